/*
 * Shows the current task's header, with phase, title, refresh time and progress, or a locked panel
 * when there is no current task, above a pager of reward list pages for today and, when a next
 * task exists, yesterday. A lazily created TaskPresenter is attached in initWidgets, detached in
 * onDestroy, and asked to load tasks on resume, when the fragment is shown again and when the
 * bottom tab changes while visible. fillData and setupTab render the resulting TaskState. Views
 * come from a lazily built binding over contentView, and a main-thread handler holds the delayed
 * unlock update that each fillData cancels.
 */
package com.video.live.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivotec.network.domain.HomeTabBean;
import com.brivotec.network.domain.TaskInfo;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.video.live.ui.home.RewardPresenter.RewardListConfig;
import com.video.live.ui.widgets.TaskProgressView;
import com.video.mini.R;

import app.model2.OptionGroup;
import app.model2.TaskState;
import app.parser.AppUtils;
import app.main.ui.BottomTabChangeListener;
import app.home.tabs.TaskInfoBinder;
import app.home.tabs.TaskPresenter;
import d.y.a.h.widget.RepeatedBitmapDrawable;
import app.ui.binding3.TabbedPagerBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
public final class TaskFragment extends BaseFragment implements TaskMvpView, RewardListFragment.RewardParent, BottomTabChangeListener {
    public static final int DEFAULT_ROW = 0;
    /**
     * Main-looper handler for the delayed TaskInfoBinder; fillData clears it so a pending unlock
     * update does not run after newer task data is drawn.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Lazy bindingLazy;
    public final Lazy presenterLazy;
    /**
     * Source of the tab name used in each page's scene; read from the "home_tab_bean" argument
     * only when not already set.
     */
    public HomeTabBean homeTab;

    @Override
    public void fillData(TaskState state) {
        Handler handler = this.handler;
        // Drops every pending callback, including an unlock update posted by fillByUnlockReward,
        // before redrawing.
        handler.removeCallbacksAndMessages(null);

        TaskInfo info = state.currentTask;
        if (info != null) {
            // With a current task the locked header is hidden and the app bar expanded to show the
            // progress details.
            this.getBinding().headerPanel.setVisibility(View.GONE);
            TabbedPagerBinding binding = this.getBinding();
            binding.appBar.setExpanded(true);
            binding.nameText.setText(info.phaseText);
            binding.infoOneText.setText(info.title);
            binding.rightText.setText(info.taskRefreshTime);

            TextView statTwoText = binding.statTwoText;
            Object[] formatArgs = new Object[1];
            String progress;
            // Rates are joined with "+": 30 and 20 give "30%+20%", a single rate 45 gives "45%",
            // and a null or empty list gives "0%".
            if (info.progressRates != null && !info.progressRates.isEmpty()) {
                StringBuilder builder = new StringBuilder();

                for (int i = 0; i < info.progressRates.size(); ++i) {
                    builder.append(info.progressRates.get(i));
                    builder.append("%");
                    if (info.progressRates.size() > 1 && i < info.progressRates.size() - 1) {
                        builder.append("+");
                    }
                }

                progress = builder.toString();
            } else {
                progress = "0%";
            }

            formatArgs[0] = progress;
            statTwoText.setText(this.getString(R.string.progress_done, formatArgs));
            String prefix;
            int prefixLength;
            // prefixLength is the length of the text before the first "/": for "3/10" it is 1;
            // with no "/" split returns the whole string, so prefixLength equals the full length.
            if (info.progressAmount != null
                    && (prefix = CollectionsKt.firstOrNull(StringsKt.split(info.progressAmount, new String[]{"/"}, false, 0))) != null) {
                prefixLength = prefix.length();
            } else {
                prefixLength = 0;
            }

            TextView statOneText = binding.statOneText;
            CharSequence text;
            // A prefix as long as the whole amount means there was no "/", so the text is shown
            // unstyled; an empty or null amount also goes out unstyled.
            if (prefixLength > 0) {
                boolean wholeText;
                if (info.progressAmount != null && prefixLength == info.progressAmount.length()) {
                    wholeText = true;
                } else {
                    wholeText = false;
                }

                if (!wholeText) {
                    // the part before "/" is highlighted
                    SpannableStringBuilder builder = new SpannableStringBuilder(info.progressAmount);
                    // For "12/30" the span covers indexes 0 to 2, that is the "12".
                    builder.setSpan(new ForegroundColorSpan(-1), 0, prefixLength, 17);
                    text = builder;
                } else {
                    text = info.progressAmount;
                }
            } else {
                text = info.progressAmount;
            }
            statOneText.setText(text);

            TaskProgressView progressView = binding.progressView;
            List<Integer> progressList = info.progressRates;
            int segmentCount;
            // A null list still draws one segment while an empty list draws zero; the total is the
            // plain sum, so rates 30 and 20 give setProgressRate(2, 50).
            if (progressList == null) {
                segmentCount = 1;
            } else {
                segmentCount = progressList.size();
            }

            int progressSum = 0;
            if (progressList != null) {
                for (Integer value : progressList) {
                    progressSum += value.intValue();
                }
            }

            progressView.setProgressRate(segmentCount, progressSum);
            LinearLayout statsPanel = binding.statsPanel;
            // size treats a null list as 0, unlike segmentCount above, so a null list hides the
            // stats panel.
            int size = progressList == null ? 0 : progressList.size();
            int visibility;
            // The stats panel appears only when there are
            // at least two segments.
            if (size > 1) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            statsPanel.setVisibility(visibility);
            binding.toolbarPanel.setVisibility(View.GONE);
        } else {
            // Without a current task the header shows the lock artwork behind the reward text
            // taken from the state.
            ImageView lockImageBg = this.getBinding().lockImageBg;
            lockImageBg.setBackground(new RepeatedBitmapDrawable(lockImageBg, R.drawable.alaska_img_rechargelist_unlock));
            this.getBinding().headerPanel.setVisibility(View.VISIBLE);
            this.getBinding().titleText.setText(state.rewardText);
        }
    }

