package com.syvano;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the stories list (parsed by StoryFeedParser): the signed-in user's own story entry
 * ("mine"), the story entries of other users, and whether more pages exist.
 */
public class FeedResult {
    /** True when the server has more pages ("has_more"). */
    public boolean success;
    /** The signed-in user's own entry. */
    public FeedEntry current;
    public List<FeedEntry> items = new ArrayList<>();
}
