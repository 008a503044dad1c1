package com.milavia.video.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * Every callback is empty, so subclasses override only what they need. DownloadManager calls it
 * directly on cache hits.
 */
public class EmptyDownloadListener extends FileDownloadListener {

    @Override
    protected void a(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void b(BaseDownloadTask task) {

    }

    @Override
    public void a(BaseDownloadTask task) {

    }

    @Override
    public void a(BaseDownloadTask task, Throwable e) {

    }

    @Override
    public void b(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void c(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }
}
