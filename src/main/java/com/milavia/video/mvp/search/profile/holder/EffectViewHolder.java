/*
 * Binds a card for an effect topic in a horizontal strip and opens the video editor for that topic
 * when tapped. Each bind sets position-based background drawables, loads the preview image from
 * feed.topic with Glide, and sets the title only when the feed has a region. The tap listener is
 * wrapped in a proxy built by ProxyFactory with a ClickInterceptor, and the lambda captures the
 * bound feed.
 */
package com.milavia.video.mvp.search.profile.holder;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.utils.proxy.ClickInterceptor;
import com.milavia.video.utils.proxy.ProxyFactory;
import com.milavia.video.mvp.main.effects.PreviewBackgrounds;
import com.milavia.video.mvp.mvmaker.AppMvPreviewActivity;
import com.brivotec.utils.DebugUtils;
import com.syvano.Feed;
import com.syvano.analytics.EventTracker;

import com.bumptech.glide.Glide;
public class EffectViewHolder extends ProfileViewHolder<Feed> {

    private TextView hintText;
    private ViewGroup background;
    private ImageView previewImage;
    private ImageView addImage;

    public EffectViewHolder(View itemView) {
        super(itemView);
        // With a null itemView no child views are looked up.
        if (itemView == null){
            return;
        }
        background = itemView.findViewById(R.id.effect_item_bg);
        previewImage = itemView.findViewById(R.id.effect_item_preview);
        addImage = itemView.findViewById(R.id.effect_add_image);
        hintText = itemView.findViewById(R.id.effect_item_hint);
    }

    private void openEditor(Feed feed) {
        // feed.stats supplies the topic id for both the editor and the tracked event; on API
        // levels below 17 the tap does nothing.
        if (feed.stats==null){
            return;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            AppMvPreviewActivity.startWithEffectTopic(getContext(), feed.region,true, "discover",feed.stats.id);
            Bundle bundle = new Bundle();
            bundle.putString("topic_id",feed.stats.id);
            EventTracker.track("mv_edit_enter_click_from_discovery","discover",bundle);
        }
    }

    private Context getContext() {
        return itemView.getContext();
    }

    @Override
    public void bind(int position, Feed feedGroup) {
        // Drawables come from the position, so the same feed can look different in another slot.
        background.setBackgroundResource(PreviewBackgrounds.iconBackground(position));
        addImage.setBackgroundResource(PreviewBackgrounds.addButtonBackground(position));
        // The application context keeps the Glide request from being tied to an activity
        // lifecycle.
        Glide.with(getContext().getApplicationContext()).load(feedGroup.topic).into(previewImage);
        // The title is set only when region is non-empty. Otherwise the text view is cleared.
        if (!TextUtils.isEmpty(feedGroup.region)){
            hintText.setText(feedGroup.title);
        } else {
            hintText.setText("");
        }

        ClickInterceptor interceptor = new ClickInterceptor(DebugUtils.from(getContext()));
        // Every bind sets a new listener, so a reused holder always opens the feed it was last
        // bound to.
        View.OnClickListener proxy = ProxyFactory.getInstance().createClickProxy(v -> openEditor(feedGroup), interceptor);
        itemView.setOnClickListener(proxy);
    }
}
