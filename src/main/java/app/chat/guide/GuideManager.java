/*
 * Shows tutorial guides that highlight an anchor view by drawing a snapshot of it into an inflated
 * guide layout. There are two modes. showOverlay adds the layout as a full-screen window through
 * the WindowManager and hands off to ShowGuideImageTask. showAnchoredGuide adds it into the
 * activity's decor view and hands off to GuideShowTask. Those tasks call captureBitmap,
 * positionAnchored and fadeIn, and the later fade and click listeners tear the guide down through
 * fadeOut, detachView, dismissOverlay and removeFromWindow, which read the public attachedView and
 * overlayView fields.
 */
package app.chat.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.chat.ViewIds;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

import java.lang.ref.WeakReference;

public class GuideManager {

    /**
     * Weak so the manager does not keep the activity reachable; each use in these files checks
     * get() for null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Cached lazily by getWindowManager; read it through that method.
     */
    public WindowManager windowManager;
    /**
     * GuideRemoveListener casts this to GuideCallbackImpl, posts the dismiss event and then clears
     * it.
     */
    public GuideCallback listener;

    public GuideManager(WeakReference<Activity> newActivityRef) {
        activityRef = newActivityRef;
    }

    public final WindowManager getWindowManager() {
        // Obtained from the application context rather than the activity, and cached on first
        // call.
        if (windowManager == null) {
            windowManager = (WindowManager) AppUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * Builds full-screen overlay window parameters. The window is not focusable and not
     * touch-modal, so keys and outside touches pass through, and it may extend past screen limits.
     * The format is translucent RGBA and there is no window animation, so only the alpha fades are
     * seen. Android O and later require TYPE_APPLICATION_OVERLAY, older versions use TYPE_PHONE,
     * and both need the overlay permission.
     */
    public final WindowManager.LayoutParams createWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.windowAnimations = 0;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        return params;
    }

    /**
     * Shows the guide layout as a separate window above the app. A null anchor or a missing window
     * manager only clears any existing overlayView.
     */
    public void showOverlay(@NonNull View view, @LayoutRes int guideLayoutId, @ColorRes int bgColor) {
        if (view == null) {
            dismissOverlay();
            return;
        }

        WindowManager windowManager = getWindowManager();
        if (windowManager == null) {
            dismissOverlay();
            return;
        }

        // Inflated with the application context and no parent, because the window manager becomes
        // its parent.
        View rootView = LayoutInflater.from(AppUtils.getAppContext())
                .inflate(guideLayoutId, null);
        WindowManager.LayoutParams params = createWindowParams();
        windowManager.addView(rootView, params);
        // Any tap on the overlay removes overlayView and this root at once, with no fade.
        rootView.setOnClickListener(new RemoveClickListener(this, windowManager, rootView));

        View arrowView = rootView.findViewById(ViewIds.fl_mark);
        ImageView guideImageView = rootView.findViewById(ViewIds.iv_tab);
        // Posted so the snapshot and positioning run after the new window's first layout; the
        // layout is expected to contain fl_mark and iv_tab.
        rootView.post(new ShowGuideImageTask(this, view, bgColor, guideImageView, arrowView, windowManager, rootView));
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its measured size, optionally over a solid
     * colour resource; -1 keeps the view's own background. The original background drawable is put
     * back after drawing. Returns null for a null or unmeasured view, or when drawing throws.
     */
    public static Bitmap captureBitmap(View view, @ColorRes int bgColor) {
        if (view == null) return null;
        // A zero width or height would make Bitmap.createBitmap throw, so such views are rejected
        // first.
        if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) return null;

        try {
            Drawable background = view.getBackground();
            if (bgColor != -1) {
                int color = view.getResources().getColor(bgColor);
                view.setBackgroundColor(color);
            }

            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            view.setBackground(background);
            return bitmap;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removes overlayView from the window when it is set; a repeated call only logs inside
     * removeFromWindow.
     */
    public void dismissOverlay() {
        if (overlayView != null) {
            removeFromWindow(getWindowManager(), overlayView);
        }
    }

    /**
     * removeView throws when the view is not attached to this window manager. The exception is
     * caught and logged, so a tap and a timed dismissal can both try to remove the same view.
     */
    public final void removeFromWindow(WindowManager windowManager, View view) {
        try {
            windowManager.removeView(view);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empty marker type; GuideRemoveListener expects the implementation to be GuideCallbackImpl.
     */
    public interface GuideCallback { }


    /**
     * Returns the activity window's decor root, or null when no activity is held, in which case
     * showAnchoredGuide shows nothing.
     */
    public final View getRootView() {
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get().getWindow().getDecorView().getRootView();
        }
        return null;
    }

    /**
     * Inflates the guide layout and adds it over the root at full size. Returns null for a null
     * root or a zero layout id. The root must be a ViewGroup, which a decor view is.
     */
    public final View inflateInto(View rootView, @LayoutRes int guideLayoutId) {
        if (rootView == null || guideLayoutId == 0) return null;
        LayoutInflater from = LayoutInflater.from(rootView.getContext());
        View inflate = from.inflate(guideLayoutId, null);
        ((ViewGroup) rootView).addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return inflate;
    }

    /**
     * Shows the guide inside the activity's own view hierarchy instead of a separate window. A
     * scale above 0 resizes the arrow view to the anchor snapshot's size times scale. alignEnd
     * selects the positioning path in GuideAlignTask.
     */
    public void showAnchoredGuide(View anchorView,
                                  @LayoutRes int guideLayoutId,
                                  @ColorRes int bgColor,
                                  boolean alignEnd,
                                  float scale)
    {
        View rootView = getRootView();
        if (rootView == null || anchorView == null) return;

        View guideView = inflateInto(rootView, guideLayoutId);
        // A tap on the guide dismisses it through ChainedClickListener, which has no extra
        // listener here.
        if (guideView != null) guideView.setOnClickListener(new ChainedClickListener(this, null, guideView));
        if (guideView == null) return;

        View arrowView = guideView.findViewById(ViewIds.fl_mark);
        ImageView guideImageView = guideView.findViewById(ViewIds.iv_tab);
        // Posted so the guide and anchor are measured before the snapshot is taken.
        guideView.post(new GuideShowTask(this, anchorView, bgColor, guideImageView, scale, arrowView, alignEnd, guideView));
    }

    /**
     * Removes attachedView from its parent when both exist; it does nothing otherwise.
     */
    public void detachView() {
        View view = attachedView;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Animates alpha from its current value to 0 over 500 ms with linear timing. Callers rely on
     * the listener's onAnimationEnd to remove the view.
     */
    public void fadeOut(View overlay, Animator.AnimatorListener listener) {
        ObjectAnimator animon = ObjectAnimator.ofFloat(overlay, View.ALPHA, 0.0f);
        animon.setDuration(500L);
        animon.setInterpolator(new LinearInterpolator());
        animon.start();
        animon.addListener(listener);
    }

    /**
     * Animates toward alpha 1 from the view's current alpha, so how visible the fade is depends on
     * the layout's starting alpha.
     */
    public void fadeIn(View overlay, Animator.AnimatorListener listener) {
        ObjectAnimator animon = ObjectAnimator.ofFloat(overlay, View.ALPHA, 1.0f);
        animon.setDuration(500L);
        animon.setInterpolator(new LinearInterpolator());
        animon.start();
        animon.addListener(listener);
    }

    /**
     * Places the arrow's top-left corner at the anchor's centre, offset by half the arrow size,
     * using start and top margins, both clamped at 0. Example in LTR: anchor at (200,600), 100x50,
     * arrow 40x40 gives start 200+50-20=230 and top 600+25-20=605. reverseY true, used by
     * ShowGuideImageTask, also subtracts the status-bar height from the top margin.
     */
    public final void positionAnchored(@NonNull View anchorView, View arrowView, boolean reverseY) {
        int marginRight, marginY;

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Requires a RelativeLayout parent, or the cast throws.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // In RTL the start margin is measured from the right screen edge. With the example above,
        // the arrow's right edge is 270, so on a 1080 screen the margin is 810.
        if (AppUtils.isRtlLayout(anchorView.getContext())) {
            int rightX = (int) (location[0] + anchorView.getMeasuredWidth() * 0.5f + arrowView.getMeasuredWidth() * 0.5f);
            marginRight = Math.max(DeviceInfo.getScreenWidth() - rightX, 0);
        } else {
            marginRight = (int) (location[0] + anchorView.getMeasuredWidth() * 0.5f - arrowView.getMeasuredWidth() * 0.5f);
        }
        marginY = (int) (location[1] + anchorView.getMeasuredHeight() * 0.5f - arrowView.getMeasuredHeight() * 0.5f);
        if (reverseY) {
            marginY -= DeviceInfo.getStatusBarHeight(arrowView.getContext());
        }
        marginRight = Math.max(marginRight, 0);
        marginY = Math.max(marginY, 0);
        lp.topMargin = marginY;
        lp.setMarginStart(marginRight);
        arrowView.setLayoutParams(lp);
    }


    public View attachedView;
    public View overlayView;
}
