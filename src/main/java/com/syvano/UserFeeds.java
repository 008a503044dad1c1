package com.syvano;

import java.util.ArrayList;
import java.util.List;

/**
 * A user found by search together with a few of the user's feeds, shown as one row.
 */
public class UserFeeds {
    public User user;
    public List<Feed> feeds = new ArrayList<>();
}
