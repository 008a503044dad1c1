// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, package com.yhao.floatwindow), not served by
// the registry. Written from the app's callers.
package com.yhao.floatwindow;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Windows floating over every app (a TYPE_APPLICATION_OVERLAY window), kept by tag. Showing one
 * needs the "draw over other apps" permission: without it the builder does not show the window and
 * tells its {@link PermissionListener#onFail()}.
 */
public class FloatWindow {

    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, Window> WINDOWS = new HashMap<>();

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The window with {@code tag}, or null. */
    public static synchronized IFloatWindow get(String tag) {
        return WINDOWS.get(tag);
    }

    /** Removes the window with {@code tag}, if any. */
    public static synchronized void destroy(String tag) {
        Window window = WINDOWS.remove(tag);
        if (window != null) {
            window.remove();
        }
    }

    /** Settings of a window to build. */
    public static final class Builder {
        public final Context context;
        private View view;
        private int layoutId;
        public int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private int moveType = MoveType.slide;
        private int slideLeftMargin;
        private int slideRightMargin;
        private String tag = DEFAULT_TAG;
        private PermissionListener permissionListener;
        /** Bounds of a drag: x within [minX, maxX], y from minY down to bottomMargin above the screen's bottom. */
        public int maxX = Integer.MAX_VALUE;
        public int minX = Integer.MIN_VALUE;
        public int minY = Integer.MIN_VALUE;
        private int bottomMargin = Integer.MIN_VALUE;

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        /** Keeps a dragged window's bottom at least this far above the screen's bottom. */
        public Builder setBottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        /**
         * Shows the window (replacing one with the same tag); without the overlay permission it
         * is not shown and the listener's onFail is called. Throws when no view was set.
         */
        public void build() {
            if (view == null && layoutId == 0) {
                throw new IllegalArgumentException("View has not been set!");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                if (permissionListener != null) {
                    permissionListener.onFail();
                }
                return;
            }
            View content = view != null ? view : LayoutInflater.from(context).inflate(layoutId, null);
            Window window = new Window(this, content);
            synchronized (FloatWindow.class) {
                Window old = WINDOWS.put(tag, window);
                if (old != null) {
                    old.remove();
                }
            }
            window.show();
            if (permissionListener != null) {
                permissionListener.onSuccess();
            }
        }
    }

    /** One window added to the WindowManager. */
    private static final class Window implements IFloatWindow {
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params;
        private final View view;
        private final Builder builder;
        private boolean showing;

        @SuppressLint("ClickableViewAccessibility")
        Window(Builder builder, View view) {
            this.builder = builder;
            this.view = view;
            this.windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params = new WindowManager.LayoutParams(builder.width, builder.height, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = builder.x;
            params.y = builder.y;
            if (builder.moveType != MoveType.fixed) {
                view.setOnTouchListener(new DragListener());
            }
        }

        @Override
        public void show() {
            if (!showing) {
                windowManager.addView(view, params);
                showing = true;
            }
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            view.setVisibility(View.INVISIBLE);
        }

        void remove() {
            if (showing) {
                windowManager.removeViewImmediate(view);
                showing = false;
            }
        }

        @Override
        public void updateX(int x) {
            params.x = x;
            update();
        }

        private void update() {
            if (showing) {
                windowManager.updateViewLayout(view, params);
            }
        }

        @Override
        public View getView() {
            return view;
        }

        /** Moves the window with the finger; a slide window then goes to the nearer side. */
        private final class DragListener implements View.OnTouchListener {
            private float downX;
            private float downY;
            private float lastX;
            private float lastY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = lastX = event.getRawX();
                        downY = lastY = event.getRawY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        params.x = clampX(params.x + (int) (event.getRawX() - lastX));
                        params.y = clampY(params.y + (int) (event.getRawY() - lastY));
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        float slop = 8 * v.getResources().getDisplayMetrics().density;
                        moved |= Math.abs(lastX - downX) > slop || Math.abs(lastY - downY) > slop;
                        update();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (builder.moveType == MoveType.slide) {
                            slideToSide();
                        }
                        // a drag is not a click
                        return moved;
                    default:
                        break;
                }
                return false;
            }
        }

        private int clampX(int x) {
            return Math.max(builder.minX, Math.min(builder.maxX, x));
        }

        private int clampY(int y) {
            if (builder.bottomMargin != Integer.MIN_VALUE) {
                int screenHeight = view.getResources().getDisplayMetrics().heightPixels;
                y = Math.min(y, screenHeight - view.getHeight() - builder.bottomMargin);
            }
            return Math.max(builder.minY, y);
        }

        private void slideToSide() {
            int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
            int left = builder.slideLeftMargin;
            int right = screenWidth - view.getWidth() - builder.slideRightMargin;
            int target = clampX(params.x + view.getWidth() / 2 < screenWidth / 2 ? left : right);
            ValueAnimator animator = ValueAnimator.ofInt(params.x, target);
            animator.setDuration(300);
            animator.addUpdateListener(animation -> updateX((Integer) animation.getAnimatedValue()));
            animator.start();
        }
    }
}
