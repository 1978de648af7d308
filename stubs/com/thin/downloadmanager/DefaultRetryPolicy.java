package com.thin.downloadmanager;

/**
 * Replacement for the download library's retry policy: a failed download is tried once more.
 */
public class DefaultRetryPolicy {
    final int retries = 1;
}
