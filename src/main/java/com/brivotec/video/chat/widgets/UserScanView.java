/*
 * A FrameLayout that draws concentric fading rings, a filled circle whose size and alpha come from
 * fields, and a centered line of online-count text. It also adds point-marker images with a
 * scale-and-fade entrance, each after a delay based on its index. Every post and postDelayed call
 * goes through overrides that record the runnable in scanActions, so refresh and detach cancel
 * only this view's work. refresh then queues a ScanStarter at once and a ScanBubbleRunner after 2
 * s. addUserImages merges image strings without duplicates, and a positive online count queues a
 * ScanRestarter.
 */
package com.brivotec.video.chat.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.chat.scan.ScanBubbleRunner;
import app.chat.scan.ScanCountListener;
import app.chat.scan.ScanRestarter;
import app.chat.scan.ScanStarter;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.parser.ContextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserScanView extends FrameLayout {
    public static final int NONE;
    public Paint ringPaint;
    public Paint fillPaint;
    public TextPaint textPaint;
    public int centerX, centerY;
    public int radius;
    public int maxRadius;
    /**
     * Number of rings; 0 or less draws no rings, and the divisions by level inside the loop are
     * never reached.
     */
    public int level = 3;
    /**
     * fillAlpha and fillRadius are read only in onDraw; at their starting value of 0 the filled
     * circle is invisible.
     */
    public int fillAlpha;
    public OnClickListener imageClickListener;
    /**
     * onlineText is formatted from this value once, in init; setOnlineUserCount stores a new value
     * without formatting the text again.
     */
    public int onlineUserCount = 5472;
    public float fillRadius;
    public String onlineText;
    public String onlineTextTemplate;
    public List<String> userImages;
    public int waveRepeatCount = 20;
    /** What this view posted, so that a refresh or detach drops only its own pending work. */
    public final List<Runnable> scanActions = new ArrayList<>();

    static {
        NONE = 0;
    }

    public final void init() {
        // FrameLayout skips onDraw by default, so without this call neither the rings nor the text
        // would appear.
        setWillNotDraw(false);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(ContextUtils.dpToPx(1));
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAlpha(150);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ContextUtils.dpToPx(15));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.onlineTextTemplate = getContext().getString(StringIds.online_text);
        // Locale.ENGLISH keeps the number's digits and separators the same on every device locale.
        this.onlineText = String.format(Locale.ENGLISH, onlineTextTemplate, onlineUserCount);
        // At construction there is no handler yet, so refresh skips its clearing loop, and
        // View.post holds the runnables until the view is attached.
        refresh();
    }

    public UserScanView(Context context) {
        super(context);
        init();
    }

    public UserScanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The marker is added after (index / 6) * 3000 ms: index 0 at once, index 3 after 1500 ms,
     * index 6 after 3000 ms; the lambda goes through the postDelayed override, so a refresh or
     * detach before then drops it.
     */
    public final void addScanImage(int w, int h, int top, int spaceLeft, int index) {
        ImageView imageView = new ImageView(getContext());
        LayoutParams params = new LayoutParams(w, h);
        params.setMarginStart(spaceLeft);
        params.topMargin = top;

        imageView.setLayoutParams(params);
        imageView.setImageResource(DrawableRes2.alaska_icon_point);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(1000);
        animationSet.setInterpolator(new DecelerateInterpolator());
        // Grows from half size to full size about the image's own center.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // The animation is set rather than started, so it plays from the first frame the image
        // draws after addView.
        imageView.setAnimation(animationSet);
        postDelayed(() -> addView(imageView), (int) ((index / 6.0f) * 3000));
    }

    /**
     * If either list is null, the new list replaces the old one, so null clears it. Otherwise each
     * string not yet present is appended in place, so userImages must accept add. Because the
     * check runs against the growing list, repeats within images are also skipped: [a,b] merged
     * with [b,c,c] gives [a,b,c]. refresh runs even when nothing is new.
     */
    public void addUserImages(List<String> images) {
        if (userImages == null || images == null) {
            this.userImages = images;
        } else {
            for (int i = 0; i < images.size(); i++) {
                String img = images.get(i);
                boolean check = false;
                for (int j = 0; j < userImages.size(); j++) {
                    if (img.equals(userImages.get(j))) {
                        check = true;
                        break;
                    }
                }
                if (!check) {
                    userImages.add(img);
                }
            }
        }
        refresh();
    }

    public final void refresh() {

        if (getHandler() != null) {
            // Removes every callback this view posted, including delayed image additions, so the
            // scan sequence restarts from the beginning. The window's other views keep theirs.
            for (Runnable action : scanActions) {
                removeCallbacks(action);
            }
            scanActions.clear();
        }
        // Both calls go through the overrides, so the new runnables are recorded after the clear.
        post(new ScanStarter(this));
        postDelayed(new ScanBubbleRunner(this), 2000);

    }

    /**
     * A new, unstored animator is made on each call, so neither refresh nor detach cancels it;
     * ScanCountListener receives each of its frames over 3 s.
     */
    public final void startWave() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(3000);
        animator.addUpdateListener(new ScanCountListener(this));
        animator.start();
    }

    public int getImageCount() {
        return userImages != null ? userImages.size() : 0;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only posted runnables are dropped; animators already started by startWave keep running.
        for (Runnable action : scanActions) {
            removeCallbacks(action);
        }
        scanActions.clear();
    }

    @Override
    public boolean post(Runnable action) {
        // Each runnable is recorded before posting and stays in the list after it has run, until
        // refresh or detach clears it; calling removeCallbacks on one that has already run has no
        // effect.
        scanActions.add(action);
        return super.post(action);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        scanActions.add(action);
        return super.postDelayed(action, delayMillis);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();
        // radius is half the shorter side and maxRadius half the diagonal: a 400x300 view gives
        // radius 150 and maxRadius sqrt(150² + 200²) = 250.
        this.radius = Math.min(h, w) / 2;
        this.maxRadius = (int) Math.sqrt(Math.pow(h / 2f, 2) + Math.pow(w / 2f, 2));
        centerX = w / 2;
        // centerY equals radius, so the rings touch the top edge; in a view taller than wide they
        // sit at the top rather than in the vertical middle.
        centerY = radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 1; i <= level; i++) {
            // Inner rings are stronger: with level 3 the alphas are 76, 51 and 25 for radii
            // radius/3, 2·radius/3 and radius.
            ringPaint.setAlpha((int) (((float) (level + 1 - i) / level) * 0.3F * 255));
            canvas.drawCircle(centerX, centerY, (float) radius / (float) level * i, ringPaint);
        }
        fillPaint.setAlpha(fillAlpha);
        canvas.drawCircle(centerX, centerY, fillRadius, fillPaint);
        // Rebuilt on every draw and wrapped at radius / 1.5, so radius 150 gives a 100 px text
        // column.
        StaticLayout staticLayout = new StaticLayout(onlineText, textPaint, (int) (radius / 1.5), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        canvas.save();
        float dx = -staticLayout.getWidth() / 2.0f;
        // Centers the text block horizontally on the view and vertically on centerY.
        canvas.translate(getWidth() / 2f + dx, centerY - staticLayout.getHeight() / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Does not invalidate, so a new level shows on the next redraw.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setOnImageClickListener(OnClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
        if (onlineUserCount > 0) {
            post(new ScanRestarter(this));
        }
    }

    /**
     * A null list is stored without a refresh, so any pending scan actions stay queued.
     */
    public void setUserImages(List<String> userImages) {
        this.userImages = userImages;

        if (userImages != null) {
            refresh();
        }
    }

    public void setWaveRepeatCount(int waveRepeatCount) {
        this.waveRepeatCount = waveRepeatCount;
    }
}
