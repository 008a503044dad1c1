/*
 * Shows a daily task reward popup that closes itself three seconds after it is built. showWithTask
 * stores the task item and then shows the dialog. onCreate looks up each view by id and gathers
 * them into a DialogTaskRewardBinding. It then fills those views from that item: the reward icon,
 * either the double reward views or the join description, and the count text. A Handler bound to
 * the main looper carries the delayed dismiss, and onDetachedFromWindow clears that handler's
 * pending messages.
 */
package app.chat.task.ui.item;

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

import androidx.annotation.NonNull;
import android.support.v7.app.FixImageView;
import androidx.constraintlayout.widget.Group;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.databinding.DialogTaskRewardBinding;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;

import com.brivotec.domain.ChatDailyTaskItem;
import com.brivotec.ui.widgets.TextDrawableView;

import com.bumptech.glide.Glide;
/**
 * Fields are public and taskItem may be null; onCreate treats a null item the same as one whose
 * reward and sortOrder match neither check.
 */
public final class DailyTaskRewardDialog extends BaseDialog3 {
    /**
     * Posts to the main looper, so the delayed safeDismiss runs on the UI thread; its queue is
     * cleared on detach.
     */
    public final Handler handler;
    public DialogTaskRewardBinding binding;
    /**
     * Assigned by showWithTask and read only in onCreate; when it is null, both item checks there
     * fall to their else case.
     */
    public ChatDailyTaskItem taskItem;


    public DailyTaskRewardDialog(@NonNull Context context) {
        super(context);
        // Bound to the main looper whichever thread constructs the dialog.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_task_reward;
    }

