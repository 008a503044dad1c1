/*
 * Places a trumpet view inside an activity's content layout and forwards TrumpetView calls to it.
 * attachTo reuses the view with the current view's id if the activity already holds one; otherwise
 * it builds one through ViewFactory and adds it below topMargin. removeFrom takes the view out
 * again. Every forwarding method does nothing while no view has been attached, and release has no
 * work at this level.
 */
package app.live.ui.anim;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
public class TrumpetWindow implements TrumpetView {
    /**
     * Last view attached; it stays set after removeFrom, so its id is used to look for a view in
     * the next activity.
     */
    public TrumpetView currentView;
    public final int topMargin;
    public final ViewFactory viewFactory;

    /**
     * Builds the concrete view for a context; called on each attach that finds no existing view.
     */
    public interface ViewFactory {
        TrumpetView createView(Context context);
    }

    public TrumpetWindow(int topMargin, ViewFactory mViewCreator) {
        Intrinsics.checkNotNullParameter(mViewCreator, "mViewCreator");
        this.topMargin = topMargin;
        this.viewFactory = mViewCreator;
    }

    public void release() {
    }

    @Override
    public void updateOffset(Integer backgroundOffset, Integer textOffset) {
        int offset;
        TrumpetView trumpetView = this.currentView;
        if (trumpetView != null) {
            // The view receives the negated offset: backgroundOffset 300 becomes -300, and null
            // becomes 0; textOffset passes through unchanged.
            if (backgroundOffset == null) {
                offset = 0;
            } else {
                offset = -backgroundOffset.intValue();
            }
            trumpetView.updateOffset(Integer.valueOf(offset), textOffset);
        }
    }

    @Override
    public void setViewVisible(boolean visible) {
        TrumpetView trumpetView = this.currentView;
        if (trumpetView != null) {
            trumpetView.setViewVisible(visible);
        }
    }

    @Override
    public void onAnimationStart() {
        TrumpetView trumpetView = this.currentView;
        if (trumpetView != null) {
            trumpetView.onAnimationStart();
        }
    }

    @Override
    public void onAnimationEnd() {
        TrumpetView trumpetView = this.currentView;
        if (trumpetView != null) {
            trumpetView.onAnimationEnd();
        }
    }

    @Override
    public void showData(TrumpetQueue.BigTrumpetData bigTrumpetData) {
        Intrinsics.checkNotNullParameter(bigTrumpetData, "bigTrumpetData");
        TrumpetView trumpetView = this.currentView;
        if (trumpetView != null) {
            trumpetView.showData(bigTrumpetData);
        }
    }

    public void attachTo(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A view from another activity is not found here, so each new activity gets its own
        // instance.
        TrumpetView findCurrentView = findCurrentView(activity);
        if (findCurrentView == null) {
            findCurrentView = this.viewFactory.createView(activity);
            View view = findCurrentView.getView();
            if (view != null) {
                // The view spans the full width at its own height.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // A large horizontal scroll moves the content out of the visible area before the
                // view is added.
                view.scrollTo(10000, view.getScrollY());
                layoutParams.setMargins(0, this.topMargin, 0, 0);
                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                // Without a content view the new view is never added, yet it still becomes
                // currentView.
                if (viewGroup != null) {
                    viewGroup.addView(view, layoutParams);
                }
            }
        }
        this.currentView = findCurrentView;
    }

    public void removeFrom(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        TrumpetView findCurrentView = findCurrentView(activity);
        if (findCurrentView != null) {
            // Only a view found by the stored id is removed; currentView keeps its reference.
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            if (viewGroup != null) {
                viewGroup.removeView(findCurrentView.getView());
            }
        }
    }

    /**
     * Looks up the current view's id in the activity and returns that view only if it is a
     * TrumpetView; returns null when nothing was attached or the id is absent.
     */
    public final TrumpetView findCurrentView(Activity activity) {
        Integer viewId;
        TrumpetView trumpetView = this.currentView;
        if (trumpetView == null) {
            viewId = null;
        } else {
            viewId = Integer.valueOf(trumpetView.getViewId());
        }
        if (viewId != null) {
            View foundView = activity.findViewById(viewId.intValue());
            if (foundView instanceof TrumpetView) {
                return (TrumpetView) foundView;
            }
        }
        return null;
    }

    @Override
    public View getView() {
        TrumpetView trumpetView = this.currentView;
        if (trumpetView == null) {
            return null;
        }
        return trumpetView.getView();
    }

    @Override
    public int getViewId() {
        TrumpetView trumpetView = this.currentView;
        if (trumpetView == null) {
            // 0 stands for no attached view.
            return 0;
        }
        return trumpetView.getViewId();
    }
}
