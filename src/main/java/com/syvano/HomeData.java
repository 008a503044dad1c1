package com.syvano;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home configuration of the short-video app (parsed by HomeParser): the current topic, the
 * notification and search banners and carousels, the splash screen, the status and trending tabs,
 * unread counters, the new-user popup and the user's posting permissions.
 */
public class HomeData {
    /** Code of the language the data was loaded for. */
    public String code = "";
    public FeedSource source;
    public ListedSource pageItem;
    public List<ListedSource> items = new ArrayList<>();
    public FeedGroup group;
    public List<FeedGroup> groups = new ArrayList<>();
    public JSONObject rawJson;
    public List<StatusCategory> topCategories = new ArrayList<>();
    public List<StatusCategory> bottomCategories = new ArrayList<>();
    public JSONObject extraJson;
    public JSONObject configJson;
    /** May post feeds. */
    public boolean showTop = true;
    /** May comment. */
    public boolean showBottom = true;
    /** May open home pages. */
    public boolean showMore = true;
}
