/*
 * One-argument Kotlin function used as a click handler on the task screen. It ignores the clicked
 * view, hides the binding's toolbar panel, and has the fragment's presenter reload tasks.
 */
package app.home.tabs;

import android.view.View;

import com.video.live.ui.home.TaskFragment;

import app.ui.binding3.TabbedPagerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class TaskViewClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final TabbedPagerBinding binding;
    public final TaskFragment fragment;

    public TaskViewClickHandler(TabbedPagerBinding tabbedPagerBinding, TaskFragment taskFragment) {
        super(1);
        this.binding = tabbedPagerBinding;
        this.fragment = taskFragment;
    }

    @Override
    public Unit invoke(View it) {
        // The panel is hidden before tasks are refreshed, with both flags passed
        // as true.
        this.binding.toolbarPanel.setVisibility(View.GONE);
        this.fragment.getPresenter().loadTasks(true, true);
        // Function1 needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
