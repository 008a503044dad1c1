/*
 * Callbacks from profile rows for user taps and follow taps.
 */
package com.milavia.video.mvp.search.profile.listener;

public interface ProfileActionListener {

    void onUserClick(String from);

    void onFollowClick(boolean follow);
}
