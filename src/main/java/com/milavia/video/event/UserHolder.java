package com.milavia.video.event;

import com.syvano.User;

/**
 * EventBus event keeping the user a signed-out viewer wanted to follow, so the follow can be done
 * once the sign-in finished.
 */
public class UserHolder {
    public final User user;

    public UserHolder(User user) {
        this.user = user;
    }
}
