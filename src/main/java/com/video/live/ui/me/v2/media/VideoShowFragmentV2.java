/*
 * Adapts VideoShowFragment to the user profile page. It uses a profile layout, takes the user id
 * from the "profile_user_id" argument, and hides the feed title container whenever the shown feed
 * list is empty. showFeeds lets the parent render the feeds first, then sets the title's
 * visibility.
 */
package com.video.live.ui.me.v2.media;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.parser.AppUtils;

import com.brivotec.network.domain.AlaskaFeed;
import com.video.live.ui.me.about.VideoShowFragment;
import com.video.mini.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class VideoShowFragmentV2 extends VideoShowFragment {
    /**
     * Resolved on first getValue and kept for the life of this instance, so it may belong to an
     * earlier content view.
     */
    public final Lazy<View> feedTitleContainerLazy = app.util3.AppUtils.lazyValue(new Function0<View>() {
        @Override
        public View invoke() {
            // Looks the view up in whatever content view the fragment has at the moment of first
            // access.
            return findViewById(R.id.feed_show_title_container);
        }
    });

    public VideoShowFragmentV2() {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_video_show_in_user_profile;
    }

    /**
     * Returns "" when there are no arguments or no such key, the same fallback as
     * AlaskaBaseProfileFragment's userIdLazy.
     */
    @Override
    public String readUserIdArgument() {
        String userIf = "";
        Bundle extras = getArguments();
        if (extras != null) {
            String tmpUserIf = extras.getString("profile_user_id");
            if (tmpUserIf != null) {
                userIf = tmpUserIf;
            }
        }
        return userIf;
    }

    @Override
    public void showFeeds(List<? extends AlaskaFeed> thatFeeds, FragmentActivity masterActivity) {
        super.showFeeds(thatFeeds, masterActivity);

        boolean empty = AppUtils.isEmptyCollection(thatFeeds);
        // Looked up again on each call instead of through feedTitleContainerLazy, so it always
        // refers to the current content view.
        View feedTitleContainer = findViewById(R.id.feed_show_title_container);
        feedTitleContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
