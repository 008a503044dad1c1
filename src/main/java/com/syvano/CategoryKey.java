package com.syvano;

/**
 * A downloaded or recorded video kept in the download_medias table: key is the feed id (or the
 * URL-encoded path for local records), label the local file path; begin and end hold the video's
 * width and height when known.
 */
public class CategoryKey {
    public final String key;
    public final String label;
    public int begin;
    public int end;

    public CategoryKey(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
