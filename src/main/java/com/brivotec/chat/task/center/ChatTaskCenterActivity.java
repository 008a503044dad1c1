/*
 * Shows the chat room daily task center: a header with a crystal balance and check-in panel, plus
 * three task lists filled from one daily task fetch. `initView` binds each view by hand, wires the
 * back button, check-in controller and collapsing title, then starts the fetch and shows a loading
 * dialog. `onFetchDailyTaskComplete` closes that dialog, logs task counts to analytics, and fills
 * the header and the lists. Each row gets a `TaskItemClickListener` that holds this activity as
 * its `OnTaskClickListener`. A click on a row either claims a reward, saving the row so
 * `onTakeRewardComplete` can mark it done, or posts the task's link on EventBus and closes the
 * screen. `mBinding` must be set by `initView` before any callback touches the views; until then,
 * reads of it throw `UninitializedPropertyAccessException`.
 */
package com.brivotec.chat.task.center;

import app.common.util.CommonUtils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.brivotec.chat.task.ChatTakeRewardMvpView;
import com.brivotec.chat.task.ChatTaskMvpView;
import com.brivotec.domain.ChatCheckInItem;
import com.brivotec.domain.ChatDailyTask;
import com.brivotec.domain.ChatDailyTaskItem;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.ui.widgets.TextDrawableView;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import com.milavia.video.mvp.usercenter.profile.AppBarStateChangeListener;
import app.chat.room.push.LoadingDialog;
import app.chatroom.model.EventPayload;
import app.modules.chat.databinding.ActivityJoinedFamilyLayoutBinding;
import app.modules.chat.databinding.ActivityTaskCenterBinding;
import app.ui.binding.GiftRecordBinding;
import app.modules.chat.databinding.ItemJoinFamilyTaskBinding;
import app.modules.chat.databinding.ItemTaskContainerBinding;
import app.ui.binding.GiftPanelBinding;
import app.chat.task.ui.ChatTaskPresenter;
import app.chat.task.ui.FetchDailyTaskCallbackImpl;
import app.chat.task.ui.ForceFetchRewardDialog;
import app.chat.task.ui.item.CheckInSuccessListener;
import app.chat.task.ui.item.DailyTaskRewardDialog;
import app.chat.task.ui.item.DailyTaskViewHolder;
import app.chat.task.ui.item.FamilyRankingClickListener;
import app.chat.task.ui.item.TaskItemClickListener;
import app.checkin.TakeRewardCallback;
import app.checkin.TakeRewardPresenter;
import app.api.ChatroomTaskApi;
import app.parser.AppUtils;
import app.util.KotlinUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.ActivityUtils;
import app.util2.ToastUtils;
import d.a.n1.app.SharedPrefs;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Registered with ARouter under this path; the generated Autowired injector fills `launchFrom`
 * from the launching intent.
 */
@Route(path = "/chat/room/task_center")
public class ChatTaskCenterActivity extends BaseAppCompatActivity implements ChatTaskMvpView, ChatTakeRewardMvpView, DailyTaskViewHolder.OnTaskClickListener, CheckInSuccessListener {
    /**
     * Source tag sent as "from" in the `open_daily_task` analytics event. It starts empty and is
     * overwritten by `ARouter.inject` in `initView` when the intent carries it.
     */
    @Autowired
    public String launchFrom;

    /**
     * Presenter for the daily task fetch; `initView` calls its `taskApi` directly, passing a
     * `FetchDailyTaskCallbackImpl` that wraps this presenter.
     */
    public final ChatTaskPresenter mTaskPresenter = new ChatTaskPresenter(this, this);

    /**
     * Presenter whose `rewardModel` `onClick` uses to send a take-reward request for a task id.
     */
    public final TakeRewardPresenter mTakeRewardPresenter;

    /**
     * Preferences store where `onCheckInSuccess` records the day of year of a crystal check-in.
     */
    public final SharedPrefs mTaskConfigPrefs;

    /**
     * Last fetched task data. `onTakeRewardComplete` adjusts the header balance only once this is
     * non-null.
     */
    public ChatDailyTask mDailyTask;

