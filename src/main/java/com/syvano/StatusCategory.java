package com.syvano;

/**
 * A feed category / tag tab of the short-video home (parsed by CategoryParser, cached in the
 * feed_cates table). The tab with id "-1" is the built-in WhatsApp-status tab.
 */
public class StatusCategory {
    public static final String DEFAULT_ID = "-1";

    public int order;
    public String id = "";
    public String title = "";
    public String language = "";
    public String icon = "";
    public String styleType = "";
    public String source = "";
    public String slogan = "";
    /** Number of videos under the tag ("feed_count"). */
    public int minVersion;
    public boolean selected;

    public boolean isDefault() {
        return DEFAULT_ID.equals(id);
    }
}
