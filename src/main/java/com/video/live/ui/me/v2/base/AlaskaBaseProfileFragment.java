/*
 * Reads the profiled user's id and User object from the fragment arguments on first use, and
 * receives User updates as an Observer. Only updates for users that have an id are passed on to
 * onUserReady. Each lazy evaluates once, on the first getProfileUserId or getUser call, so
 * arguments changed after that are not seen. Missing arguments or keys give an empty string and a
 * new User rather than null.
 */
package com.video.live.ui.me.v2.base;

import android.os.Bundle;

import androidx.lifecycle.Observer;


import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.user.domain.User;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Ui layer base fragment for user profile
 */
public abstract class AlaskaBaseProfileFragment extends BaseResFragment implements Observer<User> {
    public final Lazy<User> userLazy;
    public final Lazy<String> userIdLazy;

    public AlaskaBaseProfileFragment() {
        // Runs on the first getValue; with no arguments or no "profile_user_id" string it yields
        // "".
        this.userIdLazy = app.util3.AppUtils.lazyValue(new Function0<String>() {
            @Override
            public String invoke() {
                Bundle extras = getArguments();
                if (extras != null) {
                    String userIf = extras.getString("profile_user_id");
                    if (userIf != null) {
                        return userIf;
                    }
                }
                return "";
            }
        });

        // Yields the "key_of_user" parcelable, or a new User when the arguments or that entry are
        // absent, so getUser never returns null.
        this.userLazy = app.util3.AppUtils.lazyValue(new Function0<User>() {
            @Override
            public User invoke() {
                Bundle extras = getArguments();
                User uzer = extras == null ? null : extras.getParcelable("key_of_user");
                return uzer == null ? new User() : uzer;
            }
        });
    }

    public final User getUser() {
        return userLazy.getValue();
    }

    public final String getProfileUserId() {
        return userIdLazy.getValue();
    }

    @Override
    public void onChanged(User foo) {
        // A null update becomes a new User, which goes on to onUserReady only if hasId reports
        // true.
        if (foo == null) {
            foo = new User();
        }
        if (foo.hasId()) {
            onUserReady(foo);
        }
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    public void onUserReady(User user) {}
}
