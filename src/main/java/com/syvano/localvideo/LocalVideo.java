package com.syvano.localvideo;

import com.syvano.Feed;

import java.io.File;
import java.net.URLEncoder;

/**
 * A video file found on the device by the local-video scan (cached in the local_videos table):
 * its path, duration in ms, size, rotation in degrees and whether it is new to the user
 * (selected != 0).
 */
public class LocalVideo {
    private final String path;
    public final File file;
    public long duration;
    public int width;
    public int height;
    public int rotation;
    /** 1 while the user has not seen the video yet. */
    public int selected;

    public LocalVideo(String path, long duration) {
        this.path = path;
        this.file = new File(path);
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** A local feed for the player and the tracking of this video. */
    public Feed buildFeed(String source, String tagId) {
        Feed feed = Feed.empty();
        feed.feedId = URLEncoder.encode(path);
        feed.type = "video";
        feed.fileUrl = path;
        feed.videoUrl = path;
        feed.width = width;
        feed.height = height;
        feed.duration = (int) duration;
        feed.isLocal = true;
        feed.feedSource = source;
        feed.sourceId = tagId;
        return feed;
    }
}
