/*
 * Positions the arrow view of an anchored guide next to its anchor. With alignEnd it hands the
 * work to GuideManager.positionAnchored, which sets start and top margins. Otherwise it centres
 * the arrow on the anchor by setting end and bottom margins, measured from the screen's far edges,
 * in the arrow's RelativeLayout parameters. GuideShowTask posts it after setting the anchor
 * snapshot, so measured sizes are available when it runs.
 */
package app.chat.guide;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import app.parser.AppUtils;
import app.util2.DeviceInfo;

public final class GuideAlignTask implements Runnable {

    public final GuideShowTask guide;
    public final boolean alignEnd;
    public final View anchorView;
    public final View arrowView;

    public GuideAlignTask(GuideShowTask showTask, boolean alignEnd, View anchorView, View arrowView) {
        this.guide = showTask;
        this.alignEnd = alignEnd;
        this.anchorView = anchorView;
        this.arrowView = arrowView;
    }

    @Override
    public final void run() {
        GuideShowTask guide = this.guide;
        boolean alignEnd = this.alignEnd;
        View anchorView = this.anchorView;
        View arrowView = this.arrowView;

        // alignEnd passes reverseY false, so positionAnchored applies no status-bar correction.
        if (alignEnd) {
            guide.manager.positionAnchored(anchorView, arrowView, false);
            return;
        }

        GuideManager manager = guide.manager;
        int marginRight, marginBottom;

        int[] ints = new int[2];
        anchorView.getLocationOnScreen(ints);

        // The cast requires the arrow's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // In RTL the end margin is the centred arrow's left edge. Example: anchor at x=100 with
        // width 80 and an arrow of width 40 gives 100+40-20=120. Negative results clamp to 0.
        if (AppUtils.isRtlLayout(anchorView.getContext())) {
            // rtl layout
            marginRight = (int) (ints[0] + anchorView.getMeasuredWidth() * 0.5f - arrowView.getMeasuredWidth() * 0.5f);
            marginRight = Math.max(marginRight, 0);
        } else {
            // In LTR the end margin is the gap from the centred arrow's right edge to the screen
            // width. Example: anchor x=100, width 80, arrow 40 gives right=160, so on a 1080-pixel
            // screen marginRight=920.
            int right = (int) (ints[0] + anchorView.getMeasuredWidth() * 0.5f + arrowView.getMeasuredWidth() * 0.5f);
            marginRight = Math.max(DeviceInfo.getScreenWidth() - right, 0);
        }

        // y is the arrow's bottom edge when it is centred vertically on the anchor. The bar height
        // is added so the margin counts from the real display bottom. Example: screen 1920 plus
        // bar 120 minus y 1500 gives 540, clamped at 0.
        int y = (int) (ints[1] + anchorView.getMeasuredHeight() * 0.5f + arrowView.getMeasuredHeight() * 0.5f);
        marginBottom = Math.max(DeviceInfo.getScreenHeight() + getBottomBarHeight(manager) - y, 0);

        params.setMarginEnd(marginRight);
        params.bottomMargin = marginBottom;
        arrowView.setLayoutParams(params);
    }

    /**
     * Returns the real display height minus the height reported by getMetrics, that is the system
     * bar area the latter leaves out. Returns 0 when the activity reference is missing or cleared.
     */
    private static int getBottomBarHeight(GuideManager manager) {
        int bottom = 0;
        if (manager.activityRef != null && manager.activityRef.get() != null) {
            Activity activity = manager.activityRef.get();
            Display display = activity.getWindowManager().getDefaultDisplay();
            // realDisplayMetrics（真实高度） > displayMetrics（实际高度，去掉导航栏）
            DisplayMetrics displayMetrics = new DisplayMetrics();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);
            display.getMetrics(displayMetrics);
            bottom = realDisplayMetrics.heightPixels - displayMetrics.heightPixels;
        }
        return bottom;
    }
}
