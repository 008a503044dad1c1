package com.milavia.video.mvp.banner.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.milavia.video.mvp.topic.TopicActivity;
import com.syvano.FeedGroup;
import com.syvano.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the discovery banner: one cover per topic group; a tap opens the topic. position keeps
 * the page shown last, so a rebuilt banner comes back on it (a full reload resets it to 0).
 */
public class DiscoveryBannerAdapter extends PagerAdapter {
    public static int position = 0;

    private final List<FeedGroup> groups = new ArrayList<>();

    public DiscoveryBannerAdapter(List<FeedGroup> groups) {
        if (groups != null) {
            this.groups.addAll(groups);
        }
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int index) {
        final FeedGroup group = groups.get(index);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container.getContext()).load(group.cover).into(imageView);
        imageView.setOnClickListener(v -> {
            EventTracker.track("discovery_banner_click", "discover");
            TopicActivity.startWithLastPage(v.getContext(), "discover", group.id);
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