    /**
     * Centres the window, wraps its height and fixes its width at 300dp. Each step is skipped when
     * there is no window or no attributes.
     */
    @Override
    public void onAttachedToWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes;
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }

        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }

        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        if (attributes != null) {
            attributes.width = AppUtils.dpToPx(300.0F);
        }

        if (window != null) {
            // Writing the attributes back is what applies the new gravity, height and width to the
            // window; editing the fetched object alone does not.
            window.setAttributes(attributes);
        }


    }

    /**
     * Binds the views by hand. Each lookup first stores its id in missingId, so a null result
     * skips the rest of the nesting and reaches the throw below with the id of the first view not
     * found. Only when all eleven views under rootView are found does the method fill them and
     * return.
     */
    @Override
    public void onCreate() {
        // Every later lookup searches inside this root layout.
        FrameLayout rootView = (FrameLayout) this.findViewById(ViewIds.root_view);
        // Starts with the close button, the first view checked.
        int missingId = ViewIds.btn_close;
        ImageView btnClose = (ImageView) rootView.findViewById(missingId);
        if (btnClose != null) {
            missingId = ViewIds.family_invite_arrow_iv;
            FixImageView familyInviteArrowIv = (FixImageView) rootView.findViewById(missingId);
            if (familyInviteArrowIv != null) {
                missingId = ViewIds.family_invite_desc_tv;
                TextView familyInviteDescTv = (TextView) rootView.findViewById(missingId);
                if (familyInviteDescTv != null) {
                    missingId = ViewIds.family_reward_double_iv;
                    ImageView familyRewardDoubleIv = (ImageView) rootView.findViewById(missingId);
                    if (familyRewardDoubleIv != null) {
                        missingId = ViewIds.iv_bg;
                        ImageView ivBg = (ImageView) rootView.findViewById(missingId);
                        if (ivBg != null) {
                            missingId = ViewIds.iv_fg;
                            ImageView ivFg = (ImageView) rootView.findViewById(missingId);
                            if (ivFg != null) {
                                missingId = ViewIds.join_family_desc;
                                Group joinFamilyDesc = (Group) rootView.findViewById(missingId);
                                if (joinFamilyDesc != null) {
                                    missingId = ViewIds.reward_double_tips_tv;
                                    TextView rewardDoubleTipsTv = (TextView) rootView.findViewById(missingId);
                                    if (rewardDoubleTipsTv != null) {
                                        missingId = ViewIds.reward_icon_iv;
                                        ImageView rewardIconIv = (ImageView) rootView.findViewById(missingId);
                                        if (rewardIconIv != null) {
                                            missingId = ViewIds.tv_daily_coin_cnt;
                                            TextDrawableView tvDailyCoinCnt = (TextDrawableView) rootView.findViewById(missingId);
                                            if (tvDailyCoinCnt != null) {
                                                missingId = ViewIds.tv_daily_coin_title;
                                                TextView tvDailyCoinTitle = (TextView) rootView.findViewById(missingId);
                                                if (tvDailyCoinTitle != null) {
                                                    // Reached only after every lookup succeeded, so each
                                                    // view field of the binding is non-null from here
                                                    // on.
                                                    this.binding = new DialogTaskRewardBinding(rootView, btnClose,
                                                            familyInviteArrowIv, familyInviteDescTv, familyRewardDoubleIv,
                                                            ivBg, ivFg, joinFamilyDesc, rewardDoubleTipsTv, rewardIconIv,
                                                            rootView, tvDailyCoinCnt, tvDailyCoinTitle);

                                                    // Background and foreground drawables are loaded
                                                    // asynchronously through Glide into ivBg and ivFg.
                                                    Glide.with(this.getContext()).load(DrawableIds.bg_dialog_daily_coin).into(this.binding.ivBg);
                                                    Glide.with(this.getContext()).load(DrawableIds.fg_dialog_daily_coin).into(this.binding.ivFg);

                                                    // reward equal to 1 selects the diamond coin icon;
                                                    // any other value, or no task item, selects the
                                                    // crystal icon. The chosen id is reused below as the
                                                    // count's left drawable.
                                                    boolean condition = this.taskItem != null && 1 == this.taskItem.reward;
                                                    int rewardIcon;
                                                    if (condition) {
                                                        rewardIcon = DrawableIds.store_ic_diamond_coin;
                                                    } else {
                                                        rewardIcon = DrawableIds.icon_crystal;
                                                    }

                                                    Glide.with(this.getContext()).load(rewardIcon).into(this.binding.rewardIconIv);

                                                    // sortOrder above 1, for example 2, shows the double
                                                    // reward icon and tips and hides the join
                                                    // description; sortOrder 1 or lower, or no task
                                                    // item, does the reverse.
                                                    condition = this.taskItem != null && this.taskItem.sortOrder > 1;
                                                    if (condition) {
                                                        // The flags in this branch are fixed: double icon
                                                        // and tips end up VISIBLE, join description GONE.
                                                        boolean hideDoubleIcon = false;
                                                        ImageView doubleIconView = this.binding.familyRewardDoubleIv;
                                                        byte doubleIconVisibility;
                                                        if (hideDoubleIcon) {
                                                            doubleIconVisibility = View.GONE;
                                                        } else {
                                                            doubleIconVisibility = View.VISIBLE;
                                                        }

                                                        doubleIconView.setVisibility(doubleIconVisibility);
                                                        boolean hideDoubleTips = false;
                                                        TextView doubleTipsView = this.binding.rewardDoubleTipsTv;
                                                        int doubleTipsVisibility;
                                                        if (hideDoubleTips) {
                                                            doubleTipsVisibility = View.GONE;
                                                        } else {
                                                            doubleTipsVisibility = View.VISIBLE;
                                                        }

                                                        doubleTipsView.setVisibility(doubleTipsVisibility);
                                                        boolean showJoinDesc = false;
                                                        View joinDescView = this.binding.joinFamilyDesc;
                                                        byte joinDescVisibility;
                                                        if (showJoinDesc) {
                                                            joinDescVisibility = View.VISIBLE;
                                                        } else {
                                                            joinDescVisibility = View.GONE;
                                                        }

                                                        joinDescView.setVisibility(joinDescVisibility);
                                                    } else {
                                                        // Mirror of the branch above: double icon and tips
                                                        // GONE, join description VISIBLE.
                                                        boolean hideDoubleIcon = true;
                                                        ImageView doubleIconView = this.binding.familyRewardDoubleIv;
                                                        byte doubleIconVisibility;
                                                        if (hideDoubleIcon) {
                                                            doubleIconVisibility = View.GONE;
                                                        } else {
                                                            doubleIconVisibility = View.VISIBLE;
                                                        }

                                                        doubleIconView.setVisibility(doubleIconVisibility);
                                                        boolean hideDoubleTips = true;
                                                        TextView doubleTipsView = this.binding.rewardDoubleTipsTv;
                                                        int doubleTipsVisibility;
                                                        if (hideDoubleTips) {
                                                            doubleTipsVisibility = View.GONE;
                                                        } else {
                                                            doubleTipsVisibility = View.VISIBLE;
                                                        }

                                                        doubleTipsView.setVisibility(doubleTipsVisibility);
                                                        boolean showJoinDesc = true;
                                                        View joinDescView = this.binding.joinFamilyDesc;
                                                        byte joinDescVisibility;
                                                        if (showJoinDesc) {
                                                            joinDescVisibility = View.VISIBLE;
                                                        } else {
                                                            joinDescVisibility = View.GONE;
                                                        }

                                                        joinDescView.setVisibility(joinDescVisibility);
                                                    }

                                                    // Same icon as rewardIconIv, so the count shows the
                                                    // currency chosen from reward.
                                                    this.binding.tvDailyCoinCnt.setDrawableLeft(rewardIcon);
                                                    TextView coinCountView = this.binding.tvDailyCoinCnt;
                                                    // The count text is taken from the task item's type
                                                    // field.
                                                    coinCountView.setText(String.valueOf(this.taskItem != null ? Integer.valueOf(this.taskItem.type) : null));
                                                    // Tapping close and the timer both go through
                                                    // AppUtils.safeDismiss.
                                                    this.binding.btnClose.setOnClickListener(v -> AppUtils.safeDismiss(this));
                                                    // Auto-dismiss 3000 ms after onCreate;
                                                    // onDetachedFromWindow removes this runnable, so it
                                                    // does not fire once the dialog has left its window.
                                                    this.handler.postDelayed((Runnable)(new Runnable() {
                                                        public void run() {
                                                            AppUtils.safeDismiss(DailyTaskRewardDialog.this);
                                                        }
                                                    }), 3000L);


                                                    // Normal exit; reaching the code after the nesting
                                                    // means a view was missing.
                                                    return;
                                                }
                                            }
                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id in missingId into its full resource name, so the message
        // reads "Missing required view with ID: package:id/name".
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the item before calling show, because onCreate reads taskItem to choose icons,
     * visibilities and the count.
     */
    public final void showWithTask(ChatDailyTaskItem item) {
        taskItem=item;
        super.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending auto-dismiss so it cannot run after detach; passing null as the token
        // removes every callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }
}
