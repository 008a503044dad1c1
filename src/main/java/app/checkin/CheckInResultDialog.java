/*
 * Full-screen popup showing the outcome of a check-in held in the item field, which must be set
 * before onCreate runs. onCreate picks its texts by the item's title. "crystal" reveals the family
 * invite views, "tool" shows a multiplier with a unit tag, and any other title shows a plus
 * amount. The dialog closes after three seconds or on the close icon, and it listens to its own
 * dismiss to clear the pending timer.
 */
package app.checkin;

import d.a.l1.dialog.BaseDialog3;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.common.util.CommonUtils;
import app.parser.AppUtils;

import com.brivotec.domain.ChatCheckInItem;

import java.util.Locale;

import com.bumptech.glide.Glide;
public class CheckInResultDialog extends BaseDialog3 implements DialogInterface.OnDismissListener {
    public Handler handler;
    public ChatCheckInItem item;

    public CheckInResultDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_check_in_result;
    }

    @Override
    public void onAttachedToWindow() {
        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

    }

    @Override
    public void onCreate() {
        // Acting as its own dismiss listener clears the timer whichever way the dialog closes;
        // outside touches cannot close it.
        this.setOnDismissListener(this);
        this.setCanceledOnTouchOutside(false);
        // item must be non-null here. Title "crystal" shows the invite text and arrow; bonusPoints
        // above 1, for example 2, picks the double reward text, and 1 or lower picks the short
        // invite text.
        boolean isCrystal = "crystal".equals(this.item.title);
        if (isCrystal) {
            TextView inviteDescView = (TextView)this.findViewById(ViewIds.family_invite_desc_tv);
            inviteDescView.setVisibility(View.VISIBLE);
            View inviteArrowView = this.findViewById(ViewIds.family_invite_arrow_iv);
            inviteArrowView.setVisibility(View.VISIBLE);
            if (this.item.bonusPoints > 1) {
                inviteDescView.setText(StringResources.task_family_double_reward);
            } else {
                inviteDescView.setText(StringResources.task_family_invite_short);
            }
        }

        
        ImageView rewardIconView = (ImageView)this.findViewById(ViewIds.reward_icon_iv);
        ImageView titleIconView = (ImageView)this.findViewById(ViewIds.title_icon_iv);
        TextView resultView = (TextView)this.findViewById(ViewIds.reward_result_tv);
        TextView unitView = (TextView)this.findViewById(ViewIds.reward_result_unit_tv);
        CommonUtils.bindImage(Glide.with(AppUtils.getAppContext()).load(this.item.subtitle).error(DrawableIds.icon_gift_error).error(DrawableIds.icon_gift_default), rewardIconView).load(DrawableIds.icon_check_in_title).into(titleIconView);
        this.findViewById(ViewIds.close_iv).setOnClickListener(new ResultDismissClickListener(this));
        // Title "tool" shows the streak as " X3 " with the tag as unit; otherwise points show as
        // "+ 5" with an empty unit. Locale.US keeps the digits ASCII.
        boolean isTool = "tool".equals(this.item.title);
        String unit;
        if (isTool) {
            resultView.setText(String.format(Locale.US, " X%d ", Integer.valueOf(this.item.streak)));
            unit = this.item.tag;
        } else {
            resultView.setText(String.format(Locale.US, "+ %d", Integer.valueOf(this.item.points)));
            unit = "";
        }

        unitView.setText(unit);
        // Closes after 3000 ms; onDismiss removes this callback if the dialog closes sooner.
        this.handler.postDelayed(() ->
                CheckInResultDialog.this.dismiss()
        , 3000L);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.handler.removeCallbacksAndMessages(null);
    }
}
