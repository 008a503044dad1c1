package com.milavia.video.mvp.main.topic;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.milavia.video.R;
import com.milavia.video.event.ItemType;
import com.milavia.video.mvp.topic.TopicActivity;
import com.syvano.FeedSource;
import com.syvano.HomeData;
import com.syvano.analytics.EventTracker;

/**
 * The topic icon in the home toolbar: shows the icon of the current topic of the home data (hidden
 * when there is none), opens the topic on a tap, fades while a list is dragged and reports when it
 * is seen.
 */
public class TopicIconController {
    private ImageView iconView;
    private FeedSource topic;
    private TopicIconCallback listener;

    /** Where a tap comes from, for the topic screen's statistics. */
    public interface TopicIconCallback {
        String getRefer();

        String getPage();
    }

    public void setListener(TopicIconCallback listener) {
        this.listener = listener;
    }

    public void bind(View root) {
        iconView = root.findViewById(R.id.main_topic_icon);
        iconView.setOnClickListener(v -> {
            if (topic == null) {
                return;
            }
            String refer = listener != null ? listener.getRefer() : "";
            String page = listener != null ? listener.getPage() : "";
            EventTracker.track("click_main_topic_icon", refer);
            TopicActivity.startWithTopic(v.getContext(), topic, refer, page);
        });
        show();
    }

    public void bind(HomeData data) {
        topic = data != null ? data.source : null;
        show();
        reportShow();
    }

    private void show() {
        if (iconView == null) {
            return;
        }
        if (topic == null || (topic.icon.isEmpty() && topic.cover.isEmpty())) {
            iconView.setVisibility(View.GONE);
            return;
        }
        iconView.setVisibility(View.VISIBLE);
        Glide.with(iconView.getContext()).load(topic.icon.isEmpty() ? topic.cover : topic.icon).into(iconView);
    }

    /** Fades the icon while a list is dragged (257) and shows it fully once it rests or is at the top. */
    public void updateAlpha(ItemType itemType) {
        if (iconView == null || itemType == null) {
            return;
        }
        iconView.setAlpha(itemType.type == 257 ? 0.3f : 1f);
    }

    public void reportShow() {
        if (iconView != null && iconView.getVisibility() == View.VISIBLE && topic != null) {
            EventTracker.track("main_topic_icon_show", listener != null ? listener.getRefer() : "");
        }
    }
}
