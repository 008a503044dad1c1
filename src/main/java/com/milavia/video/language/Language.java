package com.milavia.video.language;

/**
 * One language the short-video content can be served in: its code (e.g. "en"), its name and the
 * name shown in the language picker.
 */
public class Language {
    public String code = "";
    public String name = "";
    public String displayName = "";

    public Language() {
    }

    public Language(String code, String name) {
        this.code = code;
        this.name = name;
        this.displayName = name;
    }
}
