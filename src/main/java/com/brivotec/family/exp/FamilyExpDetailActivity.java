/*
 * The screen for a family's experience detail, opened through the route "/family/exp" with
 * mFamilyId. initView looks up every view by id, throwing if any is absent, then builds the
 * binding, attaches the presenter, wires the back and rules clicks, loads the detail and starts a
 * countdown to the next local midnight. The presenter's handler drives that countdown.
 * onUpdateTime, onFetchExpComplete, onRefreshExp and the loading methods are the view callbacks.
 * The nested ExpAdapter shows one ExpViewHolder row per FamilyExpReward, and a row is greyed when
 * its iconRes is negative.
 */
package com.brivotec.family.exp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.ui.widgets.TextDrawableView;

import app.widget.adapter.MultiTypeAdapter;
import app.parser.AppUtils;
import app.family.ui.AppSingletons;
import com.app.family.ColorIds;
import app.family.ui.DrawableIds;
import app.family.ui.LayoutIds;
import app.ui.ids.ViewIds;
import com.app.family.databinding.FamilyActivityExpDetailBinding;
import com.app.family.databinding.FamilyItemExpDetailBinding;
import com.video.live.family.exp.FamilyExpDetailPresenter;
import app.family.util.FamilyViewHelper;
import app.social.FamilyExpReward;
import app.ui.holder.ItemViewHolder;

import java.util.Calendar;

@Route(path = "/family/exp")
public final class FamilyExpDetailActivity extends BaseAppCompatActivity implements FamilyExpDetailView {
    /**
     * Null until initView finishes. onUpdateTime dereferences it.
     */
    public FamilyActivityExpDetailBinding binding;
    @Autowired
    public String mFamilyId = "";
    /**
     * One adapter lives for the whole activity. Reloads clear and refill it rather than replace
     * it.
     */
    public final ExpAdapter adapter = new ExpAdapter();
    public final FamilyExpDetailPresenter presenter = new FamilyExpDetailPresenter();
    /**
     * Null until the first showLoading.
     */
    public ProgressDialog progressDialog;


