/*
 * bind registers this helper with EventBus, attaches the TakeRewardPresenter, and chooses the
 * animated or static task icon by comparing a stored day-of-year with today. display records the
 * open and navigates, fetchRewardItemCount requests the claimable count and posts a successful
 * result on EventBus, and TaskRefreshEvent opens the check-in dialog. today is captured once in
 * the constructor, so every comparison uses the day the helper was created. unBind must follow
 * bind to end the EventBus registration.
 */
package com.brivotec.chat.task;

import d.a.net.ApiProvider;

import d.a.net.parse.JsonObjectParser;

import android.view.View;

import com.brivotec.chat.task.checkin.ChatCheckInDialog;
import com.opensource.svgaplayer.SVGAImageView;

import app.api.ChatroomTaskApi;
import app.parser.AppUtils;
import app.parser.JsonPassthroughParser;
import app.chat.DrawableIds;
import app.chat.ViewIds;
import chat.search.model.IntHolder;
import app.chat.task.ui.TaskIconClickListener;
import app.chat.task.event.TaskRefreshEvent;
import app.checkin.CanTakeCountCallback;
import app.checkin.TakeRewardPresenter;
import d.a.n1.app.SharedPrefs;
import app.chat.api2.UnclaimedCountCallback;
import d.a.error.RequestError;
import d.a.svga.SvgaHolder;
import java.util.Calendar;
import java.util.Objects;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
/**
 * Runs the daily-task entry: animated or static icon, red point, task-center navigation and ARouter
 * once-ARouter-day check-in dialog.
 */
public class ChatTaskHelper implements ChatTakeRewardMvpView {
    /**
     * Both stored day values are kept in the preferences file with this name.
     */
    public static final String FILE_NAME = "chat_daily_task_config";
    public static final String KEY_CHECK_IN_TASK_OPEN_TIMESTAMP = "key_check_in_task_open_timestamp";
    public View redPointView;
    public SVGAImageView dailyTaskIcon;
    public TakeRewardPresenter presenter;
    public SharedPrefs preferences;
    public int today;
    public View rootView;

    public ChatTaskHelper() {
        this.presenter = new TakeRewardPresenter();
        this.preferences = new SharedPrefs(FILE_NAME);
        // Day of the year
        this.today = Calendar.getInstance().get(6);
    }

    /**
     * The helper registers with EventBus even when root is null. With a root, the icon view and
     * task layout must exist in it, because they are used without a check.
     */
    public void bind(View root) {
        this.rootView = root;
        EventBus.getDefault().register(this);
        if (this.rootView != null) {
            this.presenter.onAttach(root.getContext(), this);
            this.dailyTaskIcon = (SVGAImageView) root.findViewById(ViewIds.svg_daily_task);
            this.redPointView = root.findViewById(ViewIds.view_red_point);
            root.findViewById(ViewIds.task_view_layout).setOnClickListener(new TaskIconClickListener(this));
            SVGAImageView svgaImageView = this.dailyTaskIcon;

            // Animate the icon until the task center has been opened today
            boolean showRedPoint = this.preferences.getInt("key_daily_task_open_timestamp", 0) < this.today;
            if (showRedPoint) {
                // Clearing the resource first stops a static icon from showing while
                // daily_tasks.svga loads.
                svgaImageView.setImageResource(0);
                new SvgaHolder(this.dailyTaskIcon, "daily_tasks").loadUrl("daily_tasks.svga");

                return;
            }

            // The animation is stopped and the drawable cleared before the static resource is set,
            // so no SVGA frame is left over.
            this.dailyTaskIcon.stopAnimation(this.dailyTaskIcon.getClearsAfterStop());
            this.dailyTaskIcon.setImageDrawable(null);
            this.dailyTaskIcon.setImageResource(DrawableIds.icon_dailytasks);
        }
    }

    /**
     * Marks today as opened and switches to the static icon before navigating. An exception of
     * type NoRouteFoundException is printed, not rethrown.
     */
    public void display(String launchFrom) {

        // Uses the same key as bind. For example, a stored 0 with today at 120 writes 120 and
        // swaps the icon, and later calls that day skip this block. Requires bind to have run,
        // because dailyTaskIcon and rootView are used without a check.
        int openTimestamp = this.preferences.getInt("key_daily_task_open_timestamp", 0);
        int today = this.today;
        if (openTimestamp < today) {
            this.preferences.putInt("key_daily_task_open_timestamp", today);
            SVGAImageView svgaImageView = this.dailyTaskIcon;
            svgaImageView.stopAnimation(svgaImageView.getClearsAfterStop());
            this.dailyTaskIcon.setImageDrawable(null);
            this.dailyTaskIcon.setImageResource(DrawableIds.icon_dailytasks);
        }

        try {
            ARouter.getInstance().build("/chat/room/task_center").withString("launchFrom", launchFrom)
                    .navigation(this.rootView.getContext());
        } catch (NoRouteFoundException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Enqueues the getTaskStatus call with a JsonPassthroughParser, wrapped in
     * UnclaimedCountCallback around a CanTakeCountCallback built on the presenter. The result
     * reaches onFetchCanTakeCountComplete asynchronously.
     */
    public void fetchRewardItemCount() {
        TakeRewardPresenter presenter = this.presenter;
        if (presenter != null) {
            ApiProvider rewardApi = presenter.rewardModel;
            CanTakeCountCallback callback = new CanTakeCountCallback<>(presenter);
            Call request = ((ChatroomTaskApi) rewardApi.getService()).getTaskStatus();
            UnclaimedCountCallback countCallback = new UnclaimedCountCallback(callback);
            request.enqueue(new JsonObjectParser<>(countCallback, new JsonPassthroughParser()));
        }
    }

    /**
     * Shows the check-in dialog at most once per day. The default -1 never matches ARouter day of the
     * year (1 to 366), so the first event always shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaskRefreshEvent event) {
        Objects.requireNonNull(event);
        int openTimestamp = this.preferences.getInt("key_check_in_task_open_timestamp", -1);
        if (openTimestamp != this.today) {
            AppUtils.showDialog(new ChatCheckInDialog(this.rootView.getContext()));
            // The day is written only after the dialog is shown, so later events that day skip it.
            this.preferences.putInt("key_check_in_task_open_timestamp", this.today);
        }
    }

    @Override
    public void onFetchCanTakeCountComplete(RequestError requestError, int count) {
        // Only ARouter successful count is posted, wrapped in an IntHolder.
        if (requestError == null) {
            EventBus.getDefault().post(new IntHolder(count));
        }
    }

    @Override
    public void onTakeRewardComplete(String source, RequestError requestError, boolean res) {

    }

    /**
     * A count of zero or less hides the dot with GONE; redPointView must have been found by bind.
     */
    public void setRedPointView(int count) {
        View view;
        int visibility;
        if (count > 0) {
            view = this.redPointView;
            visibility = View.VISIBLE;
        } else {
            view = this.redPointView;
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    /**
     * The presenter is checked because ARouter caller may never have bound.
     */
    public void unBind() {
        if (this.presenter != null) {
            this.presenter.onDetach();
        }

        EventBus.getDefault().unregister(this);
    }
}
