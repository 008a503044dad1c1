/*
 * Wraps a view in a FrameLayout that the user can drag around its parent. The container's
 * intercept handler remembers where a touch went down and takes over the gesture once movement
 * exceeds the touch slop. Its touch handler then moves the container by setting its start and top
 * margins, clamped to minX..maxX and minY..maxY, and keeps the clamped position in the outer
 * offsetX and offsetY. The bounds start at 0, which would pin the container at 0,0, so they must
 * be set before dragging.
 */
package app.chatroom.battle.window;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.parser.AppUtils;

public class FloatWindowDragger {
    /**
     * When true, the start margin becomes parentWidth minus the clamped x; for example,
     * parentWidth 1080 and x 200 give 880.
     */
    public boolean alignEnd;
    public final FrameLayout container = new FrameLayout(AppUtils.getAppContext()) {
        // Raw position of the last processed event, moved back by any fraction carried from the
        // previous move.
        public float downX;
        public float downY;
        // During a move this first holds the raw delta since the last event, then the fraction
        // left after truncation.
        public float offsetX;
        public float offsetY;
        // Unclamped integer position computed on the latest move.
        public int lastX;
        public int lastY;

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
            // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE.
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 2) {
                    // Other actions, such as up or cancel, are never intercepted, so taps reach
                    // the child.
                    return false;
                }
                float distanceX = Math.abs(this.downX - motionEvent.getRawX());
                float distanceY = Math.abs(this.downY - motionEvent.getRawY());
                float scaledTouchSlop = ViewConfiguration.get(FloatWindowDragger.this.container.getContext()).getScaledTouchSlop();
                // Intercepting only past the slop keeps small movements as clicks on the child;
                // with a slop of 8 px, for example, a 5 px wobble is not a drag.
                if (distanceX > scaledTouchSlop || distanceY > scaledTouchSlop) {
                    return true;
                }
                return false;
            }
            // Stores the down point for the slop test and as the origin for the first move in
            // onTouchEvent.
            this.downX = motionEvent.getRawX();
            this.downY = motionEvent.getRawY();
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            int x;
            int y;
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 2) {
                    // Up or cancel releases the lock on ancestor interception and consumes the
                    // event without moving the container.
                    FloatWindowDragger.this.container.requestDisallowInterceptTouchEvent(false);
                    return true;
                } else {
                    FloatWindowDragger.this.container.requestDisallowInterceptTouchEvent(true);
                    // This is the delta since the previous processed event, because downX is reset
                    // at the end of each call.
                    this.offsetX = motionEvent.getRawX() - this.downX;
                    this.offsetY = motionEvent.getRawY() - this.downY;
                    FloatWindowDragger floatWindowDragger = FloatWindowDragger.this;
                    float deltaX = this.offsetX;
                    float deltaY = this.offsetY;
                    // The cast truncates: offsetX 100 plus a delta of 30.7 gives 130, and the 0.7
                    // remainder is carried into the next event.
                    this.lastX = (int) (deltaX + ((float) floatWindowDragger.offsetX));
                    this.lastY = (int) (deltaY + ((float) floatWindowDragger.offsetY));
                    this.offsetX = (deltaX + ((float) floatWindowDragger.offsetX)) - this.lastX;
                    this.offsetY = (deltaY + ((float) floatWindowDragger.offsetY)) - this.lastY;
                    int lastX = this.lastX;
                    // Clamps x into minX..maxX; if minX exceeds maxX, maxX wins because it is
                    // applied second.
                    int minX = floatWindowDragger.minX;
                    if (lastX < minX) {
                        x = minX;
                    } else {
                        x = lastX;
                    }
                    int maxX = floatWindowDragger.maxX;
                    if (x > maxX) {
                        x = maxX;
                    }
                    int lastY = this.lastY;
                    int minY = floatWindowDragger.minY;
                    if (lastY < minY) {
                        y = minY;
                    } else {
                        y = lastY;
                    }
                    int maxY = floatWindowDragger.maxY;
                    if (y > maxY) {
                        y = maxY;
                    }
                    // Stored after clamping, so the next move builds on the bounded position
                    // rather than on where the finger went past the edge.
                    floatWindowDragger.offsetX = x;
                    floatWindowDragger.offsetY = y;
                    View view = floatWindowDragger.container;
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Margins are applied only when the layout params are FrameLayout params;
                        // otherwise the offsets change but the view does not move.
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
                            int endMargin = floatWindowDragger.parentWidth - x;
                            if (floatWindowDragger.alignEnd) {
                                x = endMargin;
                            }
                            // setMarginStart follows layout direction, so in RTL layouts x is
                            // measured from the right edge.
                            frameParams.setMarginStart(x);
                            frameParams.topMargin = floatWindowDragger.offsetY;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                }
            } else {
                // Down blocks ancestor interception so the container keeps the gesture.
                FloatWindowDragger.this.container.requestDisallowInterceptTouchEvent(true);
            }
            // On a move, downX is set back by the carried fraction so the next delta includes it;
            // for example, raw 500 with a fraction of 0.7 stores 499.3. Other actions store the
            // raw point.
            this.downX = motionEvent.getRawX() - (action == 2 ? this.offsetX : 0f);
            this.downY = motionEvent.getRawY() - (action == 2 ? this.offsetY : 0f);
            return true;
        }
    };
    public int downX;
    public int downY;
    public int lastY;
    public boolean locked;
    /**
     * Inclusive bounds for the container's start and top margins.
     */
    public int maxX;
    public int maxY;
    public int minX;
    public int minY;
    /**
     * Current clamped position, which is also the base for the next move.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Used only when alignEnd is true.
     */
    public int parentWidth;

    public FloatWindowDragger(View view) {
        this.container.removeAllViews();
        // The view fills the container; any earlier child is removed first.
        this.container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