    /**
     * Dialog from the latest `showLoading`; a new one replaces it whenever none is showing.
     */
    public LoadingDialog mLoadingDialog;

    /**
     * Item of the most recent reward claim, set in `onClick` before the request and shown in the
     * reward dialog on success; a later claim overwrites it.
     */
    public ChatDailyTaskItem mCurrentTaskItem;

    /**
     * Row whose item is marked done and redrawn when the saved claim succeeds.
     */
    public DailyTaskViewHolder mCurrentTaskHolder;

    /**
     * Set once in `initView`. Methods that read it throw `UninitializedPropertyAccessException`
     * while it is still null.
     */
    public ActivityTaskCenterBinding mBinding;

    /**
     * Lazy cache of view lookups keyed by id, created on first use in `_$_findCachedViewById`.
     */
    public HashMap _$_findViewCache;

    /**
     * Builds both presenters with this activity as their view, and sets `launchFrom` to empty so
     * analytics has a value when the intent carries no extra.
     */
    public ChatTaskCenterActivity() {
        this.mTakeRewardPresenter = new TakeRewardPresenter(this, this);
        this.mTaskConfigPrefs = new SharedPrefs("chat_daily_task_config");
        this.launchFrom = "";
    }

    /**
     * Adds `amount` times `multiplier` to the number shown in the header balance, treating a
     * multiplier below 1 as 1. With the text "20", amount 5 and multiplier 0 give 25, and
     * multiplier 3 gives 35. Text that does not parse as an int throws `NumberFormatException`;
     * the catch logs it and the text stays unchanged.
     */
    public final void increaseCrystalBalance(int amount, int multiplier) {
        int factor = 1;
        try {
            ActivityTaskCenterBinding activityTaskCenterBinding = this.mBinding;
            if (activityTaskCenterBinding != null) {
                TextDrawableView crystalBalanceTv = activityTaskCenterBinding.taskHeaderContainer.crystalBalanceTv;
                Intrinsics.checkNotNullExpressionValue(crystalBalanceTv, "mBinding.taskHeaderContainer.crystalBalanceTv");
                if (multiplier >= 1) {
                    factor = multiplier;
                }
                crystalBalanceTv.setText(String.valueOf((amount * factor) + Integer.parseInt(crystalBalanceTv.getText().toString())));
                return;
            }
            // Reached only when `mBinding` is null. The catch below also swallows this exception,
            // so a call before `initView` only prints a stack trace.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called at the start of both the fetch and the reward callbacks to close the dialog opened by
     * `showLoading`.
     */
    public final void dismissLoading() {
        AppUtils.dismissDialog(this.mLoadingDialog);
    }

    /**
     * Empties the lookup cache, so later lookups go back to `findViewById`.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Returns a cached view, or finds it with `findViewById` and stores the result. A null result
     * is stored too. Because a null `get` falls through, that id is searched again on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this._$_findViewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override // app.chat.task.ui.item.CheckInSuccessListener
    public void onCheckInSuccess(ChatCheckInItem chatCheckInItem) {
        // Only crystal-type check-ins change the balance; the points are added once with
        // multiplier 1.
        if (chatCheckInItem != null && "crystal".equals(chatCheckInItem.type)) {
            int points = chatCheckInItem.points;
            increaseCrystalBalance(points, 1);
            // Calendar field 6 is `DAY_OF_YEAR`, so the stored value is a day number from 1 to
            // 366.
            int dayOfYear = Calendar.getInstance().get(6);
            this.mTaskConfigPrefs.putInt("key_check_in_task_open_timestamp", dayOfYear);
        }
    }

    @Override // com.brivotec.chat.task.ChatTaskMvpView
    public void onFetchCanTakeCountComplete(RequestError requestError, int count) {
    }

    @Override // com.brivotec.chat.task.ChatTaskMvpView
    public void onFetchDailyTaskComplete(RequestError requestError, ChatDailyTask chatDailyTask) {
        // Dismissed first, so the dialog closes whether or not data came back.
        dismissLoading();
        if (chatDailyTask != null) {
            // The three lists are copied into one temporary list only to count item states for
            // analytics; the copy is cleared afterwards and the originals are untouched. An item
            // that is both done and required counts in both totals. For example, two done daily
            // tasks and one required bonus task log `done_tasks` 2 and `need_receive_tasks` 1.
            ArrayList arrayList = new ArrayList(chatDailyTask.tasks);
            arrayList.addAll(chatDailyTask.bonusTasks);
            arrayList.addAll(chatDailyTask.completedTasks);
            int doneTasks = 0;
            int needReceiveTasks = 0;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ChatDailyTaskItem chatDailyTaskItem = (ChatDailyTaskItem) it.next();
                Intrinsics.checkNotNullExpressionValue(chatDailyTaskItem, "item");
                if (chatDailyTaskItem.done) {
                    doneTasks++;
                }
                if (chatDailyTaskItem.required) {
                    needReceiveTasks++;
                }
            }
            arrayList.clear();
            String from = this.launchFrom;
            Bundle bundle = new Bundle();
            bundle.putInt("done_tasks", doneTasks);
            bundle.putInt("need_receive_tasks", needReceiveTasks);
            bundle.putString("from", from);
            // `TextUtils.equals(null, "family")` is false, so `type2` is logged as "common".
            bundle.putString("type2", TextUtils.equals(null, "family") ? null : "common");
            ChatRoomAnalytics.logEvent("open_daily_task", bundle);
            // Saved before the views are filled, so a later reward result can check it.
            this.mDailyTask = chatDailyTask;
            ActivityTaskCenterBinding activityTaskCenterBinding = this.mBinding;
            if (activityTaskCenterBinding != null) {
                TextView crystalBalanceTv = activityTaskCenterBinding.taskHeaderContainer.crystalBalanceTv;
                Intrinsics.checkNotNullExpressionValue(crystalBalanceTv, "mBinding.taskHeaderContainer.crystalBalanceTv");
                // The header balance starts from the server's progress value.
                // `increaseCrystalBalance` later adds to whatever number this text holds.
                crystalBalanceTv.setText(String.valueOf(chatDailyTask.progress));
                ActivityTaskCenterBinding activityTaskCenterBinding2 = this.mBinding;
                if (activityTaskCenterBinding2 != null) {
                    // The three section titles are set from string resources on each fetch result.
                    activityTaskCenterBinding2.dailyTaskContainer.itemNameTv.setText(StringResources.daily_tasks);
                    ActivityTaskCenterBinding activityTaskCenterBinding3 = this.mBinding;
                    if (activityTaskCenterBinding3 != null) {
                        activityTaskCenterBinding3.gameTaskContainer.itemNameTv.setText(StringResources.game_task);
                        ActivityTaskCenterBinding activityTaskCenterBinding4 = this.mBinding;
                        if (activityTaskCenterBinding4 != null) {
                            activityTaskCenterBinding4.newbieTaskContainer.itemNameTv.setText(StringResources.newbie_task);
                            ActivityTaskCenterBinding activityTaskCenterBinding5 = this.mBinding;
                            if (activityTaskCenterBinding5 != null) {
                                ItemJoinFamilyTaskBinding itemJoinFamilyTaskBinding = activityTaskCenterBinding5.joinFamilyDesc;
                                Intrinsics.checkNotNullExpressionValue(itemJoinFamilyTaskBinding, "mBinding.joinFamilyDesc");
                                // Clicks on the join-family prompt go to the shared
                                // `FamilyRankingClickListener` instance; the listener is set
                                // before the visibility choice below.
                                itemJoinFamilyTaskBinding.root.setOnClickListener(FamilyRankingClickListener.instance);
                                // A `maxProgress` above 1 hides the join prompt and shows the
                                // joined-family layout. A value of 1 or less does the reverse, so
                                // exactly one of the two is visible. For example, `maxProgress` 3
                                // shows the joined layout, and 1 shows the join prompt.
                                if (chatDailyTask.maxProgress > 1) {
                                    ActivityTaskCenterBinding activityTaskCenterBinding6 = this.mBinding;
                                    if (activityTaskCenterBinding6 != null) {
                                        ItemJoinFamilyTaskBinding joinFamilyDesc = activityTaskCenterBinding6.joinFamilyDesc;
                                        Intrinsics.checkNotNullExpressionValue(joinFamilyDesc, "mBinding.joinFamilyDesc");
                                        ConstraintLayout joinFamilyRoot = joinFamilyDesc.root;
                                        Intrinsics.checkNotNullExpressionValue(joinFamilyRoot, "mBinding.joinFamilyDesc.root");
                                        joinFamilyRoot.setVisibility(View.GONE);
                                        ActivityTaskCenterBinding activityTaskCenterBinding7 = this.mBinding;
                                        if (activityTaskCenterBinding7 != null) {
                                            ActivityJoinedFamilyLayoutBinding joinedFamilyLayout = activityTaskCenterBinding7.joinedFamilyLayout;
                                            Intrinsics.checkNotNullExpressionValue(joinedFamilyLayout, "mBinding.joinedFamilyLayout");
                                            ConstraintLayout joinedFamilyRoot = joinedFamilyLayout.root;
                                            Intrinsics.checkNotNullExpressionValue(joinedFamilyRoot, "mBinding.joinedFamilyLayout.root");
                                            joinedFamilyRoot.setVisibility(View.VISIBLE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    ActivityTaskCenterBinding activityTaskCenterBinding8 = this.mBinding;
                                    if (activityTaskCenterBinding8 != null) {
                                        ItemJoinFamilyTaskBinding joinFamilyDesc = activityTaskCenterBinding8.joinFamilyDesc;
                                        Intrinsics.checkNotNullExpressionValue(joinFamilyDesc, "mBinding.joinFamilyDesc");
                                        ConstraintLayout joinFamilyRoot = joinFamilyDesc.root;
                                        Intrinsics.checkNotNullExpressionValue(joinFamilyRoot, "mBinding.joinFamilyDesc.root");
                                        joinFamilyRoot.setVisibility(View.VISIBLE);
                                        ActivityTaskCenterBinding activityTaskCenterBinding9 = this.mBinding;
                                        if (activityTaskCenterBinding9 != null) {
                                            ActivityJoinedFamilyLayoutBinding joinedFamilyLayout = activityTaskCenterBinding9.joinedFamilyLayout;
                                            Intrinsics.checkNotNullExpressionValue(joinedFamilyLayout, "mBinding.joinedFamilyLayout");
                                            ConstraintLayout joinedFamilyRoot = joinedFamilyLayout.root;
                                            Intrinsics.checkNotNullExpressionValue(joinedFamilyRoot, "mBinding.joinedFamilyLayout.root");
                                            joinedFamilyRoot.setVisibility(View.GONE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                }
                                // Each list fills its own container: tasks into the daily
                                // container, `bonusTasks` into the game container and
                                // `completedTasks` into the newbie container. A null or empty list
                                // hides its container.
                                List<ChatDailyTaskItem> list = chatDailyTask.tasks;
                                ActivityTaskCenterBinding activityTaskCenterBinding10 = this.mBinding;
                                if (activityTaskCenterBinding10 != null) {
                                    ItemTaskContainerBinding itemTaskContainerBinding = activityTaskCenterBinding10.dailyTaskContainer;
                                    Intrinsics.checkNotNullExpressionValue(itemTaskContainerBinding, "mBinding.dailyTaskContainer");
                                    showTaskList(list, itemTaskContainerBinding);
                                    List<ChatDailyTaskItem> bonusTasks = chatDailyTask.bonusTasks;
                                    ActivityTaskCenterBinding activityTaskCenterBinding11 = this.mBinding;
                                    if (activityTaskCenterBinding11 != null) {
                                        ItemTaskContainerBinding gameTaskContainer = activityTaskCenterBinding11.gameTaskContainer;
                                        Intrinsics.checkNotNullExpressionValue(gameTaskContainer, "mBinding.gameTaskContainer");
                                        showTaskList(bonusTasks, gameTaskContainer);
                                        List<ChatDailyTaskItem> completedTasks = chatDailyTask.completedTasks;
                                        ActivityTaskCenterBinding activityTaskCenterBinding12 = this.mBinding;
                                        if (activityTaskCenterBinding12 != null) {
                                            ItemTaskContainerBinding newbieTaskContainer = activityTaskCenterBinding12.newbieTaskContainer;
                                            Intrinsics.checkNotNullExpressionValue(newbieTaskContainer, "mBinding.newbieTaskContainer");
                                            showTaskList(completedTasks, newbieTaskContainer);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Each throw pair in this method covers `mBinding` being null at the matching read.
            // Unlike in `increaseCrystalBalance`, nothing catches it here.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Handles the reward result for the row saved in `onClick`. A failure shows a toast, except
     * status code 81026, which opens `ForceFetchRewardDialog` instead. A success marks the saved
     * item as done and no longer required, redraws its row at the same position, and shows
     * `DailyTaskRewardDialog` for `mCurrentTaskItem`.
     */
    @Override // com.brivotec.chat.task.ChatTakeRewardMvpView
    public void onTakeRewardComplete(String taskId, RequestError requestError, boolean success) {
        DailyTaskViewHolder dailyTaskViewHolder;
        ChatDailyTaskItem chatDailyTaskItem;
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        dismissLoading();
        if (requestError != null || !success) {
            // A failure with no `requestError`, or with any other status code, takes the toast
            // path.
            if (requestError == null || 81026 != requestError.statusCode) {
                ToastUtils.showToast(this, getString(StringResources.take_reward_failed), 1);
                return;
            }
            new ForceFetchRewardDialog<>(this).showForceFetch();
        } else if (this.mCurrentTaskHolder != null && (chatDailyTaskItem = (dailyTaskViewHolder = this.mCurrentTaskHolder).item) != null) {
            chatDailyTaskItem.required = false;
            chatDailyTaskItem.done = true;
            dailyTaskViewHolder.attachItem(chatDailyTaskItem, dailyTaskViewHolder.position);
            // The local balance bump runs only when task data was loaded and the item's reward
            // field is 0. The item's type and `sortOrder` are passed as amount and multiplier.
            if (this.mDailyTask != null && chatDailyTaskItem.reward == 0) {
                increaseCrystalBalance(chatDailyTaskItem.type, chatDailyTaskItem.sortOrder);
            }
            new DailyTaskRewardDialog(this).showWithTask(this.mCurrentTaskItem);
        }
    }

    @Override // com.brivotec.ui.activity.BaseAppCompatActivity
    public void applyStatusBar() {
        // The status bar color is fixed and is parsed from a hex string on each call.
        AppUtils.setStatusBarColor(this, Color.parseColor("#82E492"));
    }

    @Override // com.brivotec.ui.activity.BaseAppCompatActivity
    public int getLayoutId() {
        return LayoutIds.activity_task_center;
    }

    @Override // com.brivotec.ui.activity.BaseAppCompatActivity
    public void initView() {
        // Injection comes first so `launchFrom` is set before the fetch result logs it.
        ARouter.getInstance().inject(this);
        CoordinatorLayout rootView = (CoordinatorLayout) this._$_findCachedViewById(ViewIds.root_view);
        // Binds the layout view by view; a missing view fails with its resource name.
        ActivityTaskCenterBinding bind = null;
        // `missingParent` switches to a nested container while that container's children are
        // looked up, and back to the root afterwards. The resource name in the error is then read
        // through the view that was searched.
        View missingParent = rootView;
        int missingId = ViewIds.app_bar;
        // Any break leaves `bind` null; only reaching the end of the block assigns it.
        bindViews:
        {
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(missingId);
            if (appBarLayout == null) {
                break bindViews;
            }
            missingId = ViewIds.back_iv;
            ImageView backIcon = (ImageView) rootView.findViewById(missingId);
            if (backIcon == null) {
                break bindViews;
            }
            missingId = ViewIds.daily_task_container;
            View dailyTaskView = rootView.findViewById(missingId);
            if (dailyTaskView == null) {
                break bindViews;
            }
            ItemTaskContainerBinding dailyTaskContainer = ItemTaskContainerBinding.bind(dailyTaskView);
            missingId = ViewIds.game_task_container;
            View gameTaskView = rootView.findViewById(missingId);
            if (gameTaskView == null) {
                break bindViews;
            }
            ItemTaskContainerBinding gameTaskContainer = ItemTaskContainerBinding.bind(gameTaskView);
            missingId = ViewIds.join_family_desc;
            View joinFamilyView = rootView.findViewById(missingId);
            if (joinFamilyView == null) {
                break bindViews;
            }
            // The title and join views are searched inside `join_family_desc`, not the root.
            missingParent = joinFamilyView;
            missingId = ViewIds.title;
            TextView joinTitleTv = (TextView) joinFamilyView.findViewById(missingId);
            if (joinTitleTv == null) {
                break bindViews;
            }
            missingId = ViewIds.tv_join;
            TextView joinTv = (TextView) joinFamilyView.findViewById(missingId);
            if (joinTv == null) {
                break bindViews;
            }
            ItemJoinFamilyTaskBinding joinFamilyDesc = new ItemJoinFamilyTaskBinding((ConstraintLayout) joinFamilyView, joinTitleTv, joinTv);
            missingParent = rootView;
            missingId = ViewIds.joined_family_layout;
            View joinedFamilyView = rootView.findViewById(missingId);
            if (joinedFamilyView == null) {
                break bindViews;
            }
            ActivityJoinedFamilyLayoutBinding joinedFamilyLayout = new ActivityJoinedFamilyLayoutBinding((ConstraintLayout) joinedFamilyView);
            missingId = ViewIds.newbie_task_container;
            View newbieTaskView = rootView.findViewById(missingId);
            if (newbieTaskView == null) {
                break bindViews;
            }
            ItemTaskContainerBinding newbieTaskContainer = ItemTaskContainerBinding.bind(newbieTaskView);
            missingId = ViewIds.task_container;
            LinearLayout taskContainer = (LinearLayout) rootView.findViewById(missingId);
            if (taskContainer == null) {
                break bindViews;
            }
            missingId = ViewIds.task_header_container;
            View headerView = rootView.findViewById(missingId);
            if (headerView == null) {
                break bindViews;
            }
            // The balance, check-in and seven task layouts are all searched inside the header
            // container.
            missingParent = headerView;
            missingId = ViewIds.bg_iv;
            ImageView bgIv = (ImageView) headerView.findViewById(missingId);
            if (bgIv == null) {
                break bindViews;
            }
            missingId = ViewIds.check_in_day_tv;
            TextView checkInDayTv = (TextView) headerView.findViewById(missingId);
            if (checkInDayTv == null) {
                break bindViews;
            }
            missingId = ViewIds.crystal_balance_tv;
            TextDrawableView crystalBalanceTv = (TextDrawableView) headerView.findViewById(missingId);
            if (crystalBalanceTv == null) {
                break bindViews;
            }
            missingId = ViewIds.goto_check_in_tv;
            TextView gotoCheckInTv = (TextView) headerView.findViewById(missingId);
            if (gotoCheckInTv == null) {
                break bindViews;
            }
            missingId = ViewIds.task_0_layout;
            View task0View = headerView.findViewById(missingId);
            if (task0View == null) {
                break bindViews;
            }
            GiftRecordBinding task0Layout = GiftRecordBinding.bind(task0View);
            missingId = ViewIds.task_1_layout;
            View task1View = headerView.findViewById(missingId);
            if (task1View == null) {
                break bindViews;
            }
            GiftRecordBinding task1Layout = GiftRecordBinding.bind(task1View);
            missingId = ViewIds.task_2_layout;
            View task2View = headerView.findViewById(missingId);
            if (task2View == null) {
                break bindViews;
            }
            GiftRecordBinding task2Layout = GiftRecordBinding.bind(task2View);
            missingId = ViewIds.task_3_layout;
            View task3View = headerView.findViewById(missingId);
            if (task3View == null) {
                break bindViews;
            }
            GiftRecordBinding task3Layout = GiftRecordBinding.bind(task3View);
            missingId = ViewIds.task_4_layout;
            View task4View = headerView.findViewById(missingId);
            if (task4View == null) {
                break bindViews;
            }
            GiftRecordBinding task4Layout = GiftRecordBinding.bind(task4View);
            missingId = ViewIds.task_5_layout;
            View task5View = headerView.findViewById(missingId);
            if (task5View == null) {
                break bindViews;
            }
            GiftRecordBinding task5Layout = GiftRecordBinding.bind(task5View);
            missingId = ViewIds.task_6_layout;
            View task6View = headerView.findViewById(missingId);
            if (task6View == null) {
                break bindViews;
            }
            GiftRecordBinding task6Layout = GiftRecordBinding.bind(task6View);
            missingId = ViewIds.temp_title_tv;
            TextView tempTitleTv = (TextView) headerView.findViewById(missingId);
            if (tempTitleTv == null) {
                break bindViews;
            }
            GiftPanelBinding taskHeaderContainer = new GiftPanelBinding((ConstraintLayout) headerView, bgIv, checkInDayTv, crystalBalanceTv,
                    gotoCheckInTv, task0Layout, task1Layout, task2Layout, task3Layout, task4Layout, task5Layout, task6Layout, tempTitleTv);
            missingParent = rootView;
            missingId = ViewIds.title_tv;
            TextView titleTv = (TextView) rootView.findViewById(missingId);
            if (titleTv == null) {
                break bindViews;
            }
            missingId = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(missingId);
            if (toolbar == null) {
                break bindViews;
            }
            bind = new ActivityTaskCenterBinding(rootView, appBarLayout, backIcon, dailyTaskContainer, gameTaskContainer, joinFamilyDesc,
                    joinedFamilyLayout, newbieTaskContainer, rootView, taskContainer, taskHeaderContainer, titleTv, toolbar);
        }
        // `missingId` still holds the id of the lookup that failed, because each id is set just
        // before its lookup.
        if (bind == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(missingParent.getResources().getResourceName(missingId)));
        }
        Intrinsics.checkNotNullExpressionValue(bind, "ActivityTaskCenterBinding.bind(root_view)");
        this.mBinding = bind;
        // The back icon just finishes the activity.
        bind.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatTaskCenterActivity.this.finish();
            }
        });
        ActivityTaskCenterBinding activityTaskCenterBinding = this.mBinding;
        if (activityTaskCenterBinding != null) {
            GiftPanelBinding itemTaskHeaderContainerBinding = activityTaskCenterBinding.taskHeaderContainer;
            Intrinsics.checkNotNullExpressionValue(itemTaskHeaderContainerBinding, "mBinding.taskHeaderContainer");
            // The check-in controller drives the header panel and reports check-ins back through
            // `onCheckInSuccess`.
            new ChatCheckInController(this, itemTaskHeaderContainerBinding).setOnCheckInSuccessListener(this);
            ActivityTaskCenterBinding activityTaskCenterBinding2 = this.mBinding;
            if (activityTaskCenterBinding2 != null) {
                // The listener reads `mBinding` on each state change; by then it was set earlier
                // in this method.
                activityTaskCenterBinding2.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State appBarState) {
                        // The toolbar title only shows while the app bar is collapsed
                        TextView titleTv = mBinding.titleTv;
                        Intrinsics.checkNotNullExpressionValue(titleTv, "mBinding.titleTv");
                        titleTv.setVisibility(appBarState == AppBarStateChangeListener.State.COLLAPSED ? View.VISIBLE : View.GONE);
                    }
                });
                ChatTaskPresenter chatTaskPresenter = this.mTaskPresenter;
                // The fetch goes straight to the presenter's API with a callback that wraps the
                // presenter. The loading dialog shown next is dismissed in
                // `onFetchDailyTaskComplete`.
                chatTaskPresenter.taskApi.loadDailyTask(0, new FetchDailyTaskCallbackImpl(chatTaskPresenter));
                showLoading();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Keeps at most one dialog from this method showing. It returns while the current one is
     * showing, and shows nothing when `ActivityUtils` finds no activity or that activity is
     * finishing.
     */
    public final void showLoading() {
        LoadingDialog loadingDialog = this.mLoadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        Activity activity = ActivityUtils.getActivity(this);
        if (activity != null && !activity.isFinishing()) {
            LoadingDialog dialog = new LoadingDialog(activity);
            this.mLoadingDialog = dialog;
            AppUtils.showDialog(dialog);
        }
    }

    /**
     * The outcome depends on the item's flags. If required is set, the reward is claimed. If done
     * is not set, the task link is posted. A done item that is not required ignores the click.
     */
    @Override // app.chat.task.ui.item.DailyTaskViewHolder.OnTaskClickListener
    public void onClick(DailyTaskViewHolder dailyTaskViewHolder, ChatDailyTaskItem chatDailyTaskItem, int position) {
        Intrinsics.checkNotNullParameter(dailyTaskViewHolder, "instance");
        Intrinsics.checkNotNullParameter(chatDailyTaskItem, "data");
        if (chatDailyTaskItem.required) {
            // The analytics event uses `actionUrl` as the task id, the same value sent in the
            // reward request.
            CommonUtils.sendBundleEvent("receive_task", chatDailyTaskItem.actionUrl, "receive_daily_task_gift");
            // Saved before the request so the reward result can update this row and its dialog.
            this.mCurrentTaskItem = chatDailyTaskItem;
            this.mCurrentTaskHolder = dailyTaskViewHolder;
            TakeRewardPresenter takeRewardPresenter = this.mTakeRewardPresenter;
            String taskId = chatDailyTaskItem.actionUrl;
            Intrinsics.checkNotNullExpressionValue(taskId, "data.id");
            // The reward request is built inline from the presenter's `rewardModel`.
            // `TakeRewardCallback` carries the task id, and `StatusParser` reads the response
            // status.
            Objects.requireNonNull(takeRewardPresenter);
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            ApiProvider apiProvider = takeRewardPresenter.rewardModel;
            TakeRewardCallback takeRewardCallback = new TakeRewardCallback(takeRewardPresenter, taskId);
            ((ChatroomTaskApi) apiProvider.createService()).takeTaskReward(taskId).enqueue(new JsonObjectParser<>(takeRewardCallback, StatusParser.INSTANCE));
        } else if (!chatDailyTaskItem.done) {
            CommonUtils.sendBundleEvent("task_id", chatDailyTaskItem.actionUrl, "do_task");
            String deepLink = chatDailyTaskItem.icon;
            Intrinsics.checkNotNullExpressionValue(deepLink, "data.deepLink");
            // The match ignores case and also covers https. Links starting with http are posted
            // with type 1 and anything else with type 2.
            if (KotlinUtils.startsWithIgnoreCaseDefault(deepLink, "http", false, 2)) {
                EventBus.getDefault().post(new EventPayload(1, chatDailyTaskItem.icon));
            } else {
                EventBus.getDefault().post(new EventPayload(2, chatDailyTaskItem.icon));
            }
            // Finishes after either post.
            finish();
        }
    }

    /**
     * Hides the container for a null or empty list. Otherwise it shows the container and appends
     * one inflated `item_daily_task` row per item to `contentLayout`; rows already there are not
     * removed.
     */
    public final void showTaskList(List<? extends ChatDailyTaskItem> list, ItemTaskContainerBinding itemTaskContainerBinding) {
        if (list == null || list.isEmpty()) {
            LinearLayout linearLayout = itemTaskContainerBinding.root;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "taskContainer.root");
            linearLayout.setVisibility(View.GONE);
            return;
        }
        LinearLayout containerRoot = itemTaskContainerBinding.root;
        Intrinsics.checkNotNullExpressionValue(containerRoot, "taskContainer.root");
        containerRoot.setVisibility(View.VISIBLE);
        int index = 0;
        for (ChatDailyTaskItem item : list) {
            int nextIndex = index + 1;
            // `index` goes negative only after an int overflow past `Integer.MAX_VALUE` items,
            // which `throwIndexOverflow` reports.
            if (index >= 0) {
                // Inflated with a null parent, so the layout parameters on the row's XML root are
                // not applied.
                DailyTaskViewHolder dailyTaskViewHolder = new DailyTaskViewHolder(LayoutInflater.from(this).inflate(LayoutIds.item_daily_task, (ViewGroup) null));
                Intrinsics.checkNotNullParameter(this, "listener");
                dailyTaskViewHolder.itemView.setOnClickListener(new TaskItemClickListener(dailyTaskViewHolder, this));
                // Positions start at 0 in each container, so the same position numbers repeat
                // across the three lists.
                dailyTaskViewHolder.attachItem(item, index);
                itemTaskContainerBinding.contentLayout.addView(dailyTaskViewHolder.itemView);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
