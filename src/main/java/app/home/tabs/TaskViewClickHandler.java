package app.home.tabs;

import android.view.View;

import com.video.live.ui.home.TaskFragment;

import app.ui.binding3.TabbedPagerBinding;

public final class TaskViewClickHandler extends p.p.b.l_2 implements p.p.a.l_2<View, p.l_2> {
    public final TabbedPagerBinding binding;
    public final TaskFragment fragment;

    public TaskViewClickHandler(TabbedPagerBinding tabbedPagerBinding, TaskFragment taskFragment) {
        super(1);
        this.binding = tabbedPagerBinding;
        this.fragment = taskFragment;
    }

    @Override
    public p.l_2 invoke(View it) {
        // 8 is View.GONE. The panel is hidden before tasks are refreshed, with both flags passed
        // as true.
        this.binding.toolbarPanel.setVisibility(8);
        this.fragment.getPresenter().refreshTasks(true, true);
        return p.l_2.a;
    }
}
