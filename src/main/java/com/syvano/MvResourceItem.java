package com.syvano;

/**
 * A music-video template offered by the MV maker (parsed by MvResourceParser): its zip file and
 * checksum, preview images/video, order and usage count, and whether it must be shared to unlock.
 */
public class MvResourceItem {
    /** Ordinary video template. */
    public static final int DEFAULT_TYPE = 0;
    /** Template that turns photos into a movie. */
    public static final int TYPE_PHOTO_MOVIE = 1;

    public final int type;
    public String id = "";
    public String title = "";
    public String fileUrl = "";
    public String fileMd5 = "";
    public String imgUrl = "";
    public String extraImgUrl = "";
    public String videoUrl = "";
    public int showOrder;
    public int usageAmount;
    /** True when the template is locked until the user shared it once. */
    public boolean needShare;

    private MvResourceItem(int type) {
        this.type = type;
    }

    public static MvResourceItem create(int type) {
        return new MvResourceItem(type);
    }

    public boolean isPhotoMovieEntry() {
        return type == TYPE_PHOTO_MOVIE;
    }
}
