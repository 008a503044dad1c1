/*
 * Carries the folder list as a sticky EventBus event from LocalVideoActivity.start to the new
 * activity's onPreInit; create stores the given list reference as is.
 */
package com.milavia.video.mvp.main.videolist.localvideo;

import com.syvano.localvideo.LocalVideoFolder;

import java.util.List;

public class LocalVideoData {
    private List<LocalVideoFolder> videos;

    public static LocalVideoData create(List<LocalVideoFolder> videos) {
        final LocalVideoData data = new LocalVideoData();
        data.videos = videos;
        return data;
    }

    public List<LocalVideoFolder> getVideos() {
        return videos;
    }
}
