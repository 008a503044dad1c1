package com.syvano;

/**
 * One user's story entry in the stories list (parsed by StoryParser): the user, the latest story
 * feed and counters. While a story is playing the entry also keeps the playback state (page of
 * feeds, index, position) so playback can resume where it was left.
 */
public class FeedEntry {
    public User user;
    /** Author of the entry as shown on the story card. */
    public TGUser owner;
    /** The story feed shown for this entry. */
    public Feed feed;
    /** Newest feed the user posted, set when the own story list gets a new post. */
    public Feed latestFeed;
    /** All loaded feeds of this entry. */
    public FeedPage page;
    /** Feeds of this entry as kept by the follow list. */
    public FeedPage feedGroup;
    /** True for the signed-in user's own entry. */
    public boolean liked;
    /** True when playback must restart from the first story. */
    public boolean pinned;
    /** Play count ("play_count"). */
    public int position;
    /** Story count ("total_count"). */
    public int state;
    /** Index of the story being played. */
    public int count;
    /** Playback position in the story being played, in ms. */
    public long timestamp;

    public static FeedEntry create() {
        return new FeedEntry();
    }
}
