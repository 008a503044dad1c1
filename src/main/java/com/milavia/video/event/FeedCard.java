package com.milavia.video.event;

/**
 * EventBus event from a user row of the search results: type 1 a feed was tapped (id is its
 * position in the user's feeds, index the row), type 2 the user was tapped.
 */
public class FeedCard {
    public final int type;
    public final int index;
    public final int id;

    public FeedCard(int type, int index, int id) {
        this.type = type;
        this.index = index;
        this.id = id;
    }

    public boolean isFeedClick() {
        return type == 1;
    }

    public boolean isUserClick() {
        return type == 2;
    }
}
