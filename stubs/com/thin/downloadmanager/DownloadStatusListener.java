package com.thin.downloadmanager;

/**
 * Replacement for the download library's listener: called on the main thread with the request id.
 */
public interface DownloadStatusListener {
    void onDownloadComplete(int id);

    void onDownloadFailed(int id, int errorCode, String errorMessage);

    void onProgress(int id, long totalBytes, long downloadedBytes, int progress);
}
