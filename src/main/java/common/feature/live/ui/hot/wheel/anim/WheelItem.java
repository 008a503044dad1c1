package common.feature.live.ui.hot.wheel.anim;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One wheel column and the animator that spins it. state is 0 before the first spin, 1 while
 * spinning and 2 once the column has stopped.
 */
public class WheelItem {
    public final RecyclerView recyclerView;
    public final Animator animator;
    public int state;

    public WheelItem(RecyclerView recyclerView, Animator animator) {
        this.recyclerView = recyclerView;
        this.animator = animator;
    }
}
