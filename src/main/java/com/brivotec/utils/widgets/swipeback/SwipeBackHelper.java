package com.brivotec.utils.widgets.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * Closes an activity when the user swipes right starting at the left screen edge. attach wraps the
 * activity window's callback so the gesture is seen before the views handle the touch.
 */
public final class SwipeBackHelper {
    private static final SwipeBackHelper INSTANCE = new SwipeBackHelper();
    private static final float EDGE_DP = 24f;
    private static final float DISTANCE_DP = 96f;

    private SwipeBackHelper() {
    }

    public static SwipeBackHelper getInstance() {
        return INSTANCE;
    }

    public void attach(final Activity activity) {
        final Window window = activity.getWindow();
        final float density = activity.getResources().getDisplayMetrics().density;
        final int touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        window.setCallback(new WindowCallbackWrapper(window.getCallback()) {
            private float downX;
            private float downY;
            private boolean tracking;

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        tracking = downX <= EDGE_DP * density;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (tracking) {
                            float dx = event.getRawX() - downX;
                            float dy = Math.abs(event.getRawY() - downY);
                            tracking = false;
                            if (dx >= DISTANCE_DP * density && dx > dy + touchSlop) {
                                activity.finish();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        tracking = false;
                        break;
                    default:
                        break;
                }
                return super.dispatchTouchEvent(event);
            }
        });
    }
}
