/*
 * Runs after an anchored guide is laid out. It snapshots the anchor into the guide's image view
 * and, if asked, resizes the arrow view to the snapshot times scale. It then posts GuideAlignTask
 * to place the arrow and fades the guide in. After the fade-in it detaches attachedView and
 * schedules FadeInGuideTask, which later fades the guide out and removes it; GuideAlignTask
 * reaches the manager through this task.
 */
package app.chat.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class GuideShowTask implements Runnable
{
    public final GuideManager manager;
    public final boolean alignEnd;
    public final View arrowView;
    public final float scale;
    public final int bgColor;
    public final View anchorView;
    public final ImageView guideImageView;
    public final View guideView;

    public GuideShowTask(GuideManager manager, View anchorView, int bgColor, ImageView guideImageView, float scale, View arrowView, boolean alignEnd, View guideView)
    {
        this.manager = manager;
        this.anchorView = anchorView;
        this.bgColor = bgColor;
        this.guideImageView = guideImageView;
        this.scale = scale;
        this.arrowView = arrowView;
        this.alignEnd = alignEnd;
        this.guideView = guideView;
    }

    @Override
    public void run()
    {
        Bitmap bitmap = GuideManager.captureBitmap(anchorView, bgColor);
        // A null bitmap (unmeasured anchor or a failed draw) detaches attachedView, removes the
        // guide view and ends the task before anything is shown.
        if (bitmap == null) {
            // remove
            manager.detachView();
            if (guideView != null && guideView.getParent() != null) {
                ((ViewGroup) guideView.getParent()).removeView(guideView);
            }
            return;
        }

        guideImageView.setImageBitmap(bitmap);

        // A scale of 0 or less keeps the arrow's layout size. Example: a 200x80 snapshot with
        // scale 1.2 gives 240x96.
        if (scale > 0) {
            ViewGroup.LayoutParams params = arrowView.getLayoutParams();
            params.width = (int) (bitmap.getWidth() * scale);
            params.height = (int) (bitmap.getHeight() * scale);
            arrowView.setLayoutParams(params);
        }

        // Positioning is posted so it uses the arrow's measured size after the resize above has
        // been laid out.
        this.arrowView.post(new GuideAlignTask(this, alignEnd, anchorView, arrowView));
        // fade in
        manager.fadeIn(guideView, new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                manager.detachView();
                if (guideView != null) {
                    // The guide stays fully visible for 5000 ms after the 500 ms fade-in before
                    // the timed dismissal starts.
                    guideView.postDelayed(new FadeInGuideTask(manager, guideView), 5000L);
                }
            }
        });
    }
}
