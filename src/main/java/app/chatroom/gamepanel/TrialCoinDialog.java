/*
 * Shows a centered dialog with trial-coin artwork and a daily coin count. It closes through its
 * close button, or by itself five seconds after its views are bound. bindViews looks up every view
 * from the root, loads four drawables through Glide and schedules the dismissal on a main-looper
 * handler. onAttachedToWindow sizes the window, and onDetachedFromWindow clears that handler.
 * dailyCoinCount is read only when bindViews runs, so it must be set before then for the shown
 * number to be right.
 */
package app.chatroom.gamepanel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.brivotec.ui.widgets.TextDrawableView;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.databinding.DialogTrialCoinBinding;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;

public final class TrialCoinDialog extends BaseDialog3 {


    public DialogTrialCoinBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int dailyCoinCount;


    public TrialCoinDialog(@NonNull Context ctx) {
        super(ctx);
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_trial_coin;
    }

    @Override
    public void bindViews() {
        FrameLayout rootView = (FrameLayout) findViewById(ViewIds.root_view);
        // every view of the layout is required; the first missing one is reported
        int id = ViewIds.btn_close;
        // Each lookup stores its id before searching. A break out of this block therefore leaves
        // id naming the first view not found, and the throw below reports that resource name;
        // reaching the end of the block binds the views and returns instead.
        missingId:
        {
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }
            id = ViewIds.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }
            id = ViewIds.iv_fg;
            ImageView ivFg = rootView.findViewById(id);
            if (ivFg == null) {
                break missingId;
            }
            id = ViewIds.iv_fg_left;
            ImageView ivFgLeft = rootView.findViewById(id);
            if (ivFgLeft == null) {
                break missingId;
            }
            id = ViewIds.iv_fg_right;
            ImageView ivFgRight = rootView.findViewById(id);
            if (ivFgRight == null) {
                break missingId;
            }
            id = ViewIds.tv_daily_coin_cnt;
            TextDrawableView tvDailyCoinCnt = rootView.findViewById(id);
            if (tvDailyCoinCnt == null) {
                break missingId;
            }
            id = ViewIds.tv_daily_coin_title;
            TextView tvDailyCoinTitle = rootView.findViewById(id);
            if (tvDailyCoinTitle == null) {
                break missingId;
            }
            binding = new DialogTrialCoinBinding(rootView, btnClose, ivBg, ivFg, ivFgLeft, ivFgRight, rootView, tvDailyCoinCnt, tvDailyCoinTitle);

            Glide.with(getContext()).load(DrawableIds.bg_dialog_trial_coin).into(binding.ivBg);
            Glide.with(getContext()).load(DrawableIds.ic_game_coin_trial).into(binding.ivFg);
            Glide.with(getContext()).load(DrawableIds.fg_dialog_trial_left).into(binding.ivFgLeft);
            Glide.with(getContext()).load(DrawableIds.fg_dialog_trial_right).into(binding.ivFgRight);
            binding.tvDailyCoinCnt.setText(String.valueOf(dailyCoinCount));

            // The close button and the timed task both go through AppUtils.dismissDialog, so
            // either one can close the dialog.
            binding.btnClose.setOnClickListener(v -> AppUtils.dismissDialog(TrialCoinDialog.this));
            // Timed dismissal after 5000 ms, posted on the main-looper handler that
            // onDetachedFromWindow clears.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils.dismissDialog(TrialCoinDialog.this);
                }
            }, 5000l);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window == null ? null : window.getAttributes();
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Width is the screen width minus AppUtils.dpToPx(120). On a 1080 px screen where that
            // call gives 360, the dialog is 720 px wide, and CENTER gravity splits the remaining
            // space evenly on both sides.
            layoutParams.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(120.0f);
        }

        if (window != null) {
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // removeCallbacksAndMessages(null) drops every pending post, including the auto-dismiss
        // from bindViews, so it cannot run for a dialog that is no longer attached.
        handler.removeCallbacksAndMessages(null);
    }

}
