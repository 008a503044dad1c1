package com.syvano.gallery.model;

import com.syvano.User;

/**
 * EventBus event about the signed-in user's account: the code (readable as position, action or
 * type) says what happened, e.g. 1 profile edited, 2 profile saved, 3 signed in or settings
 * changed, 4 signed out; receivers reload their lists accordingly. user is the user it concerns,
 * when known.
 */
public class UserPosition {
    public final int position;
    public final int action;
    public final int type;
    public User user;

    public UserPosition(int position) {
        this.position = position;
        this.action = position;
        this.type = position;
    }
}
