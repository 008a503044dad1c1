/*
 * Pull-to-refresh header driven through the RefreshTrigger callbacks. While the user pulls, onMove
 * rotates, fades and scales the foreground image by the pull fraction. onReadyToRelease and
 * onRefresh show the back image and start its rotation, and onReset stops the rotation and hides
 * the back image. The animating flag is shared by these paths, so the rotation starts once per
 * cycle and the pull transform is not applied during a running refresh.
 */
package com.syvano.list.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.RefreshTrigger;
import com.brivotec.utils.DisplayUtils;
import com.syvano.baseui.R;

public class BelvaLinHeaderView extends RelativeLayout implements RefreshTrigger {
    private TextView titleText;
    private ImageView foreImage;
    private ImageView backImage;

    private Animation rotateAnimation;
    private boolean animating = false;

    public BelvaLinHeaderView(Context context) {
        this(context, null);
    }

    public BelvaLinHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BelvaLinHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.belvalin_refresh_header_view, BelvaLinHeaderView.this);

        // 8 dp converted to pixels for the current screen density, applied on all four sides.
        int padding = DisplayUtils.dpToPx(context, 8.0F);
        setPadding(padding, padding, padding, padding);
        foreImage = (ImageView) findViewById(R.id.imageView_fore);
        backImage = (ImageView) findViewById(R.id.imageView_back);
        titleText = (TextView) findViewById(R.id.textView);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_circle_rotate);

        // Hidden until a refresh starts; onAttachedToWindow uses this visibility to tell whether a
        // refresh was under way.
        backImage.setVisibility(INVISIBLE);

        setBackgroundColor(Color.parseColor("#f5f5f5"));
    }

    private void applyForeTransform(float rotation, float alpha, float scaleX, float scaleY) {
        foreImage.setRotation(rotation);
        foreImage.setAlpha(alpha);
        foreImage.setScaleX(scaleX);
        foreImage.setScaleY(scaleY);
    }

    /**
     * Returns early while the flag is set, so onReadyToRelease followed by onRefresh starts the
     * rotation only once; the foreground image is first reset to its resting transform.
     */
    private void startRefreshAnimation() {
        if (animating) {
            return;
        }

        animating = true;

        applyForeTransform(0, 1, 1, 1);

        backImage.setVisibility(VISIBLE);
        backImage.startAnimation(rotateAnimation);
    }

    @Override
    public void onRefresh() {
        titleText.setText(R.string.refreshing);
        startRefreshAnimation();
    }

    @Override
    public void onStart(boolean isComplete, int pos, int loadMoreHeight) {
        titleText.setText(R.string.ptr_pulltorefresh);
    }

    @Override
    public void onMove(boolean isComplete, boolean automatic, int pos, float offsetPercent) {
        if (offsetPercent >= 0 && offsetPercent <= 1 && !animating) {
            // An offsetPercent of 0.5 gives rotation -180, alpha 0.5 and half scale; at 1 the
            // image is upright, opaque and full size.
            applyForeTransform((offsetPercent - 1) * 360f, offsetPercent, offsetPercent, offsetPercent);
        }

        // Position 0 resets the header as onReset() does.
        if (pos == 0) {
            onReset();
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onReset() {
        animating = false;
        rotateAnimation.cancel();
        titleText.setText(R.string.ptr_pulltorefresh);
        backImage.setVisibility(INVISIBLE);
    }

    @Override
    public void onReadyToRelease() {
        titleText.setText(R.string.ptr_release_to_refresh);
        startRefreshAnimation();
    }

    @Override
    public boolean isAnimating() {
        // Reports the Animation's own started and ended state rather than the animating flag.
        return rotateAnimation != null && rotateAnimation.hasStarted() && !rotateAnimation.hasEnded();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (backImage == null) {
            return;
        }

        boolean backVisible = backImage.isShown();
        if (backVisible && animating) {
            // 恢复刷新动画
            animating = false;
            startRefreshAnimation();
        }
    }
}
