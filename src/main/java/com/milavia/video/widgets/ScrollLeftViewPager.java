/*
 * A ViewPager that decides, on each move event, whether its parent may intercept the touch stream.
 * A down event records the start point and blocks parent interception. Each move then weighs the
 * current page, the drag direction and, on the first page, a horizontal tab list inside the
 * adapter's first fragment (a TrendingFragment or StatusFragment) before handing the gesture back
 * to the parent. Helper methods get fragment 0 from the adapter and read its tab list and selected
 * position.
 */
package com.milavia.video.widgets;

import android.app.Fragment;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.milavia.video.mvp.main.videolist.status.StatusFragment;
import com.milavia.video.mvp.main.videolist.trending.TrendingFragment;
import com.syvano.gallery.TypedFragmentPagerAdapter;

public class ScrollLeftViewPager extends ViewPager {

    /**
     * Down-event coordinates. downX and downY are view-local, while downRawY is screen-relative
     * and is used to test whether the gesture began over the tab list.
     */
    private float downX;
    private float downY;
    private float downRawY;

    public ScrollLeftViewPager(Context context) {
        super(context);
    }

    public ScrollLeftViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isFirstPage() {
        return getCurrentItem() == 0;
    }

    /**
     * Returns null unless the adapter is a TypedFragmentPagerAdapter with at least one page. Each
     * call asks createFragment(0) for the fragment anew, and every helper below goes through it.
     */
    private Fragment getLeftFragment() {
        if (getAdapter() != null && (getAdapter() instanceof TypedFragmentPagerAdapter) && getAdapter().getCount() > 0) {
            TypedFragmentPagerAdapter pagerAdapter = (TypedFragmentPagerAdapter) getAdapter();
            return pagerAdapter.createFragment(0);
        }

        return null;
    }

    private RecyclerView getRecyclerView() {
        Fragment fragment = getLeftFragment();
        if (fragment instanceof TrendingFragment) {
            return ((TrendingFragment) fragment).getTabRecyclerView();
        }

        if (fragment instanceof StatusFragment) {
            return ((StatusFragment) fragment).getTabRecyclerView();
        }

        return null;
    }

    /**
     * Returns the left edge of the list item at adapter position 0. It returns 0 when there is no
     * list, no layout manager, or no attached view for that item. A positive result means the
     * first item sits to the right of the list's left edge.
     */
    private int getRecyclerViewLeft() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            View view = getRecyclerView().getLayoutManager().findViewByPosition(0);
            if (view != null) {
                return view.getLeft();
            }
        }
        return 0;
    }

    /**
     * Here "scrolled to top" means the fragment's selected position is 0. A fragment of any other
     * type also reads as 0.
     */
    private boolean isLeftScrolledToTop() {
        return getLeftScrollOffset() == 0;
    }

    private int getLeftScrollOffset() {
        Fragment fragment = getLeftFragment();
        if (fragment instanceof TrendingFragment) {
            return ((TrendingFragment) fragment).getSelectedPosition();
        }

        if (fragment instanceof StatusFragment) {
            return ((StatusFragment) fragment).getSelectedPosition();
        }

        return 0;
    }

    private boolean isRecyclerViewScrolled() {
        return getRecyclerViewLeft() > 0;
    }

    /**
     * Compares the raw Y against the list's on-screen vertical span, excluding both ends;
     * location[1] is the screen Y of the list's top. For example, a top at 400 with height 120
     * accepts 401 through 519.
     */
    public boolean isTouchInRecyclerView(int rawy) {
        int location[] = new int[2];
        View view = getRecyclerView();
        if (view == null) {
            return false;
        }

        view.getLocationOnScreen(location);
        int viewX = location[1];
        if (rawy > viewX && rawy < (viewX + view.getHeight())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean disableParent = false;
        // getAction() is compared without masking, so multi-touch pointer-down and pointer-up
        // actions match no case and only reach the super call.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture starts with the parent barred from intercepting, and each move
                // then decides again.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = event.getX();
                downY = event.getY();
                downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();

                //水平滑动
                boolean isRight2Left = (moveX - downX) > (moveY - downY);
                //上划
                boolean isBottom2Top = (downY - moveY) > 10;

                // An upward move of more than 10 pixels skips all of this, leaving the parent
                // blocked at the end of the case. isRight2Left compares signed deltas: a down at
                // (100,200) and a move to (160,210) gives 60 > 10, so it counts as horizontal.
                if (!isBottom2Top) {

                    // On page 0, a mostly horizontal drag that began over the tab list releases
                    // the parent only when the fragment's selected position is 0 and the list's
                    // first item is offset right of the list's left edge.
                    if (isFirstPage() && isRight2Left && isTouchInRecyclerView((int) downRawY)) {
                        if (isLeftScrolledToTop() && isRecyclerViewScrolled()) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            disableParent = true;
                        }
                    } else if (!(isRight2Left && downX < 20)) {//处理向右滑动事件
                        //处理向左滑动事件
                        if (isRight2Left) {
                            // On the first page, outside the list case, a drag with a positive X
                            // delta lets the parent take over.
                            if (getCurrentItem() == 0 && (moveX - downX) > 0) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                                disableParent = true;
                            } else if (getCurrentItem() == getAdapter().getCount() - 1) {
                                int value = (moveX - downX) < 0 ? -1 : (moveX - downX) == 0 ? 0 : 1;
                            }

                        }
                    } else {
                        // Reached when a mostly horizontal drag began within 20 pixels of the
                        // view's left edge and the list case above did not apply. The parent is
                        // then allowed to intercept.
                        getParent().requestDisallowInterceptTouchEvent(false);
                        disableParent = true;
                    }
                }

                // Any move not released above re-blocks the parent, so a release lasts only until
                // the next move event decides again.
                if (!disableParent) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Always defers to ViewPager's own dispatch. This override only toggles the parent's
        // interception flag and never consumes events itself.
        return super.dispatchTouchEvent(event);
    }


}
