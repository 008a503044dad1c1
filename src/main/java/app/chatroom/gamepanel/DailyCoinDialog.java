/*
 * Shows a dialog with the daily coin amount, built from the dialog_daily_coin layout, which closes
 * when one view is tapped or by itself after five seconds. The host sets dailyCoins and
 * rewardLevel before bindViews runs. bindViews looks up every required view, builds a
 * GameCardBinding, loads the background and foreground images with Glide, and uses rewardLevel to
 * pick which views show. The shared main-thread handler holds the timed dismiss and is cleared in
 * onDetachedFromWindow, while onAttachedToWindow centers the window and sizes it to the screen.
 */
package app.chatroom.gamepanel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.app.FixImageView;
import androidx.constraintlayout.widget.Group;

import com.brivotec.ui.widgets.TextDrawableView;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import d.a.l1.dialog.BaseDialog3;
import app.parser.AppUtils;
import app.ui.binding.GameCardBinding;
import app.util2.DeviceInfo;

import com.bumptech.glide.Glide;
public final class DailyCoinDialog extends BaseDialog3 {
    /**
     * Coin count shown as text in the binding's nameView; it is read only in bindViews, so it has
     * to be set before the views are bound.
     */
    public int dailyCoins;
    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread; its queue is emptied
     * when the dialog leaves the window.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set once bindViews has found all views, and null until then.
     */
    public GameCardBinding binding;
    /**
     * Above 1 shows the binding's leftIconView and textView and hides infoGroup; 1 or less does
     * the reverse.
     */
    public int rewardLevel;

    @Override
    public void bindViews() {
        FrameLayout findViewById = (FrameLayout) findViewById(ViewIds.root_view);
        // i always holds the id of the latest lookup, so the exception in the matching else branch
        // reports the view that was missing rather than an earlier one.
        int i = ViewIds.btn_close;
        ImageView imageView = (ImageView) findViewById.findViewById(i);
        if (imageView != null) {
            i = ViewIds.family_invite_arrow_iv;
            FixImageView fixImageView = (FixImageView) findViewById.findViewById(i);
            if (fixImageView != null) {
                i = ViewIds.family_invite_desc_tv;
                TextView textView = (TextView) findViewById.findViewById(i);
                if (textView != null) {
                    i = ViewIds.family_reward_double_iv;
                    ImageView rewardDoubleView = (ImageView) findViewById.findViewById(i);
                    if (rewardDoubleView != null) {
                        i = ViewIds.imageView4;
                        ImageView imageView3 = (ImageView) findViewById.findViewById(i);
                        if (imageView3 != null) {
                            i = ViewIds.iv_bg;
                            ImageView bgView = (ImageView) findViewById.findViewById(i);
                            if (bgView != null) {
                                i = ViewIds.iv_fg;
                                ImageView fgView = (ImageView) findViewById.findViewById(i);
                                if (fgView != null) {
                                    i = ViewIds.join_family_desc;
                                    Group group = (Group) findViewById.findViewById(i);
                                    if (group != null) {
                                        i = ViewIds.reward_double_tips_tv;
                                        TextView rewardDoubleTipsView = (TextView) findViewById.findViewById(i);
                                        if (rewardDoubleTipsView != null) {
                                            i = ViewIds.tv_daily_coin_cnt;
                                            TextDrawableView textDrawableView = (TextDrawableView) findViewById.findViewById(i);
                                            if (textDrawableView != null) {
                                                i = ViewIds.tv_daily_coin_title;
                                                TextView coinTitleView = (TextView) findViewById.findViewById(i);
                                                if (coinTitleView != null) {
                                                    // The root FrameLayout fills both the first and the
                                                    // eleventh argument.
                                                    GameCardBinding bind = new GameCardBinding(findViewById, imageView, fixImageView, textView, rewardDoubleView,
                                                            imageView3, bgView, fgView, group, rewardDoubleTipsView, findViewById, textDrawableView, coinTitleView);
                                                    this.binding = bind;
                                                    // Glide loads both drawables asynchronously, so the
                                                    // images may appear after the dialog is first drawn.
                                                    Glide.with(getContext()).load(DrawableIds.bg_dialog_daily_coin).into((ImageView) bind.rightIconView);
                                                    Glide.with(getContext()).load(DrawableIds.fg_dialog_daily_coin).into((ImageView) bind.closeView);
                                                    TextView nameView = bind.nameView;
                                                    // The count is converted with String.valueOf, so 0
                                                    // shows as "0" and a negative value keeps its minus
                                                    // sign.
                                                    nameView.setText(String.valueOf(this.dailyCoins));
                                                    // Tapping the binding's iconView dismisses the
                                                    // dialog at once, and the timed dismiss posted below
                                                    // is then cleared when the window detaches.
                                                    bind.iconView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public final void onClick(View view) {
                                                            AppUtils.dismissDialog(DailyCoinDialog.this);
                                                        }
                                                    });
                                                    // Dismiss automatically after five seconds
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public final void run() {
                                                            AppUtils.dismissDialog(DailyCoinDialog.this);
                                                        }
                                                    }, 5000);
                                                    // Example: rewardLevel 2 takes this branch and
                                                    // returns early, while rewardLevel 0 or 1 falls
                                                    // through to the lines below, so only one of the two
                                                    // view sets is visible.
                                                    if (this.rewardLevel > 1) {
                                                        ImageView leftIconView = bind.leftIconView;
                                                        leftIconView.setVisibility(View.VISIBLE);
                                                        TextView textView5 = bind.textView;
                                                        textView5.setVisibility(View.VISIBLE);
                                                        View view = bind.infoGroup;
                                                        view.setVisibility(View.GONE);
                                                        return;
                                                    }
                                                    ImageView leftIconView = bind.leftIconView;
                                                    leftIconView.setVisibility(View.GONE);
                                                    TextView textView6 = bind.textView;
                                                    textView6.setVisibility(View.GONE);
                                                    View infoGroup = bind.infoGroup;
                                                    infoGroup.setVisibility(View.VISIBLE);
                                                    return;
                                                } else {
                                                    // Reached when the last view, tv_daily_coin_title,
                                                    // is missing; each outer else does the same for its
                                                    // own view.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_daily_coin;
    }

    @Override
    public void onAttachedToWindow() {
        // getWindow can return null, and each step below checks for that, so a missing window or
        // attributes object leaves the size unchanged.
        WindowManager.LayoutParams layoutParams;
        Window window = getWindow();
        if (window != null) {
            layoutParams = window.getAttributes();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER;
        }
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (layoutParams != null) {
            // The width leaves 120 dp of the screen width unused; with CENTER gravity that is
            // about 60 dp on each side.
            layoutParams.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(120.0f);
        }
        if (window != null) {
            // The attributes are written back only when there is a window, because changing the
            // fetched object alone does not apply them.
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending callback and message on this handler, including the
        // five-second dismiss, so it cannot fire after the dialog has gone.
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    public DailyCoinDialog(Context context) {
        super(context);
    }
}
