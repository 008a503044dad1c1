/*
 * Result dialog for a team game. Its header shows the target score and the time spent over a top
 * background, and the whole title row is hidden. Both header texts come from format strings filled
 * with totalValue and timeSpent, which are read at the moment the header is built.
 */
package app.chat.giftcounter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.parser.AppUtils;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
public class TeamGiftCounterDialog extends GiftCounterResultDialog {


    @Override
    public View createHeader(LayoutInflater inflater, FrameLayout layout) {
        View topLayout =inflater.inflate(LayoutIds.layout_gc_team_header, layout, false);
        TextView totalView = (TextView) topLayout.findViewById(ViewIds.tv_total_value);
        TextView tvTimeUsage = (TextView) topLayout.findViewById(ViewIds.tv_time_usage);
        String totalStr = this.getContext().getString(StringResources.gc_result_target_score);
        // totalValue is passed as an int to the target score format string. If it is never
        // assigned, it shows as 0.
        String total = String.format(Locale.US, totalStr, this.totalValue);
        totalView.setText(total);
        String timeUsageStr = this.getContext().getString(StringResources.gc_result_time_spent);
        String timeUsage = String.format(Locale.US, timeUsageStr, AppUtils.formatSecondsHms(this.timeSpent));
        tvTimeUsage.setText(timeUsage);
        ImageView topBgView = (ImageView) topLayout.findViewById(ViewIds.iv_top_bg_view);
        Glide.with(topBgView).load(DrawableIds.bg_gift_counter_top).into(topBgView);
        return topLayout;
    }

    @Override
    public void setupTitle() {
        // Hiding the whole title layout removes the title text and its decorations at once.
        this.titleLayout.setVisibility(View.GONE);
    }

    public TeamGiftCounterDialog(Context context, List<User> users) {
        super(context, users);
    }
}
