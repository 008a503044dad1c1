/*
 * Holds one mutable checked flag; of() builds an instance with that flag already set.
 */
package com.milavia.video.mvp.main.videolist.localvideo.model;

public class CheckedVideo {
    public boolean checked;

    public static CheckedVideo of(boolean checked){
        CheckedVideo result  = new CheckedVideo();
        result.checked = checked;
        return result;
    }
}
