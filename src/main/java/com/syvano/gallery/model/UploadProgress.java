package com.syvano.gallery.model;

/**
 * EventBus event with fresh profile counters of the user whose id is label: fans (startIndex),
 * followings (endIndex) and posts (total).
 */
public class UploadProgress {
    public String label;
    public int startIndex;
    public int endIndex;
    public int total;
}
