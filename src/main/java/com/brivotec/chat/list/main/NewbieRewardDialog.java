/*
 * Full-screen dialog that lists newbie rewards in a two-column grid and lets the user claim them
 * or close. The caller passes the reward list to the constructor, and `initWidgets` binds the
 * layout views and fills the adapter with it. Clicks go through `RewardClickListener`:
 * `rightImageView` closes the dialog, and `titleView` sends the claim request through the
 * presenter. The claim result returns to `onTakeRewardComplete`, which shows a reward dialog on
 * success and then dismisses. The presenter is attached in `initWidgets` and detached in
 * `onDismiss`.
 */
package com.brivotec.chat.list.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.chat.list.presenter.NewbieRewardPresenter;
import com.brivotec.domain.NewbieReward;
import com.brivotec.ui.fragments.BaseDialogFragment;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import ui.tabs.ActivityHolder;
import app.widget.adapter.MultiTypeAdapter;
import app.chat.stats.ChatRoomAnalytics;
import app.core.chat.R;
import app.ui.binding.GuidelineListBinding;
import chat.list.main.TaskRewardDialog;
import app.chat.list.decoration.GridSpacingDecoration;
import app.common.util.CommonUtils;
import d.a.error.RequestError;
import app.ui.holder.ItemViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class NewbieRewardDialog extends BaseDialogFragment implements NewbieRewardPresenter.NewbieRewardMVPView {

    /**
     * Assigned only after every required view is found; otherwise `initWidgets` throws before
     * setting it.
     */
    public GuidelineListBinding binding;

    /**
     * Supplied by the caller and added to the adapter once in `initWidgets`.
     */
    public final List<NewbieReward> rewards;
    public final MultiTypeAdapter<NewbieReward, RewardViewHolder> rewardAdapter;
    /**
     * Its `rewardRepository` is used by `RewardClickListener` to send the claim request.
     */
    public final NewbieRewardPresenter presenter;

    public NewbieRewardDialog(List<NewbieReward> data) {
        this.rewards = data;
        rewardAdapter = new MultiTypeAdapter<>();
        presenter = new NewbieRewardPresenter();
        // Set in the constructor, so the base dialog is configured full screen before any view is
        // created.
        fullScreen = true;
    }

    /**
     * Binds one reward: icon, name, price and a count or duration line.
     */
    public static class RewardViewHolder extends ItemViewHolder<NewbieReward> {

        public TextView nameView;
        public TextView priceView;
        public TextView countView;
        public ImageView iconView;

        public RewardViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) findView(R.id.name_tv);
            priceView = (TextView) findView(R.id.price_tv);
            countView = (TextView) findView(R.id.count_tv);
            iconView = (ImageView) findView(R.id.icon_iv);
        }

        @Override
        public void attachItem(NewbieReward item, int index) {
            super.attachItem(item, index);
            Glide.with(iconView).load(item.iconUrl).into(iconView);
            // `Locale.US` keeps the digits ASCII whatever the device locale.
            priceView.setText(String.format(Locale.US, "%d", item.price));
            nameView.setText(item.name);
            // A non-gift reward shows its duration followed by the days string: duration 7 gives
            // "x7 …" in left-to-right layouts and "7 …" in right-to-left. A gift shows its count
            // instead: count 3 gives "x3", or "3" right-to-left.
            if (!Intrinsics.areEqual("gift", item.type)) {
                View view = itemView;
                Context context = view.getContext();
                String string = context.getResources().getString(R.string.chatroom_days);
                String format = CommonUtils.isRtlLayout(CommonUtils.getAppContext()) ? "%d %s" : "x%d %s";
                countView.setText(String.format(Locale.US, format, item.duration, string));
                return;
            }
            String format = !CommonUtils.isRtlLayout(CommonUtils.getAppContext()) ? "x%d" : "%d";
            countView.setText(String.format(Locale.US, format, item.count));
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_newbie_reward;
    }


    @Override
    public void initWidgets(Bundle bundle) {
        // Attached before the click listeners exist, since a claim click relies on the presenter.
        presenter.attach(getContext(), this);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touching outside does not close the dialog; only the close click or a completed
            // claim does.
            dialog.setCanceledOnTouchOutside(false);
        }

        // every view of the layout is required; the first missing one is reported below
        View view = contentView;
        int missingId = R.id.bg_iv;
        ImageView bgView = (ImageView) view.findViewById(missingId);
        if (bgView != null) {
            missingId = R.id.guide_line_icon_close;
            Guideline iconCloseGuide = (Guideline) view.findViewById(missingId);
            if (iconCloseGuide != null) {
                missingId = R.id.guide_line_recycler_view;
                Guideline recyclerGuide = (Guideline) view.findViewById(missingId);
                if (recyclerGuide != null) {
                    missingId = R.id.guide_line_submit_btn;
                    Guideline submitGuide = (Guideline) view.findViewById(missingId);
                    if (submitGuide != null) {
                        missingId = R.id.guide_line_tips_iv;
                        Guideline tipsGuide = (Guideline) view.findViewById(missingId);
                        if (tipsGuide != null) {
                            missingId = R.id.icon_close;
                            ImageView closeView = (ImageView) view.findViewById(missingId);
                            if (closeView != null) {
                                missingId = R.id.recycler_view;
                                RecyclerView listView = (RecyclerView) view.findViewById(missingId);
                                if (listView != null) {
                                    // The root content view itself is the `ConstraintLayout` and
                                    // is passed twice to the binding.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    missingId = R.id.submit_btn;
                                    TextView submitView = (TextView) view.findViewById(missingId);
                                    if (submitView != null) {
                                        missingId = R.id.tips_iv;
                                        ImageView tipsView = (ImageView) view.findViewById(missingId);
                                        if (tipsView != null) {
                                            binding = new GuidelineListBinding(rootLayout, bgView, iconCloseGuide,
                                                    recyclerGuide, submitGuide, tipsGuide, closeView, listView,
                                                    rootLayout, submitView, tipsView);

                                            Glide.with(binding.leftImageView).load(R.drawable.img_ufo).into(binding.leftImageView);
                                            ImageView imageView = binding.rightImageView;
                                            // Action 0 closes the dialog; action 1 sends the claim
                                            // request.
                                            imageView.setOnClickListener(new RewardClickListener(0, this));
                                            binding.titleView.setOnClickListener(new RewardClickListener(1, this));

                                            RecyclerView recyclerView = binding.listView;
                                            // Two columns per row.
                                            recyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 2));

                                            // Spacing of 12 dp, 12 dp, 0 and 30 dp, in that
                                            // argument order.
                                            binding.listView.addItemDecoration(new GridSpacingDecoration(CommonUtils.dpToPx(12F), CommonUtils.dpToPx(12F), 0, CommonUtils.dpToPx(30F)));

                                            RecyclerView rewardList = binding.listView;
                                            rewardList.setAdapter(rewardAdapter);

                                            // A single view type, 0, uses the reward item layout
                                            // and holder for every row.
                                            rewardAdapter.addTypeWithLayout(0, R.layout.item_newbie_reward_layout, RewardViewHolder.class);
                                            rewardAdapter.addAll(rewards);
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
        // Reached only when one lookup returned null. `missingId` still holds that id, so the
        // message names the first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views cached from the destroyed view hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Detached on dismiss rather than in `onDestroyView`.
        presenter.detach();
    }

    @Override
    public void onTakeRewardComplete(RequestError error, Boolean success) {
        Activity curActivity = ActivityHolder.getInstance().getCurrentActivity();
        // With no current activity the result is ignored and the dialog stays open.
        if (curActivity != null) {
            // Success needs a null error and `success` exactly true; a null Boolean counts as
            // failure. Either way the dialog is dismissed afterwards.
            if (error == null && Intrinsics.areEqual(success, true)) {
                ChatRoomAnalytics.logEvent("new_user_award_get", new Bundle());
                CommonUtils.showDialog(new TaskRewardDialog(curActivity));
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Cache of views by id, created on first lookup.
     */
    public HashMap cachedViews;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A miss searches the root view and stores the result, even a null one. A stored null is read
     * back as a miss, so the lookup repeats. Returns null when there is no root view.
     */
    public View _$_findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

}
