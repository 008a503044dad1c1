/*
 * Result dialog for a single player. The header shows the time spent and the player's avatar, name
 * and total inside a winner frame, over a top background. The title is reduced to a fixed message
 * without its side lines. User details are filled in only when the user field is set before the
 * header is built. Otherwise the header keeps its layout defaults, apart from the background.
 */
package app.chat.giftcounter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.parser.AppUtils;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
public class PersonalGiftCounterDialog extends GiftCounterResultDialog {


    @Override
    public View createHeader(LayoutInflater inflater, FrameLayout layout) {
        View topLayout =inflater.inflate(LayoutIds.layout_gc_personal_header, layout, false);
        TextView tvTimeUsage = (TextView) topLayout.findViewById(ViewIds.tv_time_usage);
        CircleImageView avatarView = (CircleImageView) topLayout.findViewById(ViewIds.iv_user_avatar);
        TextView nameView = (TextView) topLayout.findViewById(ViewIds.tv_user_name);
        TextView totalView = (TextDrawableView) topLayout.findViewById(ViewIds.tv_total_value);
        ImageView frameView = (ImageView) topLayout.findViewById(ViewIds.iv_user_winner_frame);
        // With no user, none of the time, avatar, name or total views is filled in.
        if (this.user != null) {
            String timeUsageTemp = this.getContext().getString(StringResources.gc_result_time_spent);
            // timeSpent goes through formatSecondsHms and fills the string resource's format slot.
            // Locale.US keeps the formatting independent of the device locale.
            String timeUsage = String.format(Locale.US, timeUsageTemp, AppUtils.formatSecondsHms(this.timeSpent));
            tvTimeUsage.setText(timeUsage);
            Glide.with(avatarView).load(this.user.avatar).into(avatarView);
            nameView.setText(this.user.name);
            totalView.setText(String.valueOf(this.totalValue));
            Glide.with(frameView).load(DrawableIds.ic_winner_frame).into(frameView);
        }

        ImageView topBgView = (ImageView) topLayout.findViewById(ViewIds.iv_top_bg_view);
        Glide.with(topBgView).load(DrawableIds.bg_gift_counter_top).into(topBgView);
        return topLayout;
    }

    @Override
    public void setupTitle() {
        this.findViewById(ViewIds.left_line_view).setVisibility(View.GONE);
        this.findViewById(ViewIds.right_line_view).setVisibility(View.GONE);
        // Size 16 is in scaled pixels, the unit setTextSize uses by default.
        titleView.setTextSize(16f);
        titleView.setText(StringResources.better_luck_next_time);
    }

    public PersonalGiftCounterDialog(Context context, List<User> users) {
        super(context, users);
    }
}
