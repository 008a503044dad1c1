/*
 * Event carrying an index from its constructor, plus feed and position fields set separately.
 */
package com.milavia.video.mvp.main.videolist.follow.event;

import com.syvano.Feed;

public class FeedEvent
{
    public int index;
    public Feed feed;
    public int position;

    public FeedEvent(int paramInt)
    {
        this.index = paramInt;
    }
}
