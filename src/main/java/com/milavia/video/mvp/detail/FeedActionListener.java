/*
 * Callbacks for user actions on a single feed card, each given the feed and its adapter position;
 * VideoDetailAdapter passes the listener to each holder it binds.
 */
package com.milavia.video.mvp.detail;

import com.syvano.Feed;

public interface FeedActionListener {

    void onBackClick(Feed feed, int position);


    void onAvatarClick(Feed feed, int position);

    void onFollowClick(Feed feed, int position);

    void onLikeClick(Feed feed, int position);

    void onShareClick(Feed feed, int position);

    void onDeleteClick(Feed feed, int position);

    void onFeedbackClick(Feed feed, int position);

    void onWallpaperClick(Feed feed, int position);

    void onCommentClick(Feed feed, int position);

}