    /**
     * Reloads tasks with both flags true, unlike the default-valued loads on resume and when the
     * fragment is shown again.
     */
    @Override
    public void refreshTaskByRewardView() {
        this.getPresenter().loadTasks(true, true);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_task;
    }

    /**
     * The presenter is attached first; homeTab is kept if already set, otherwise taken from the
     * "home_tab_bean" argument, and stays null when neither exists.
     */
    @Override
    public void initWidgets(Bundle savedInstanceState) {
        this.getPresenter().attach(this.getContext(), this);
        Bundle args = this.getArguments();
        if (this.homeTab == null && args != null) {
            this.homeTab = args.getParcelable("home_tab_bean");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getPresenter().detach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads only when becoming visible; the mask 3 leaves both arguments at their Kotlin
            // default values, so the two false values passed have no effect.
            TaskPresenter.loadTasks$default(this.getPresenter(), false, false, 3);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The same default-valued load runs on every resume.
        TaskPresenter.loadTasks$default(this.getPresenter(), false, false, 3);
    }

    /**
     * Each call returns the lazy's value; a view missing from the layout makes the first call
     * throw from ViewBindingFactory.
     */
    public final TabbedPagerBinding getBinding() {
        return (TabbedPagerBinding) this.bindingLazy.getValue();
    }

    public final TaskPresenter getPresenter() {
        return (TaskPresenter) this.presenterLazy.getValue();
    }

    @Override
    public void onBottomMainTabChange(Context context, CustomTabLayout tabLayout) {
        if (this.isVisible()) {
            // Only while visible; mask 2 keeps the explicit true for the first argument and the
            // default for the second.
            TaskPresenter.loadTasks$default(this.getPresenter(), true, false, 2);
        }

    }

    /**
     * Nothing happens without a detail; otherwise TaskInfoBinder runs on the main thread 2000 ms
     * later unless a fillData call clears the handler first.
     */
    @Override
    public void fillByUnlockReward(OptionGroup optionGroup) {
        if ((optionGroup == null ? null : optionGroup.detail) == null) {
            return;
        }

        TabbedPagerBinding binding = getBinding();
        this.handler.postDelayed(new TaskInfoBinder(binding, optionGroup, this), 2000L);
    }

    @Override
    public void setupTab(TaskState state) {
        TaskInfo taskInfo = state.currentTask;
        // A state without a current task leaves the tabs and pager as they were.
        if (taskInfo == null) {
            return;
        }

        // Today's config always exists, yesterday's only with a next task, and the tab strip is
        // hidden when that next task is missing.
        RewardListConfig currentDayConfig = new RewardListConfig("today", taskInfo, 0, 4);
        TaskInfo yesterworkInfo = state.nextTask;

        TabbedPagerBinding binding1 = this.getBinding();
        CustomTabLayout tabs = binding1.tabLayout;
        RewardListConfig yesterdayConfig;
        int visibility;
        if (yesterworkInfo == null) {
            visibility = View.GONE;
            yesterdayConfig = null;
        } else {
            yesterdayConfig = new RewardListConfig("yesterday", yesterworkInfo, 0, 4);
            visibility = View.VISIBLE;
        }

        tabs.setVisibility(visibility);
        // Yesterday comes first, so with both configs the pager holds yesterday at 0 and today at
        // 1; the null left by a missing next task is filtered out below.
        RewardListConfig[] configs = new RewardListConfig[]{yesterdayConfig, currentDayConfig};

        ArrayList<RewardListConfig> pagerConfig = new ArrayList<>();
        for (int i = 0; i < configs.length; i++) {
            RewardListConfig item = configs[i];
            if (item != null) {
                pagerConfig.add(item);
            }
        }

        ViewPager viewPager = binding1.viewPager;

        FragmentManager childFragmentManager = this.getChildFragmentManager();
        HomeTabBean homeTab = this.homeTab;
        // A new adapter on each call replaces the pages built from any earlier state.
        viewPager.setAdapter(new RewardPagerAdapter(childFragmentManager, pagerConfig, homeTab));

        TabbedPagerBinding binding2 = getBinding();
        TabLayout tabLayout = binding1.tabLayout;

        // binding2 comes from the same lazy as binding1, so the tabs follow this same pager.
        tabLayout.setupWithViewPager(binding2 == null ? null : binding2.viewPager);
        // indexOf finds the same today config that was added, giving index 1 when yesterday is
        // present and 0 otherwise.
        int pageIndex = pagerConfig.indexOf(currentDayConfig);

        binding1.viewPager.setCurrentItem(pageIndex);
    }

    /**
     * Creates one RewardListFragment per config, passing the config under "CONFIG_KEY" and a scene
     * string; page titles are the configs' day labels.
     */
    public static final class RewardPagerAdapter extends FragmentStatePagerAdapter {
        public final List<RewardListConfig> configs;
        public final HomeTabBean homeTab;

        @Override
        public CharSequence getPageTitle(int position) {
            // Out-of-range positions and a null day both give an empty title.
            RewardListConfig config = CollectionsKt.getOrNull(configs, position);
            if (config != null) {
                if (config.day != null) {
                    return config.day;
                }
            }

            return "";
        }

        @Override
        public Fragment getItem(int position) {
            HomeTabBean tab = this.homeTab;
            // The scene joins, through AppUtils.joinWithBar, the home tab name, or "" without a
            // tab, with "yesterday" for the first of two pages and "today" otherwise, matching the
            // order setupTab builds.
            String scene = AppUtils.joinWithBar(tab != null ? tab.name : "", this.configs.size() == 2 && position == 0 ? "yesterday" : "today");
            RewardListConfig config = configs.get(position);

            Fragment fragment = new RewardListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("CONFIG_KEY", config);
            bundle.putString("scene", scene);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return this.configs.size();
        }

        public RewardPagerAdapter(FragmentManager fgm, List<RewardListConfig> pagerConfig, HomeTabBean homeTab) {
            super(fgm);
            this.configs = pagerConfig;
            this.homeTab = homeTab;
        }
    }

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Both lazies resolve on first use. The binding needs contentView, so getBinding must not run
     * before the root view exists.
     */
    public TaskFragment() {
        this.bindingLazy = app.util3.AppUtils.lazyValue(new ViewBindingFactory());
        this.presenterLazy = app.util3.AppUtils.lazyValue(TaskPresenterFactory.INSTANCE);
    }

    /**
     * Looks up each required view of the layout in turn and builds the binding from them, casting
     * the root to CoordinatorLayout. id always holds the last ID searched, so the
     * NullPointerException names the first view that is missing.
     */
    private final class ViewBindingFactory extends Lambda<TabbedPagerBinding> implements Function0<TabbedPagerBinding> {
        @Override
        public TabbedPagerBinding invoke() {
            View viewById = TaskFragment.this.contentView;
            int id;
            View findViewById = viewById.findViewById(id = R.id.app_bar);
            if (findViewById != null) {
                AppBarLayout appBarLayout = (AppBarLayout) findViewById;

                findViewById = viewById.findViewById(id = R.id.lock_icon_iv);
                if (findViewById != null) {
                    ImageView lockIcon = (ImageView) findViewById;

                    findViewById = viewById.findViewById(id = R.id.lock_image_bg);
                    if (findViewById != null) {
                        ImageView lockImageBg = (ImageView) findViewById;

                        findViewById = viewById.findViewById(id = R.id.lock_text_tv);
                        if (findViewById != null) {
                            TextView lockText = (TextView) findViewById;

                            findViewById = viewById.findViewById(id = R.id.next_task_tip_layout);
                            if (findViewById != null) {
                                LinearLayout nextTaskTipLayout = (LinearLayout) findViewById;

                                findViewById = viewById.findViewById(id = R.id.refresh_time_tv);
                                if (findViewById != null) {
                                    TextView refreshTime = (TextView) findViewById;

                                    findViewById = viewById.findViewById(id = R.id.reward_list_view_pager);
                                    if (findViewById != null) {
                                        ViewPager viewPager = (ViewPager) findViewById;

                                        findViewById = viewById.findViewById(id = R.id.tab_layout);
                                        if (findViewById != null) {
                                            CustomTabLayout customTabLayout = (CustomTabLayout) findViewById;

                                            findViewById = viewById.findViewById(id = R.id.task_lock_all_layout);
                                            if (findViewById != null) {
                                                RelativeLayout relativeLayout = (RelativeLayout) findViewById;

                                                findViewById = viewById.findViewById(id = R.id.task_phase_tv);
                                                if (findViewById != null) {
                                                    TextView taskPhase = (TextView) findViewById;

                                                    findViewById = viewById.findViewById(id = R.id.task_progress_flag_layout);
                                                    if (findViewById != null) {
                                                        LinearLayout progressFlagLayout = (LinearLayout) findViewById;

                                                        findViewById = viewById.findViewById(id = R.id.task_progress_ratio_tv);
                                                        if (findViewById != null) {
                                                            TextView progressRatio = (TextView) findViewById;

                                                            findViewById = viewById.findViewById(id = R.id.task_progress_tv);
                                                            if (findViewById != null) {
                                                                TextView progressText = (TextView) findViewById;

                                                                findViewById = viewById.findViewById(id = R.id.task_progress_view);
                                                                if (findViewById != null) {
                                                                    TaskProgressView taskProgressView = (TaskProgressView) findViewById;

                                                                    findViewById = viewById.findViewById(id = R.id.task_title_tv);
                                                                    if (findViewById != null) {
                                                                        TextView taskTitle = (TextView) findViewById;

                                                                        findViewById = viewById.findViewById(id = R.id.tip_btn);
                                                                        if (findViewById != null) {
                                                                            TextView tipButton = (TextView) findViewById;

                                                                            findViewById = viewById.findViewById(id = R.id.tip_content_tv);
                                                                            if (findViewById != null) {
                                                                                TextView tipContent = (TextView) findViewById;

                                                                                findViewById = viewById.findViewById(id = R.id.tip_title_tv);
                                                                                if (findViewById != null) {
                                                                                    TextView tipTitle = (TextView) findViewById;

                                                                                    return new TabbedPagerBinding((CoordinatorLayout) viewById, appBarLayout, lockIcon, lockImageBg, lockText, nextTaskTipLayout, refreshTime, viewPager, customTabLayout, relativeLayout, taskPhase, progressFlagLayout, progressRatio, progressText, taskProgressView, taskTitle, tipButton, tipContent, tipTitle);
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
                    }
                }
            }

            String resourceName = viewById.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ViewBindingFactory() {
            super(0);
        }
    }
}
