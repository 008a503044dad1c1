package com.milavia.video.mvp.main.videolist.status.scanner;

/**
 * Loader of the local statuses shown in the WhatsApp tab of the status page.
 */
public interface StatusScanListener {
    /** Scans the statuses for the category and hands them to the list. */
    void startScan(String categoryId);

    /** Drops a running scan, so nothing reaches the list any more. */
    void clear();
}
