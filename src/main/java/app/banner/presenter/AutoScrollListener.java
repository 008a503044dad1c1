package app.banner.presenter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.Timer;

public class AutoScrollListener extends RecyclerView.OnScrollListener {

    /**
     * One shared instance, and so one Timer thread, for the whole process.
     */
    public static final AutoScrollListener instance = new AutoScrollListener();

    public WeakReference<ViewPager> pagerRef;
    public Timer timer = new Timer();
    public AutoScrollTask task;



    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    public final void scheduleAutoScroll() {
        // Nothing is scheduled until pagerRef is set and its pager is still alive.
        if (pagerRef == null || pagerRef.get() == null) {
            return;
        }

        // a cancelled task or one whose pager is gone can't be reused
        boolean needNew = true;
        // The current task is kept only while it is uncancelled and its own pager is the current, still-alive pager.
        if (task != null && !task.cancelled && task.pagerRef.get() != null
                && task.pagerRef.get() == pagerRef.get()) {
            needNew = false;
        }

        if (needNew) {
            task = new AutoScrollTask(pagerRef.get());
        }
        task.schedule(timer);
    }
}
