package com.syvano;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic banner of the notification page (parsed by PushConfigParser): texts, images, share
 * data, the topic's tabs and where it leads (h5Url / topicType).
 */
public class ListedSource {
    public String id = "";
    public String title = "";
    public String desc = "";
    public String intro = "";
    public String banner = "";
    public boolean usable;
    public String lang = "";
    public String shareUrl = "";
    public String slogan = "";
    public String icon = "";
    public String iconText = "";
    public String buttonText = "";
    public String shareImg = "";
    public final List<AdItem> tabs = new ArrayList<>();
    public final List<String> shareFeedImgs = new ArrayList<>();
    public final List<String> postFeedImgs = new ArrayList<>();
    public boolean postFeedPopupUsable;
    public String h5Url = "";
    public String topicType = "";
    public String feedBanner = "";
    public JSONObject feedBannerConfig;
    public String insideBanner = "";
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
