package com.milavia.video.mvp.main.videolist.status.scanner;

import android.os.Handler;
import android.os.Looper;

import com.milavia.video.mvp.main.videolist.VideoListPresenter.VideoListView;
import com.syvano.Feed;
import com.syvano.localvideo.LocalVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.chat.stats.ChatMediaUtils;

/**
 * Lists the videos of WhatsApp's status folder on a worker thread (newest first), turns them into
 * local feeds of the category and shows them in the list as one complete page.
 */
public class WhatsAppStatusScanner implements StatusScanListener {
    private final VideoListView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Raised by clear and by each new scan; a scan only delivers while its number is current. */
    private volatile int generation;

    public WhatsAppStatusScanner(VideoListView view) {
        this.view = view;
    }

    @Override
    public void startScan(final String categoryId) {
        final int scan = ++generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Feed> feeds = scanFeeds(categoryId);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scan == generation && view != null) {
                            view.showData(feeds, true, false);
                        }
                    }
                });
            }
        }, "whatsapp-status-scan").start();
    }

    private static List<Feed> scanFeeds(String categoryId) {
        List<Feed> feeds = new ArrayList<>();
        File[] files = new File(app.media.picker.WhatsAppStatusScanner.statusDirectory).listFiles();
        if (files == null) {
            return feeds;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File l, File r) {
                return Long.compare(r.lastModified(), l.lastModified());
            }
        });
        for (File file : files) {
            if (file.isFile() && ChatMediaUtils.isVideoFile(file.getName().toLowerCase())) {
                feeds.add(new LocalVideo(file.getAbsolutePath(), 0).buildFeed("status", categoryId));
            }
        }
        return feeds;
    }

    @Override
    public void clear() {
        generation++;
        handler.removeCallbacksAndMessages(null);
    }
}
