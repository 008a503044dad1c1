/*
 * Reads MainFeedFragment's arguments back into its fields and sets the bottom placeholder's
 * visibility from the user id.
 */
package com.video.live.ui.feed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.R;

public class FeedFragmentDataBinder {
    public static final String TOP_FEED = "top_feed";
    public static final String USER_ID = "user_id";


    public void bindData(MainFeedFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            fragment.mTopFeed = bundle.getParcelable(TOP_FEED);
            // A missing id falls back to empty, and an empty id shows the placeholder; any
            // non-empty id sets it to GONE.
            fragment.mUserId = bundle.getString(USER_ID, "");
            View placeHolder = fragment.findViewById(R.id.bottom_placeholder);
            if (placeHolder != null) {
                int visibility = TextUtils.isEmpty(fragment.mUserId) ? View.VISIBLE : View.GONE;
                placeHolder.setVisibility(visibility);
            }
        }
    }

}
