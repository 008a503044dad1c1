/*
 * Event with an action code from its constructor; its user field stays null unless set later.
 */
package com.milavia.video.mvp.main.videolist.follow.event;

import com.syvano.User;

public class UserRecommendEvent
{
    public User user;
    public int action;

    public UserRecommendEvent(int paramInt)
    {
        this.action = paramInt;
    }
}
