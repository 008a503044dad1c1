package com.brivotec.domain;

import android.text.TextUtils;

/**
 * A banner of the chat home (carousel and promotion dialog), as app.parser.ChatBannerParser
 * reads it: its picture (image, with its width and height in px) and the link a tap opens. A web
 * link (http/https) opens in the browser (H5); any other link is an in-app deep link.
 */
public class ChatBanner {

    public String id = "";
    public String topicType = "";
    public String link = "";
    public String lang = "";
    public String intro = "";
    public String image = "";
    public int width;
    public int height;

    /** The link is a web page. */
    public boolean isH5() {
        return !TextUtils.isEmpty(link) && (link.startsWith("http://") || link.startsWith("https://"));
    }

    /** The link is an in-app deep link. */
    public boolean isDeepLink() {
        return !TextUtils.isEmpty(link) && !isH5();
    }
}
