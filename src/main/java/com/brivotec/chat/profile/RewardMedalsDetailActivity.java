/*
 * Shows reward medals in a two-column grid, taken from the "DATA" parcelable list extra of the
 * launching intent. initView wires the back button and title, then gives the list a
 * MultiTypeAdapter with one view type, 0, bound to RewardMedalViewHolder. Each holder shows a
 * countdown icon and text, the medal name and an image loaded from the medal's URL.
 */
package com.brivotec.chat.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.RewardMedal;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import app.widget.adapter.MultiTypeAdapter;
import app.parser.AppUtils;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.profile.RewardMedalsCloseListener;
import app.ui.holder.ItemViewHolder;
import app.resource.StoreDrawables;
import app.util.TimeFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class RewardMedalsDetailActivity extends BaseAppCompatActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_reward_medals;
    }

    @Override
    public void initView() {
        findViewById(ViewIds.back_button).setOnClickListener(new RewardMedalsCloseListener(this));
        ((TextView) findViewById(ViewIds.title_textview)).setText(StringResources.reward_medal_title);
        // No fetch happens here; the grid shows exactly what the intent carried.
        RecyclerView recyclerView = findViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new FixedGridLayoutManager(this, 2));
        MultiTypeAdapter<RewardMedal, RewardMedalViewHolder> adapter = new MultiTypeAdapter<>();
        // Type 0 is the only registered type, so every item is inflated from item_reward_medal.
        adapter.addTypeWithLayout(0, LayoutIds.item_reward_medal, RewardMedalViewHolder.class);
        recyclerView.setAdapter(adapter);
        adapter.setItems(this.getIntent().getParcelableArrayListExtra("DATA"));
    }

    /**
     * The constructor looks up the four views once; attachItem only rebinds them when the holder
     * is reused for another medal.
     */
    public static class RewardMedalViewHolder extends ItemViewHolder<RewardMedal> {
        public final TextView timingText;
        public final ImageView timingIcon;
        public final ImageView medalImage;
        public final TextView medalName;

        @Override
        public void attachItem(RewardMedal medal, int position) {
            super.attachItem(medal, position);
            this.timingIcon.setImageResource(StoreDrawables.store_ic_countdown);
            // The 1000L factor forces long arithmetic, so large values cannot overflow int; for
            // example, 90 becomes 90000 before formatting.
            this.timingText.setText(TimeFormatter.formatDuration(medal.expireTime * 1000L));
            this.medalName.setText(medal.medalName);
            // Glide is tied to the application context rather than to this view, and the same gray
            // round drawable serves for both error and placeholder, so a pending or failed load
            // looks the same.
            RequestBuilder request = (RequestBuilder) Glide.with(AppUtils.getAppContext()).load(medal.iconUrl)
                    .error(DrawableIds.bg_round_gary_25dp);

            ((RequestBuilder) request.placeholder(DrawableIds.bg_round_gary_25dp)).into(this.medalImage);
        }

        public RewardMedalViewHolder(View view) {
            super(view);
            this.timingText = (TextView) findView(ViewIds.tv_medal_timing);
            this.timingIcon = (ImageView) findView(ViewIds.iv_medal_timing);
            this.medalImage = (ImageView) findView(ViewIds.iv_medal_image);
            this.medalName = (TextView) findView(ViewIds.tv_medal_name);
        }
    }
}
