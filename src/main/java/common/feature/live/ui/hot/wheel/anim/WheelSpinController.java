package common.feature.live.ui.hot.wheel.anim;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.user.domain.User;
import com.brivotec.utils.adapter.BaseRecyclerAdapter;

import common.feature.live.ui.hot.wheel.adapter.model.WheelResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Spin state of the wheel: listens to every column's animator and, once all columns have stopped,
 * reports where each one stopped to listener.
 */
public class WheelSpinController implements Animator.AnimatorListener {
    public final List<WheelItem> wheels = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WheelCallback listener;

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        boolean allStopped = true;
        for (WheelItem item : wheels) {
            // A cancelled column (state reset to 0) does not count as stopped.
            if (item.animator == animation && item.state == 1) {
                item.state = 2;
            }
            if (item.state != 2) {
                allStopped = false;
            }
        }
        if (!allStopped || listener == null) {
            return;
        }
        List<WheelResult> results = new ArrayList<>();
        for (int i = 0; i < wheels.size(); i++) {
            RecyclerView recyclerView = wheels.get(i).recyclerView;
            int position = 0;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                position = Math.max(0, ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
            }
            User user = null;
            if (recyclerView.getAdapter() instanceof BaseRecyclerAdapter
                    && recyclerView.getAdapter().getItemCount() > position) {
                user = (User) ((BaseRecyclerAdapter) recyclerView.getAdapter()).getItem(position);
            }
            results.add(new WheelResult(i, position, user));
        }
        listener.onWheelEnd(results);
    }

    /**
     * A cancelled spin (the wheel being rebuilt) reports nothing.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        for (WheelItem item : wheels) {
            if (item.animator == animation) {
                item.state = 0;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
