/*
 * Loads the user's task status and pushes it to the task view. A time-based throttle means
 * repeated calls within the interval send no request unless refresh is forced. Each response goes
 * to fillData. setupTab runs for silent loads, and otherwise only when the current or next task
 * changed against the stored previous response. Network errors show a long toast.
 */
package app.home.tabs;

import app.live.network.SettingsRepository;
import app.model2.TaskState;
import d.a.callback.ResultCallback2;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.parser.TaskInfoParser;
import app.util2.TimedValue;
import app.util2.ToastUtils;
import com.brivotec.network.domain.TaskInfo;
import com.simple.mvp.SafePresenter;
import com.video.live.ui.home.TaskMvpView;
import com.video.mini.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TaskPresenter extends SafePresenter<TaskMvpView> {

    /**
     * Its service builds the getBonusStatus call.
     */
    public final SettingsRepository apiClient = new SettingsRepository();
    /**
     * The last successful response. While it is null, a non-silent load always runs setupTab.
     */
    public TaskState previousResult;
    /**
     * Built on first use by ThrottleFactory and shared by every load of this presenter.
     */
    public final Lazy throttle = app.util3.AppUtils.lazyValue(ThrottleFactory.INSTANCE);

    /**
     * Bit 0 of defaultsMask defaults refresh to false and bit 1 defaults silent to false;
     * defaultsMask = 3 calls loadTasks(false, false).
     */
    public static void loadTasks$default(
            TaskPresenter taskPresenter, boolean refresh, boolean silent, int defaultsMask)
    {
        if ((defaultsMask & 1) != 0) {
            refresh = false;
        }
        if ((defaultsMask & 2) != 0) {
            silent = false;
        }
        taskPresenter.loadTasks(refresh, silent);
    }

    public final void loadTasks(final boolean refresh, final boolean silent) {
        // Skipped while the last request is younger than the throttle interval, unless forced
        TimedValue timedValue = (TimedValue) throttle.getValue();
        // lastTime 0 means no request has been sent yet. If startTime holds 5000 and the last send
        // was at 10000, a call at 14000 is skipped unless refresh is true. A call at 15000 sends,
        // because the gap equals the interval.
        boolean expired = timedValue.lastTime == 0L
                || System.currentTimeMillis() - timedValue.lastTime >= timedValue.startTime;
        if (expired || refresh) {
            TimedValue orDefault = (TimedValue) throttle.getValue();
            // The timestamp is set when the request is sent, not when it returns, so a failed
            // request still opens a new throttle window.
            orDefault.lastTime = System.currentTimeMillis();

            this.apiClient.getService().getBonusStatus().enqueue(
                    new JsonObjectParser<>(new ResultCallback2() {

                        @Override
                        public void onSuccess(Object obj) {
                            TaskState taskState = (TaskState) obj;
                            // Kotlin null check on the parsed result; a null result throws before
                            // any view update.
                            Intrinsics.checkNotNullParameter(taskState, "result");

                            TaskPresenter.this.getView().fillData(taskState);
                            // Silent loads always rebuild the tab and skip the comparison.
                            if (silent) {
                                TaskPresenter.this.getView().setupTab(taskState);
                                TaskPresenter.this.previousResult = taskState;
                                return;
                            }

                            TaskState previousState = TaskPresenter.this.previousResult;
                            boolean doSetup = true;
                            // setupTab is skipped only when both responses have a current task
                            // with the same id and equal status, and the next task is present in
                            // both or absent in both. For example, a previous and a new current
                            // task both with id 7 and the same status, with no next task in
                            // either, skip setupTab. A changed status or a newly appearing next
                            // task runs it.
                            if (previousState != null) {
                                TaskInfo taskInfo = previousState.currentTask;
                                if ((taskInfo != null || taskState.currentTask == null) && (taskInfo == null || taskState.currentTask != null)) {
                                    // Next tasks are compared only by presence, never by id or
                                    // status.
                                    TaskInfo previousNextTask = previousState.nextTask;
                                    if ((previousNextTask == null || taskState.nextTask != null) && (previousNextTask != null || taskState.nextTask == null) && taskInfo != null) {
                                        TaskInfo currentTask = taskState.currentTask;
                                        if (currentTask != null && taskInfo.id == currentTask.id && Intrinsics.areEqual(taskInfo.status, currentTask.status)) {
                                            doSetup = false;
                                        }
                                    }
                                }
                            }

                            if (doSetup) {
                                TaskPresenter.this.getView().setupTab(taskState);
                            }
                            // Stored whether or not setupTab ran, so the next comparison uses this
                            // response.
                            TaskPresenter.this.previousResult = taskState;
                        }

                        @Override
                        public void onError(RequestError requestError) {
                            // The throttle timestamp stays set, so an immediate retry without
                            // refresh is skipped.
                            ToastUtils.showLong(AppUtils.getAppContext(), R.string.res_network_err);
                        }
                    },
                            new TaskInfoParser()));
        }
    }
}
