/*
 * Top bar with a back button and a publish button. Publish logs a click event, then opens
 * PublishActivity with the host activity's gallery item, lastPage, lastCate, contentType and
 * topicId.
 */
package com.milavia.video.mvp.main.videolist.easyplayer.fragments;

import android.widget.Button;

import com.milavia.video.R;
import com.syvano.PublishActivity;
import com.syvano.analytics.EventTracker;

public class EasyPlayerTopPostFragment extends BaseEasyPlayerFragment {

    private Button publishButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_player_post;
    }

    @Override
    protected void initViews() {
        bindBackButton();

        publishButton = findView(R.id.publish_btn);
        // The host fields are read at click time, not when the view is built, so their values at
        // that moment are used.
        publishButton.setOnClickListener(v -> activityRef.consume(activity -> {
            EventTracker.track("wallpaper_preview_next_click", activity.buildEventParams());
            PublishActivity.start(activity, activity.galleryItem, activity.lastPage,
                    activity.lastCate, activity.contentType,activity.topicId);
        }));
    }
}
