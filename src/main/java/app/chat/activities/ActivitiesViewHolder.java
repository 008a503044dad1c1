/*
 * View holder for one activity card in a list. bindActivities fills in the title, text and
 * subscriber count. It then shows either a live look, with a running wave animation and a
 * participant count, or a pending look, with a static icon and a start time. updateSubscription
 * separately sets the subscribe button and the count, and ActivitiesSubscribeHelper calls it after
 * each request. bindActivities never touches the subscribe button itself.
 */
package app.chat.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatActivities;

import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.ui.holder.ItemViewHolder;

import java.util.Locale;

public class ActivitiesViewHolder extends ItemViewHolder {
    public static final int DARK_TEXT_COLOR = Color.parseColor("#333333");
    public static final int LIVE_COLOR = Color.parseColor("#29CC96");
    /**
     * Field initializers like this one run after super(view) returns, so findView can already
     * reach the item view.
     */
    public TextView contentView = ((TextView) findView(ViewIds.tv_activities_content));
    public View editView;
    public TextView functionView;
    public View infoView;
    public View rootView = findView(ViewIds.root_view);
    public ImageView statusIcon;
    public TextView statusView;
    public TextView subscribeCountView;
    public TextView titleView = ((TextView) findView(ViewIds.tv_activities_title));
    public VoiceWaveView waveView;

    public ActivitiesViewHolder(View view) {
        super(view);
        this.editView = findView(ViewIds.btn_activities_edit);
        // The edit button starts hidden, and nothing in this holder makes it visible again.
        this.editView.setVisibility(View.INVISIBLE);
        this.functionView = (TextView) findView(ViewIds.btn_activities_function);
        this.waveView = (VoiceWaveView) findView(ViewIds.vv_activities_status);
        this.statusIcon = (ImageView) findView(ViewIds.iv_activities_status);
        this.statusView = (TextView) findView(ViewIds.tv_activities_status);
        this.subscribeCountView = (TextView) findView(ViewIds.tv_activities_subscribe_count);
        this.infoView = findView(ViewIds.ll_activities_info);
    }

    @Override
    public void attachItem(Object item, int position) {
        bindActivities((ChatActivities) item);
    }

    public void bindActivities(ChatActivities chatActivities) {
        this.titleView.setText(chatActivities.name);
        this.contentView.setText(chatActivities.avatar);
        this.subscribeCountView.setText(String.valueOf(chatActivities.count));
        // Each branch sets the wave, the icon and the background, so a recycled holder never keeps
        // the look of the other state.
        if (chatActivities.isActive()) {
            this.statusIcon.setVisibility(View.GONE);
            this.waveView.setVisibility(View.VISIBLE);
            this.waveView.startWave();
            // The participant number comes from the type field and is formatted with Locale.US, so
            // it always uses Western digits.
            this.statusView.setText(String.format(Locale.US, getContext().getString(StringResources.xx_participants), new Object[]{Integer.valueOf(chatActivities.type)}));
            this.rootView.setBackgroundResource(DrawableIds.bg_activities_living);
            return;
        }
        this.waveView.stopWave();
        this.waveView.setVisibility(View.GONE);
        this.statusIcon.setVisibility(View.VISIBLE);
        this.statusIcon.setImageResource(DrawableIds.icon_party_time);
        // The extra field is inserted unchanged into the starting_at_xx text, which is formatted
        // with the default locale.
        this.statusView.setText(String.format(getContext().getString(StringResources.starting_at_xx), new Object[]{chatActivities.extra}));
        this.rootView.setBackgroundResource(DrawableIds.bg_activities_pending);
    }

    /**
     * Synchronized. The subscribed argument is the activity's muted flag as passed by
     * refreshSubscription. The selected state and white text (-1) mark a subscribed button; the
     * dark grey color marks an unsubscribed one.
     */
    public synchronized void updateSubscription(boolean subscribed, int count) {
        this.subscribeCountView.setText(String.valueOf(count));
        this.functionView.setSelected(subscribed);
        if (subscribed) {
            this.functionView.setText(StringResources.subscribed);
            this.functionView.setTextColor(-1);
        } else {
            this.functionView.setText(StringResources.subscribe);
            this.functionView.setTextColor(DARK_TEXT_COLOR);
        }
    }
}
