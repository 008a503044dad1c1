package com.syvano.wallpaper;

/**
 * The video a live wallpaper should play: its local file, its size, the activity a double tap on
 * the wallpaper opens, and whether the "download" tip is offered.
 */
public class VideoWallpaperInfo {
    public String path;
    public String activityName;
    public int width;
    public int height;
    public boolean needDownloadTips;
    public String mediaType;

    public static VideoWallpaperInfo create(String path, String activityName) {
        VideoWallpaperInfo info = new VideoWallpaperInfo();
        info.path = path;
        info.activityName = activityName;
        return info;
    }
}
