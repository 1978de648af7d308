/*
 * Each add takes the next id, counting from 1, and queues the request on a fixed thread pool. The
 * worker tries the URL up to retries + 1 times and writes the body to a .part file, which it
 * renames onto the destination. It posts progress, completion or a single failure to the request's
 * listener on the main thread. The failure carries the last HTTP status, or -1 after an I/O error.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small replacement for the download library, which no registry serves. Each request is fetched
 * over HTTP with its headers into its destination file on a pool of worker threads; progress,
 * completion and failure reach the request's listener on the main thread with the request's id.
 */
public class ThinDownloadManager {
    private final ExecutorService workers;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final AtomicInteger lastId = new AtomicInteger();

    public ThinDownloadManager(int threadPoolSize) {
        workers = Executors.newFixedThreadPool(threadPoolSize);
    }

    public int add(final DownloadRequest request) {
        final int id = lastId.incrementAndGet();
        workers.execute(new Runnable() {
            @Override
            public void run() {
                download(id, request);
            }
        });
        return id;
    }

    /**
     * Stops the worker threads; requests not yet fetched are dropped.
     */
    public void release() {
        workers.shutdownNow();
    }

    private void download(int id, DownloadRequest request) {
        File file = new File(request.destination.getPath());
        // Written beside the destination and moved there once whole, so a file that exists is a
        // complete one.
        File part = new File(file.getPath() + ".part");
        String error = null;
        int errorCode = 0;
        for (int attempt = 0; attempt <= request.retryPolicy.retries; attempt++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                errorCode = connection.getResponseCode();
                if (errorCode / 100 != 2) {
                    error = "HTTP " + errorCode;
                    continue;
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        report(request, id, total, done);
                    }
                }
                if (!part.renameTo(file)) {
                    throw new IOException("cannot move the download to " + file);
                }
                complete(request, id);
                return;
            } catch (IOException e) {
                part.delete();
                errorCode = -1;
                error = e.toString();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        fail(request, id, errorCode, error);
    }

    private void report(final DownloadRequest request, final int id, final long total, final long done) {
        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                request.listener.onProgress(id, total, done, progress);
            }
        });
    }

    private void complete(final DownloadRequest request, final int id) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                request.listener.onDownloadComplete(id);
            }
        });
    }

    private void fail(final DownloadRequest request, final int id, final int errorCode, final String error) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                request.listener.onDownloadFailed(id, errorCode, error);
            }
        });
    }
}