    @Override
    public void initView() {
        // Must run before loadExpDetail reads mFamilyId.
        ARouter.getInstance().inject(this);
        LinearLayout rootView = (LinearLayout) findViewById(ViewIds.root_view);
        // Id of the view being looked up, reported if it is missing
        int missingId = ViewIds.iv_back;
        // Each lookup runs only if the one before it found its view. At the first null the chain
        // falls through, and missingId still holds that id. If tv_task2 is absent, for example,
        // the exception names tv_task2.
        ImageView ivBack = (ImageView) rootView.findViewById(missingId);
        if (ivBack != null) {
            missingId = ViewIds.rv_exp_detail;
            RecyclerView rvExpDetail = (RecyclerView) rootView.findViewById(missingId);
            if (rvExpDetail != null) {
                missingId = ViewIds.tv_rewards_title;
                TextDrawableView tvRewardsTitle = (TextDrawableView) rootView.findViewById(missingId);
                if (tvRewardsTitle != null) {
                    missingId = ViewIds.tv_task1;
                    TextDrawableView tvTask1 = (TextDrawableView) rootView.findViewById(missingId);
                    if (tvTask1 != null) {
                        missingId = ViewIds.tv_task2;
                        TextDrawableView tvTask2 = (TextDrawableView) rootView.findViewById(missingId);
                        if (tvTask2 != null) {
                            missingId = ViewIds.tv_task3;
                            TextDrawableView tvTask3 = (TextDrawableView) rootView.findViewById(missingId);
                            if (tvTask3 != null) {
                                missingId = ViewIds.tv_task_desc1;
                                TextView tvTaskDesc1 = (TextView) rootView.findViewById(missingId);
                                if (tvTaskDesc1 != null) {
                                    missingId = ViewIds.tv_task_desc2;
                                    TextView tvTaskDesc2 = (TextView) rootView.findViewById(missingId);
                                    if (tvTaskDesc2 != null) {
                                        missingId = ViewIds.tv_task_desc3;
                                        TextView tvTaskDesc3 = (TextView) rootView.findViewById(missingId);
                                        if (tvTaskDesc3 != null) {
                                            missingId = ViewIds.tv_task_title;
                                            TextView tvTaskTitle = (TextView) rootView.findViewById(missingId);
                                            if (tvTaskTitle != null) {
                                                missingId = ViewIds.tv_time_down;
                                                TextDrawableView tvTimeDown = (TextDrawableView) rootView.findViewById(missingId);
                                                if (tvTimeDown != null) {
                                                    missingId = ViewIds.view_bottom_bg;
                                                    View viewBottomBg = rootView.findViewById(missingId);
                                                    if (viewBottomBg != null) {
                                                        missingId = ViewIds.view_bottom_holder;
                                                        View viewBottomHolder = rootView.findViewById(missingId);
                                                        if (viewBottomHolder != null) {
                                                            missingId = ViewIds.view_top_bg;
                                                            View viewTopBg = rootView.findViewById(missingId);
                                                            if (viewTopBg != null) {
                                                                missingId = ViewIds.view_top_holder;
                                                                View viewTopHolder = rootView.findViewById(missingId);
                                                                if (viewTopHolder != null) {
                                                                    // rootView is passed twice, once as the binding root
                                                                    // and once as the root_view field.
                                                                    binding = new FamilyActivityExpDetailBinding(rootView, ivBack, rootView,
                                                                            rvExpDetail, tvRewardsTitle, tvTask1, tvTask2, tvTask3, tvTaskDesc1,
                                                                            tvTaskDesc2, tvTaskDesc3, tvTaskTitle, tvTimeDown, viewBottomBg,
                                                                            viewBottomHolder, viewTopBg, viewTopHolder);
                                                                    // Attached before the click wiring, the load and the
                                                                    // countdown below.
                                                                    presenter.attach(this, this);
                                                                    binding.ivBack.setOnClickListener(new ExpClickListener(0, this));
                                                                    binding.rvExpDetail.setLayoutManager(new LinearLayoutManager(this));
                                                                    binding.rvExpDetail.setAdapter(adapter);
                                                                    binding.tvRewardsTitle.setOnClickListener(new ExpClickListener(1, this));
                                                                    // Kicks off the fetch for the injected id, with the
                                                                    // countdown set up right after it.
                                                                    presenter.loadExpDetail(mFamilyId);
                                                                    // Count down to the next midnight
                                                                    Calendar cal = Calendar.getInstance();
                                                                    // Calendar is lenient by default, so on the last day
                                                                    // of the year this rolls over into the next year.
                                                                    cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 1);
                                                                    cal.set(Calendar.HOUR_OF_DAY, 0);
                                                                    cal.set(Calendar.MINUTE, 0);
                                                                    cal.set(Calendar.SECOND, 0);
                                                                    // Milliseconds are not cleared, and the division
                                                                    // truncates. At 22:30:15 this gives 5384 or 5385
                                                                    // seconds.
                                                                    presenter.remainingSeconds = (cal.getTimeInMillis()
                                                                            - System.currentTimeMillis()) / 1000;
                                                                    // Drops any pending messages first so that only one
                                                                    // countdown chain runs if initView runs again.
                                                                    presenter.countdownHandler.removeCallbacksAndMessages(null);
                                                                    Message message = presenter.obtainCountdownMessage();
                                                                    // If no message is available, the countdown does not
                                                                    // start and tvTimeDown keeps its layout text.
                                                                    if (message != null) {
                                                                        presenter.countdownHandler.sendMessage(message);
                                                                    }
                                                                    // Returning here skips the missing-view exception
                                                                    // below.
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
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.family_activity_exp_detail;
    }

    @Override
    public void onDestroy() {
        // progressDialog may still be null if showLoading never ran; it is passed to dismissDialog
        // as it is.
        super.onDestroy();
        AppUtils.dismissDialog(progressDialog);
        presenter.onDestroy();
    }

    @Override
    public void onUpdateTime(String time) {
        // Shows the string exactly as the caller passes it. It relies on initView having built the
        // binding.
        binding.tvTimeDown.setText(time);
    }

    @Override
    public void onFetchExpComplete() {
        // Clearing first keeps repeated fetches from stacking duplicate rows. The list comes from
        // the shared AppSingletons.INSTANCE.rewards.
        adapter.clear();
        adapter.addAll(AppSingletons.INSTANCE.rewards);
    }

    @Override
    public void onRefreshExp() {
        // Refreshes by fetching again for the same family id.
        presenter.loadExpDetail(mFamilyId);
    }

    @Override
    public void showLoading() {
        // Keeps repeated calls from stacking a second dialog over one that is already showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        // A new dialog is built each time, since the previous one is either null or no longer
        // showing.
        progressDialog = new ProgressDialog(this);
        AppUtils.showDialog(progressDialog);
    }

    @Override
    public void dimissLoading() {
        // Only the most recently shown dialog is dismissed.
        AppUtils.dismissDialog(progressDialog);
    }

    /**
     * Binds one FamilyExpReward to a row. The row has a start pair and an end pair of point label
     * and description, and both pairs get the same values.
     */
    public static final class ExpViewHolder extends ItemViewHolder<FamilyExpReward> {
        public final FamilyItemExpDetailBinding binding;

        @Override
        public void attachItem(FamilyExpReward item, int position) {
            super.attachItem(item, position);
            // A null item leaves the row showing whatever it was last bound to.
            if (item != null) {
                FamilyItemExpDetailBinding itemBinding = binding;
                long pointMax = item.pointMax;
                itemBinding.tvTaskTitle.setText(item.titleRes);
                ProgressBar pbTaskProgress = itemBinding.pbTaskProgress;
                // The bar's max is pointMax cast to int, and iconRes is its progress. ProgressBar
                // clamps progress into 0..max, so pointMax 500 with iconRes 200 fills 40%, and a
                // negative iconRes shows empty.
                pbTaskProgress.setMax((int) pointMax);
                pbTaskProgress.setProgress(item.iconRes);
                TextView tvRewardPoint = itemBinding.tvRewardPoint;
                FamilyViewHelper familyViewHelper = FamilyViewHelper.INSTANCE;
                tvRewardPoint.setText(familyViewHelper.formatCount(pointMax));
                TextView tvRewardDesc = itemBinding.tvRewardDesc;
                // Gives "+500" for a pointMax of 500.
                tvRewardDesc.setText("+" + pointMax);
                ViewGroup.LayoutParams layoutParams = tvRewardPoint.getLayoutParams();
                // The bias applies only when the parent is a ConstraintLayout. Otherwise the
                // position stays as laid out.
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                    float points = pointMax;
                    // For any non-zero pointMax this is 1.0f, which places the label at the end of
                    // its constraints.
                    constraintParams.horizontalBias = 1.0f * points / points;
                }
                // A non-negative iconRes gets the blue/dark active styling, and a negative one
                // gets the grey disabled styling.
                if (item.iconRes >= 0) {
                    itemBinding.tvRewardPoint.setBackgroundResource(DrawableIds.family_ic_exp_point);
                    itemBinding.tvRewardPoint.setTextColor(colorBlue);
                    itemBinding.tvRewardDesc.setDrawableLeft(DrawableIds.family_ic_exp);
                    itemBinding.tvRewardDesc.setTextColor(colorDark);
                } else {
                    itemBinding.tvRewardPoint.setBackgroundResource(DrawableIds.family_ic_exp_point_grey);
                    itemBinding.tvRewardPoint.setTextColor(colorGrey);
                    itemBinding.tvRewardDesc.setDrawableLeft(DrawableIds.family_ic_exp_dis);
                    itemBinding.tvRewardDesc.setTextColor(colorGrey);
                }
                // The end pair repeats the start pair's text and styling, using the same iconRes
                // test.
                TextView tvRewardPointEnd = itemBinding.tvRewardPointEnd;
                tvRewardPointEnd.setText(familyViewHelper.formatCount(pointMax));
                TextView tvRewardDescEnd = itemBinding.tvRewardDescEnd;
                tvRewardDescEnd.setText("+" + pointMax);
                if (item.iconRes >= 0) {
                    itemBinding.tvRewardPointEnd.setBackgroundResource(DrawableIds.family_ic_exp_point);
                    itemBinding.tvRewardPointEnd.setTextColor(colorBlue);
                    itemBinding.tvRewardDescEnd.setDrawableLeft(DrawableIds.family_ic_exp);
                    itemBinding.tvRewardDescEnd.setTextColor(colorDark);
                } else {
                    itemBinding.tvRewardPointEnd.setBackgroundResource(DrawableIds.family_ic_exp_point_grey);
                    itemBinding.tvRewardPointEnd.setTextColor(colorGrey);
                    itemBinding.tvRewardDescEnd.setDrawableLeft(DrawableIds.family_ic_exp_dis);
                    itemBinding.tvRewardDescEnd.setTextColor(colorGrey);
                }
            }
        }
        /**
         * These are resolved once per holder in the constructor, so binding does no resource
         * lookups for colours.
         */
        public final int colorGrey;
        public final int colorDark;
        public final int colorBlue;

        /**
         * Uses the same chained lookup as initView, and the exception names the first missing id.
         */
        public ExpViewHolder(View itemView) {
            super(itemView);
            // Id of the view being looked up, reported if it is missing
            int missingId = ViewIds.pb_task_progress;
            ProgressBar pbTaskProgress = (ProgressBar) itemView.findViewById(missingId);
            if (pbTaskProgress != null) {
                missingId = ViewIds.tv_reward_desc;
                TextDrawableView tvRewardDesc = (TextDrawableView) itemView.findViewById(missingId);
                if (tvRewardDesc != null) {
                    missingId = ViewIds.tv_reward_desc_end;
                    TextDrawableView tvRewardDescEnd = (TextDrawableView) itemView.findViewById(missingId);
                    if (tvRewardDescEnd != null) {
                        missingId = ViewIds.tv_reward_point;
                        TextView tvRewardPoint = (TextView) itemView.findViewById(missingId);
                        if (tvRewardPoint != null) {
                            missingId = ViewIds.tv_reward_point_end;
                            TextView tvRewardPointEnd = (TextView) itemView.findViewById(missingId);
                            if (tvRewardPointEnd != null) {
                                missingId = ViewIds.tv_task_title;
                                TextView tvTaskTitle = (TextView) itemView.findViewById(missingId);
                                if (tvTaskTitle != null) {
                                    binding = new FamilyItemExpDetailBinding((ConstraintLayout) itemView, pbTaskProgress,
                                            tvRewardDesc, tvRewardDescEnd, tvRewardPoint, tvRewardPointEnd, tvTaskTitle);
                                    // The colours are read from the application context's
                                    // resources, not from itemView's.
                                    Context appContext = AppUtils.getAppContext();
                                    colorGrey = appContext.getResources().getColor(ColorIds.color_999999);
                                    Context appContext2 = AppUtils.getAppContext();
                                    colorDark = appContext2.getResources().getColor(ColorIds.color_333333);
                                    Context appContext3 = AppUtils.getAppContext();
                                    colorBlue = appContext3.getResources().getColor(ColorIds.color_4f8bf8);
                                    // Returning here skips the missing-view exception and leaves
                                    // every final field assigned.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }


    /**
     * Registers a single view type, 0, that pairs the family_item_exp_detail layout with
     * ExpViewHolder.
     */
    public static final class ExpAdapter extends MultiTypeAdapter<FamilyExpReward, ExpViewHolder> {
        public ExpAdapter() {
            addTypeWithLayout(0, LayoutIds.family_item_exp_detail, ExpViewHolder.class);
        }
    }

}
