package com.milavia.video.mvp.banner.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.milavia.video.mvp.topic.TopicActivity;
import com.syvano.ListedSource;
import com.syvano.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the topic banner: one banner image per topic; a tap opens the topic. position keeps the
 * page shown last, so a rebuilt banner comes back on it (a fresh list resets it to 0).
 */
public class TopicBannerAdapter extends PagerAdapter {
    public static int position = 0;

    private final List<ListedSource> topics = new ArrayList<>();
    private final String page;

    public TopicBannerAdapter(List<ListedSource> topics, String page) {
        if (topics != null) {
            this.topics.addAll(topics);
        }
        this.page = page;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int index) {
        final ListedSource topic = topics.get(index);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container.getContext()).load(topic.banner).into(imageView);
        imageView.setOnClickListener(v -> {
            EventTracker.track(page + "_banner_click", page);
            TopicActivity.startWithLastPage(v.getContext(), page, topic.id);
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
        container.removeView((View) object);
    }
}
