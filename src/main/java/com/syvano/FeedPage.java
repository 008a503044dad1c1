package com.syvano;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded page of feeds of one story author: the feeds, the page number and the total count
 * the server reported.
 */
public class FeedPage {
    public List<Feed> feeds = new ArrayList<>();
    public int page;
    public int total;
}
