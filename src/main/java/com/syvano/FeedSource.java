package com.syvano;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A topic (or banner) of the short-video feeds: its title (cover), text, header image
 * (bottomText), post button text (mark) and whether posting is open (hasMore), the share texts and
 * images, its sub-tabs (ads) and where a tap leads (openUrl: empty for the topic page, a web page,
 * or an in-app link). extras holds the display limits of a banner.
 */
public class FeedSource {
    public String id = "";
    public String cover = "";
    public String description = "";
    public String bottomText = "";
    public String mark = "";
    public String icon = "";
    public String extraUrl = "";
    public String openUrl = "";
    public boolean hasMore;
    /** True when the share dialog is offered for this topic. */
    public boolean refreshing;
    public JSONObject extras;
    public List<AdItem> ads = new ArrayList<>();
    public List<String> shareImages = new ArrayList<>();
    private int nextImage;

    /** Opens the topic page. */
    public boolean isNormal() {
        return TextUtils.isEmpty(openUrl);
    }

    /** Opens a web page. */
    public boolean isH5() {
        return !TextUtils.isEmpty(openUrl) && openUrl.startsWith("http");
    }

    /** Opens an in-app link. */
    public boolean isAppRedirect() {
        return !TextUtils.isEmpty(openUrl) && !openUrl.startsWith("http");
    }

    /** The share images in turn, "" when there are none. */
    public String getNextUrl() {
        if (shareImages.isEmpty()) {
            return "";
        }
        String url = shareImages.get(nextImage % shareImages.size());
        nextImage++;
        return url;
    }

    /** One of the share images at random, "" when there are none. */
    public String pickBackupUrl() {
        if (shareImages.isEmpty()) {
            return "";
        }
        return shareImages.get(new Random().nextInt(shareImages.size()));
    }
}
