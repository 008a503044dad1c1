/*
 * Dialog listing recommended daily tasks, which either arrive through show(ChatDailyTask) or are
 * fetched when initViews finds none. Views are reached through a RecyclerPanelBinding that is
 * built lazily on the first getBinding call by BindingInitializer, which throws and names the
 * first required child missing under root_view. The presenter is attached only on the fetch path,
 * onFetchDailyTaskComplete fills the adapter, and dismiss detaches the presenter. The binding's
 * coverImage closes the dialog, and its titleText opens the task center and then closes it.
 */
package com.brivotec.chat.task;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.ChatDailyTask;
import com.brivotec.domain.ChatDailyTaskItem;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;

import app.widget.adapter.MultiTypeAdapter;
import app.parser.AppUtils;
import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.ui.binding.RecyclerPanelBinding;
import app.chat.task.ui.ChatTaskPresenter;
import app.chat.task.ui.FetchDailyTaskCallback;
import app.chat.task.ui.RecommendTaskClickListener;
import app.chat.task.ui.item.DailyTaskViewHolder;
import d.a.error.RequestError;
import d.a.l1.dialog.BaseDialog3;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatRecommendTaskDialog extends BaseDialog3 implements ChatTaskMvpView {
    /**
     * Set by show() or by the fetch callback; while it is null, initViews starts a fetch.
     */
    public ChatDailyTask dailyTask;
    public final MultiTypeAdapter<ChatDailyTaskItem, DailyTaskViewHolder> taskAdapter;
    public final ChatTaskPresenter presenter;
    /**
     * Holds a lazy value, so the binding lookup runs once, on first access, and every later
     * getBinding call returns the same instance.
     */
    public final Lazy binding$delegate;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_recommend_task;
    }

    @Override
    public void initViews() {
        // A single view type, 0, so every task row is inflated from item_daily_task and bound by
        // DailyTaskViewHolder.
        this.taskAdapter.addTypeWithLayout(0, LayoutIds.item_daily_task, DailyTaskViewHolder.class);

        taskAdapter.setItemClickListener(new RecommendTaskClickListener<>(this));

        // Index 0 only dismisses, while index 1 navigates and then dismisses; both listeners hold
        // this dialog.
        getBinding().coverImage.setOnClickListener(new TaskClickListener(0, this));
        getBinding().titleText.setOnClickListener(new TaskClickListener(1, this));
        RecyclerView recyclerView = getBinding().listView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        // Intrinsics.checkNotNullExpressionValue throws if the binding's listView is null.
        recyclerView.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        RecyclerView taskList = getBinding().listView;
        Intrinsics.checkNotNullExpressionValue(taskList, "mBinding.recyclerView");
        taskList.setAdapter(this.taskAdapter);
        // Without tasks handed in by show(), load them here
        if (dailyTask == null) {
            // The presenter is attached only on this path; dismiss calls onDetach on every path.
            presenter.onAttach(getContext(), this);
            ChatTaskPresenter currentPresenter = presenter;
            // The fetch reports back through onFetchDailyTaskComplete by way of a callback built
            // around the presenter.
            currentPresenter.taskApi.loadDailyTask(3, new FetchDailyTaskCallback(currentPresenter));
            return;
        }
        ChatDailyTask task = dailyTask;
        // Tasks handed in by show() are used directly and no request is made.
        this.taskAdapter.setItems(task != null ? task.tasks : null);
    }

    @Override
    public void onFetchDailyTaskComplete(RequestError error, ChatDailyTask dailyTask) {
        // The error argument is ignored; a null result passes null items to the adapter.
        this.dailyTask = dailyTask;
        taskAdapter.setItems(dailyTask != null ? dailyTask.tasks : null);
    }

    /**
     * The task is stored even when the dialog is not shown. The dialog opens only when the task is
     * non-null and AppUtils.isNotEmpty accepts its task list, so an empty list never shows an
     * empty dialog.
     */
    public final void show(ChatDailyTask task) {
        this.dailyTask = task;
        if (task != null && AppUtils.isNotEmpty((task != null) ? task.tasks : null)) {
            super.show();
        }
    }

    /**
     * Only the lazy holder is created here; the view lookup waits for the first getBinding call.
     */
    public ChatRecommendTaskDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
        this.taskAdapter = new MultiTypeAdapter<>();
        this.binding$delegate = app.util3.AppUtils.lazyValue(new BindingInitializer());
        this.presenter = new ChatTaskPresenter();
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final RecyclerPanelBinding getBinding() {
        return (RecyclerPanelBinding) binding$delegate.getValue();
    }

    /**
     * The dialog is dismissed before the presenter is detached.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        presenter.onDetach();
    }

    /**
     * viewId1 always holds the id being checked, so when a lookup fails the exception names that
     * view; for example, a missing recycler_view gives a message with that id's resource name.
     */
    final class BindingInitializer extends Lambda<RecyclerPanelBinding> implements Function0<RecyclerPanelBinding> {
        @Override
        public RecyclerPanelBinding invoke() {
            View viewTmp = findViewById(ViewIds.root_view);
            // root_view is cast to FrameLayout and is passed twice to the binding constructor.
            FrameLayout root = (FrameLayout) viewTmp;
            int viewId1 = ViewIds.img_daily_task_close;
            ImageView imgDailyTaskClose = root.findViewById(viewId1);
            if (imgDailyTaskClose != null) {
                viewId1 = ViewIds.more_task_tv;
                TextView moreTaskTv = root.findViewById(viewId1);
                if (moreTaskTv != null) {
                    viewId1 = ViewIds.recycler_view;
                    RecyclerView recyclerView = root.findViewById(viewId1);
                    if (recyclerView != null) {
                        viewId1 = ViewIds.title;
                        TextView titleText = root.findViewById(viewId1);
                        if (titleText != null) {
                            RecyclerPanelBinding binding = new RecyclerPanelBinding(root, imgDailyTaskClose, moreTaskTv, recyclerView, root, titleText);
                            Intrinsics.checkNotNullExpressionValue(binding, "DialogRecommendTaskBinding.bind(root_view)");
                            return binding;
                        }
                    }
                }
            }
            String name = root.getResources().getResourceName(viewId1);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        /**
         * Arity 0 matches Function0, since invoke takes no arguments.
         */
        BindingInitializer() {
            super(0);
        }
    }

    /**
     * dialog must be ARouter ChatRecommendTaskDialog; index 0 dismisses it, and 1 navigates and then
     * dismisses.
     */
    public static final class TaskClickListener implements View.OnClickListener {
        public final int index;
        public final Object dialog;

        @Override
        public final void onClick(View view) {
            int i = this.index;
            // 0 closes the dialog, 1 opens the task center first
            if (i != 0) {
                if (i != 1) {
                    // Any other index throws ARouter NullPointerException.
                    throw null;
                }
                // The dialog's context is used for navigation before the dialog is dismissed.
                ARouter.getInstance().build("/chat/room/task_center").withString("launchFrom", "see_more_task")
                        .navigation(((ChatRecommendTaskDialog) dialog).getContext());
                ((ChatRecommendTaskDialog)dialog).dismiss();
                return;
            }
            ((ChatRecommendTaskDialog) this.dialog).dismiss();
        }

        public TaskClickListener(int index, Object dialog) {
            this.index = index;
            this.dialog = dialog;
        }
    }
}
