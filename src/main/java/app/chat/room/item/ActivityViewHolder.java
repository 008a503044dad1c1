/*
 * Shows one activity in a list: a cover image with 4 dp rounded corners, an "ID-" label and a
 * function button set up through an ActivitiesViewHolder presenter. An active activity gets an
 * enter button that opens its detail, and any other activity gets a subscribe toggle. The
 * constructor creates the presenter through the overridable bindViews, so a subclass that leaves
 * it empty keeps the presenter null.
 */
package app.chat.room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.activities.ActivitiesViewHolder;
import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import com.brivotec.domain.ChatActivities;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
public class ActivityViewHolder extends ItemViewHolder<ChatActivities> {
    public static final int defaultPosition = 0;
    public ActivitiesViewHolder presenter;
    /**
     * These field initializers run right after the super constructor returns and before bindViews,
     * so the views are looked up in the item view given to the constructor.
     */
    public ImageView coverImage = (ImageView) findView(ViewIds.iv_activities_room_cover);
    public TextView roomIdText = (TextView) findView(ViewIds.tv_activities_room_id);

    public ActivityViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindViews(View itemView) {
        this.presenter = new ActivitiesViewHolder(itemView);
    }

    @Override
    public void attachItem(ChatActivities activities, int position) {
        super.attachItem(activities, position);
        // The cover loads from the activity url, with the 4 dp radius converted to pixels.
        Glide.with(getContext()).load(activities.url).transform(new RoundedCorners(AppUtils.dpToPx(4.0F))).into(this.coverImage);
        TextView textView = this.roomIdText;
        // For example, a description of "1234" shows as "ID-1234".
        StringBuilder roomIdStr = CommonUtils.newStringBuilderFrom("ID-");
        roomIdStr.append(activities.description);
        textView.setText(roomIdStr.toString());
        // The presenter is null when bindViews did not create one, and then only the cover and the
        // ID label are filled.
        if (this.presenter != null) {
            this.presenter.bindActivities(activities);
            int textId = StringResources.enter;
            int textColor = ActivitiesViewHolder.LIVE_COLOR;
            boolean subscribed = false;
            // Active: text enter, LIVE_COLOR, not selected, and a click opens the detail.
            // Otherwise the muted flag picks the state: true gives subscribed, -1 (opaque white)
            // and selected; false gives subscribe and DARK_TEXT_COLOR.
            if (activities.isActive()) {
                this.presenter.functionView.setOnClickListener(new ActivityDetailClickListener(activities));
            } else {
                subscribed = activities.muted;
                textId = subscribed ? StringResources.subscribed : StringResources.subscribe;
                textColor = subscribed ? -1 : ActivitiesViewHolder.DARK_TEXT_COLOR;
                this.presenter.functionView.setOnClickListener(new ActivityEventClickListener(this, activities));
            }
            this.presenter.functionView.setText(textId);
            this.presenter.functionView.setTextColor(textColor);
            this.presenter.functionView.setSelected(subscribed);
        }
    }
}
