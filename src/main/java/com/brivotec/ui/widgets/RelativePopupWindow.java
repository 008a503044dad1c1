package com.brivotec.ui.widgets;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * PopupWindow that is placed relative to an anchor view: above, below, beside or centred on it,
 * vertically and horizontally, with an optional extra offset.
 *
 * Vertical positions: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom.
 * Horizontal positions: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
 */
public class RelativePopupWindow extends PopupWindow {

    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    public RelativePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public RelativePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, true);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, boolean fitInScreen) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, fitInScreen);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y) {
        showOnAnchor(anchor, vertPos, horizPos, x, y, true);
    }

    /**
     * Shows the popup at vertPos/horizPos of anchor, moved by x/y pixels. With fitInScreen the
     * window is shown as a drop-down of the anchor and kept inside the screen; without it, it is
     * placed at the computed window position even if that clips it.
     */
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View contentView = getContentView();
        contentView.measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));
        int measuredW = contentView.getMeasuredWidth();
        int measuredH = contentView.getMeasuredHeight();
        if (!fitInScreen) {
            int[] anchorLocation = new int[2];
            anchor.getLocationInWindow(anchorLocation);
            x += anchorLocation[0];
            y += anchorLocation[1] + anchor.getHeight();
        }
        switch (vertPos) {
            case ABOVE:
                y -= measuredH + anchor.getHeight();
                break;
            case ALIGN_BOTTOM:
                y -= measuredH;
                break;
            case CENTER:
                y -= anchor.getHeight() / 2 + measuredH / 2;
                break;
            case ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case BELOW:
            default:
                break;
        }
        switch (horizPos) {
            case LEFT:
                x -= measuredW;
                break;
            case ALIGN_RIGHT:
                x -= measuredW - anchor.getWidth();
                break;
            case CENTER:
                x += anchor.getWidth() / 2 - measuredW / 2;
                break;
            case RIGHT:
                x += anchor.getWidth();
                break;
            case ALIGN_LEFT:
            default:
                break;
        }
        if (fitInScreen) {
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    // WRAP_CONTENT is measured unbounded, other sizes exactly.
    private static int makeDropDownMeasureSpec(int size) {
        int mode = size == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode);
    }
}
