/*
 * Press-and-hold voice recording overlay. A source control gets touch and click listeners, and a
 * delayed start task then inserts this layout into a parent, animates the record button and starts
 * a one-second timer. Releasing the button after dragging it more than a third of the screen
 * width, or any cancelled gesture, resets the presenter; releasing nearer its start reports the
 * elapsed seconds instead. The timer handler counts up, shows a top-level countdown in the last
 * ten seconds and finishes at the maximum time. A lifecycle watcher registered on start stops
 * recording when the host activity pauses, and detaching removes it along with pending timer
 * messages.
 */
package com.brivotec.audio.recorder.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.brivotec.audio.recorder.ui.countdown.DefaultCountDownView;

import app.base.audio.recorder.R;
import app.audio.recorder.ui.RecordEndListener;
import app.audio.recorder.ui.RecordShowListener;
import app.audio.recorder.ui.RecordTouchListener;
import app.audio.recorder.ui.RecordTranslateListener;
import app.audio.recorder.ui.VoiceButtonListener;
import app.audio.recorder.ui.prefs.AudioRecordPrefs;
import app.audio.recorder.ui.countdown.CountDownOverlay;
import app.audio.recorder.ui.countdown.OverlayDismisser;
import app.audio.recorder.ui.util.TimeFormatter;
import app.audio.recorder.ui.presenter.RecordPresenter;
import app.audio.recorder.ui.permission.AlwaysAllowCheck;
import app.audio.recorder.ui.permission.RecordPermissionCheck;
import app.util2.ActivityUtils;
import app.core.util.lifecycle.ActivityCallbacks;
import app.event.Analytics;
import app.parser.ContextUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * onTouch, StartRecordTask and TimerHandler share elapsedSeconds, startTask and timerHandler;
 * TimerHandler is bound to the looper of the thread that constructs the view.
 */
public class AudioRecordLayout extends FrameLayout implements View.OnTouchListener {
    public ImageView audioButton;
    public ImageView cancelArrow;
    public ImageView audioIcon;
    public TextView timerText;
    public LinearLayout subContainer;

    /**
     * Pending start action; while null, touches on audioButton fall through to the default touch
     * handling. Cleared on every up or cancel.
     */
    public StartRecordTask startTask;

    /**
     * 录音结果监听，取消、成功或倒计时结束
     */
    public RecordPresenter audioRecordListener;

    /**
     * 倒计时策略，剩余10秒内显示倒计时。
     */
    public OverlayDismisser countDownStrategy;

    /**
     * Consulted before the overlay is shown; StartRecordTask defaults it lazily to
     * AlwaysAllowCheck.
     */
    public RecordPermissionCheck visibilityGuard;

    /**
     * Optional analytics label copied into every extras bundle when non-empty.
     */
    public String source;

    /**
     * Whole seconds counted by TimerHandler; zeroed on each start and on each release.
     */
    public int elapsedSeconds;

    /**
     * Lower bound handed to the presenter; the constructor overwrites it from prefs, clamped to at
     * least 1.
     */
    public int minRecordTime = 1;
    /**
     * Upper bound in seconds; the timer finishes when elapsedSeconds reaches it.
     */
    public int maxRecordTime;

    /**
     * Computed on release: half the screen width when the finger ends in the left half, otherwise
     * how far it moved left from touchDownX.
     */
    public float dragOffset;
    /**
     * Raw X at ACTION_DOWN, the origin for the drag translation.
     */
    public float touchDownX;
    /**
     * Raw X of the last applied move, used to detect rightward motion.
     */
    public float lastRawX;

    /**
     * Both thresholds are derived once at construction, e.g. a 1080 px wide screen gives 540 and
     * 360.
     */
    public float halfScreenWidth;
    public float thirdScreenWidth;

    /**
     * pulseAnimation scales the icon from 1.0 to 1.3 and back without end; appearAnimation grows
     * the button from 0.8 to 1.0 once and keeps the end state.
     */
    public ScaleAnimation pulseAnimation;
    public ScaleAnimation appearAnimation;
    public ValueAnimator  resetAnimator;

    /**
     * Height in pixels used by attachTo; 0 or less means 66 dp.
     */
    public int layoutHeight;
    public Handler timerHandler;

    /**
     * 语音录制浮层
     */
    public AudioRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.maxRecordTime = 60;
        // Default countdown bound to the hosting activity; TimerHandler reads its fields through a
        // CountDownOverlay cast.
        this.countDownStrategy = new CountDownOverlay(ActivityUtils.getActivity(getContext()));
        timerHandler = new TimerHandler();

        halfScreenWidth = getScreenWidth() / 2;
        thirdScreenWidth = getScreenWidth() / 3;

        // layout
        setBackgroundColor(Color.TRANSPARENT);
        // With attachToRoot true the inflated views become children of this layout, so the lookups
        // below search them.
        View layoutRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_audio_record, this, true);

        subContainer = layoutRoot.findViewById(R.id.sub_container);
        audioIcon = layoutRoot.findViewById(R.id.audio_icon);
        cancelArrow = layoutRoot.findViewById(R.id.iv_cancel_arrow);
        timerText = layoutRoot.findViewById(R.id.timer);
        audioButton = layoutRoot.findViewById(R.id.audio_record);
        audioButton.setOnTouchListener(this);

        // setup button return animation
        resetAnimator = new ValueAnimator();
        // Runs 150 ms; RecordTranslateListener receives each frame and RecordEndListener the end,
        // both given this layout.
        resetAnimator.setDuration(150);
        resetAnimator.setFloatValues(dragOffset, 0);
        resetAnimator.addUpdateListener(new RecordTranslateListener(this));
        resetAnimator.addListener(new RecordEndListener(this));

        // setup button animation
        pulseAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        pulseAnimation.setDuration(600);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        // A count of -1 repeats forever; only cancel stops it, done on release and on detach.
        pulseAnimation.setRepeatCount(-1);

        appearAnimation = new ScaleAnimation(.8f, 1.0f, .8f, 1.0f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        appearAnimation.setDuration(500);
        appearAnimation.setFillAfter(true);
        appearAnimation.setAnimationListener(new RecordShowListener(this));

        // Prefs may hold no JSON, in which case the defaults 1 and 60 apply.
        JSONObject json = AudioRecordPrefs.getInstance().json;
        this.minRecordTime = json != null ? json.optInt("min_time", 1) : 1;
        this.minRecordTime = Math.max(1, this.minRecordTime);
        json = AudioRecordPrefs.getInstance().json;
        this.maxRecordTime = json != null ? json.optInt("max_time", 60) : 60;
        this.maxRecordTime = Math.max(1, this.maxRecordTime);
        // Net effect: min is at least 1 and max at least 2; e.g. max_time 0 becomes 1 then 2,
        // while 45 stays 45.
        this.maxRecordTime = Math.max(2, this.maxRecordTime);
    }

    public AudioRecordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordLayout(Context context) {
        this(context, null);
    }

    /**
     * Sizes the overlay as a full-width bar aligned to the parent's bottom, then wires the source
     * control. The params are applied even when either argument is null; only the listener wiring
     * is skipped. The same params object goes to RecordTouchListener with the parent.
     */
    public void attachTo(ViewGroup parentView, View sourceCtrl) {
        if (layoutHeight <= 0) {
            layoutHeight = ContextUtils.dpToPx(66);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, layoutHeight);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setLayoutParams(layoutParams);

        if (null == parentView || null == sourceCtrl) {
            return;
        }

        sourceCtrl.setOnTouchListener(new RecordTouchListener(this, parentView, layoutParams, sourceCtrl));
        sourceCtrl.setOnClickListener(new VoiceButtonListener(this));
    }

    /**
     * Drives a press on audioButton: down schedules startTask 300 ms out, move slides the button,
     * and up or cancel picks finish or cancel and clears per-press state. Once a task exists every
     * action returns true, so the whole gesture stays here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (startTask == null) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getRawX();
                // Releasing within 300 ms removes this before it runs, so a short tap never shows
                // the overlay.
                timerHandler.postDelayed(startTask, 300);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // The button follows the finger freely within half a screen width of its rest
                // position; beyond that only rightward moves with the finger at or past the
                // button's X apply, so it can still be pulled back.
                if (Math.abs(audioButton.getTranslationX()) <= halfScreenWidth
                        || ((event.getRawX() > lastRawX) && (event.getRawX() >= audioButton.getX()))) {
                    // Translation is 85% of the drag, truncated: down at 900 and finger at 500
                    // gives (500-900)*0.85 = -340.
                    audioButton.setTranslationX((int) ((event.getRawX() - touchDownX) * 0.85f));
                    lastRawX = event.getRawX();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                pulseAnimation.cancel();
                // E.g. on a 1080 px screen, release at 300 gives 540; release at 800 after down at
                // 900 gives 100.
                dragOffset = event.getRawX() < halfScreenWidth ? halfScreenWidth : touchDownX - event.getRawX();
                timerHandler.removeCallbacks(startTask);
                Log.e("", "### MotionEvent.ACTION_UP " + event.getAction());

                int actionUp = event.getAction();
                // Only an attached overlay reports to the presenter and animates back; a release
                // before startTask ran skips this.
                if (getParent() != null) {
                    if (audioRecordListener != null) {
                        // Bounds are copied to the presenter on every release, so setter changes
                        // made mid-session still apply.
                        audioRecordListener.minDuration = Math.max(0, this.minRecordTime);
                        audioRecordListener.maxDuration = Math.max(0, this.maxRecordTime);
                        // Finish only on a real ACTION_UP within a third of the screen: at width
                        // 1080, translation -340 finishes and -400 cancels; ACTION_CANCEL always
                        // cancels.
                        if (actionUp == MotionEvent.ACTION_UP && Math.abs(audioButton.getTranslationX()) <= thirdScreenWidth) {
                            // onFinish gets elapsedSeconds before it is zeroed below; the
                            // analytics event uses a second bundle with duration added.
                            audioRecordListener.onFinish(elapsedSeconds, this.buildExtras());
                            Bundle extras = this.buildExtras();
                            extras.putLong("duration", elapsedSeconds);
                            Analytics.getInstance().track("record_audio_finish", extras);
                        } else {
                            audioRecordListener.reset();
                            Analytics.getInstance().track("slide_left_to_cancel", this.buildExtras());
                        }
                    }
                    resetAnimator.start();
                }
                // This reset runs whether or not the overlay was shown: counter and text go back
                // to zero and pending ticks are dropped.
                elapsedSeconds = 0;
                timerText.setText(TimeFormatter.formatDuration(0));
                timerHandler.removeMessages(1001);
                startTask = null;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Height is in dp and applied to both sides, so the button stays square; non-positive values
     * are ignored.
     */
    public void setAudioButtonHeight(int height) {
        if (height <= 0) {
            return;
        }

        if (audioButton != null) {
            ViewGroup.LayoutParams params = audioButton.getLayoutParams();
            params.height = ContextUtils.dpToPx(height);
            params.width = ContextUtils.dpToPx(height);
            audioButton.setLayoutParams(params);
        }
    }

    public void setSubContainerBackground(Drawable drawable) {
        subContainer.setBackground(drawable);
    }

    public void setSubContainerBackgroundColor(int color) {
        subContainer.setBackgroundColor(color);
    }

    public void setCancelArrowBg(@DrawableRes int resId) {
        cancelArrow.setImageResource(resId);
    }

    /**
     * Takes a color resource id and resolves it here, not a color value.
     */
    public void setTimerTextColor(@ColorRes int colorRes) {
        timerText.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * 设置录音主界面高度
     * @param height 高度
     */
    public void setLayoutHeight(int height) {
        // Read only by attachTo, so set it before attaching.
        layoutHeight = height;
    }

    public void setMinRecordTime(int minTime) {
        // Stored as given, without the constructor's clamp; onTouch still floors it at 0 for the
        // presenter.
        minRecordTime = minTime;
    }

    public void setOnAudioRecordListener(RecordPresenter listener) {
        audioRecordListener = listener;
    }

    public void setCountDownStragety(OverlayDismisser countDownStrategy) {
        this.countDownStrategy = countDownStrategy;
    }

    public void setMaxRecordTime(int maxTime) {
        // Stored as given; TimerHandler compares against it directly, so 1 or less ends recording
        // at the first tick.
        maxRecordTime = maxTime;
    }

    /**
     * Shared teardown for timeout and pause: hides the countdown, removes the overlay and its
     * watcher, and stops ticks. It does not notify the presenter; the callers here do that first.
     */
    public void onRecordDone() {
        Log.e("", "### onRecordDone");
        if(this.countDownStrategy != null) this.countDownStrategy.dismiss();
        detachSelf();
        timerHandler.removeMessages(1001);
    }

    /**
     * Unregisters the watcher only when a ViewGroup parent was removed; any Throwable is printed
     * and swallowed, so teardown never throws.
     */
    public final void detachSelf() {
        try {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewForAttach = (ViewGroup) parent;
                viewForAttach.removeView(this);
                unregisterLifecycleCallbacks();
            }
        } catch (Throwable exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Can be called repeatedly: the field is cleared even when no activity is found, and a null
     * field skips unregistering.
     */
    public final void unregisterLifecycleCallbacks() {
        Activity host = ActivityUtils.getActivity(getContext());
        if (host != null && lifecycleCallbacks != null) {
            Application application = host.getApplication();
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = null;
    }

    /**
     * Set by StartRecordTask each time the overlay is shown; null once unregistered.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * A fresh bundle per call, so callers may add keys without affecting other events.
     */
    public final Bundle buildExtras() {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        return bundle;
    }

    /**
     * Holds the layout through a WeakReference, so the Application's callback list does not keep
     * the view reachable.
     */
    public static class LifecycleWatcher extends ActivityCallbacks {
        public final WeakReference<AudioRecordLayout> layoutRef;

        public LifecycleWatcher(AudioRecordLayout context) {
            layoutRef = new WeakReference<>(context);
        }

        /**
         * Acts only for the activity hosting the layout and only while it is attached; the
         * presenter is reset before teardown.
         */
        @Override
        public void onActivityPaused(Activity activity) {
            AudioRecordLayout self = layoutRef.get();
            Log.e("", "### cancel on pause : " + activity);
            if (self == null || self.getParent() == null) {
                return;
            }

            Activity host = ActivityUtils.getActivity(self.getContext());
            if (host == null || activity != host) {
                return;
            }
            Log.e("", "### cancel on pause : " + activity + ", host : " + host);
            // 只有出现在当前的Activity需要监听
            if (self.audioRecordListener != null) {
                self.audioRecordListener.reset();
            }
            self.onRecordDone();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.e("", "### cancel on stop : " + activity);
        }
    }

    /**
     * Pixel width from the current display metrics.
     */
    public float getScreenWidth() {
        Resources resources = getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops both a pending startTask and queued ticks, so nothing runs against a detached
        // view.
        timerHandler.removeCallbacksAndMessages(null);

        if (null != resetAnimator) {
            resetAnimator.cancel();
        }

        if (null != pulseAnimation) {
            pulseAnimation.cancel();
        }

        if (null != appearAnimation) {
            appearAnimation.cancel();
        }

        unregisterLifecycleCallbacks();
    }

    /**
     * Shows the overlay after the press delay, and only if visibilityGuard allows: it re-parents
     * this layout into parentGroup, starts the animations, registers the pause watcher, releases
     * the presenter and schedules the first tick.
     */
    public class StartRecordTask implements Runnable {
        public ViewGroup parentGroup;
        public final ViewGroup.LayoutParams layoutParams;

        public StartRecordTask(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parentGroup = parent;
            this.layoutParams = layoutParams;
        }

        @Override
        public void run() {
            if (visibilityGuard == null) visibilityGuard = new AlwaysAllowCheck();
            if(visibilityGuard.check()) {
                // Detaching first avoids adding a view that still has a parent, which addView
                // rejects.
                detachSelf();

                parentGroup.addView(AudioRecordLayout.this, layoutParams);
                // The button starts hidden at 0.8 scale, matching appearAnimation's start;
                // RecordShowListener handles that animation's end.
                audioButton.setScaleX(0.8f);
                audioButton.setScaleY(0.8f);
                audioButton.setVisibility(INVISIBLE);
                audioButton.startAnimation(appearAnimation);
                audioIcon.startAnimation(pulseAnimation);

                // A new watcher per start; detachSelf above unregistered the previous one if the
                // view was still attached.
                lifecycleCallbacks = new LifecycleWatcher(AudioRecordLayout.this);
                Activity host = ActivityUtils.getActivity(getContext());
                if (host != null) {
                    Application application = host.getApplication();
                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }

                Analytics.getInstance().track("record_audio_start", buildExtras());

                if (audioRecordListener != null) {
                    audioRecordListener.release();
                }
                elapsedSeconds = 0;
                // The first tick arrives after one second, so the text shows one second only once
                // it has passed.
                timerHandler.sendEmptyMessageDelayed(1001, 1000);
            }
        }
    }

    /**
     * Each message 1001 counts a second, updates the text and reschedules itself; with
     * maxRecordTime 60 the countdown appears at tick 50 showing 10, and tick 60 reports 60 seconds
     * and tears down without rescheduling.
     */
    public class TimerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            timerText.setText(TimeFormatter.formatDuration(++elapsedSeconds));
            int leftTime = maxRecordTime - elapsedSeconds;
            if (leftTime <= 0) {
                if (audioRecordListener != null) {
                    audioRecordListener.onFinish(elapsedSeconds, AudioRecordLayout.this.buildExtras());
                }
                onRecordDone();
                return;
            }
            if (countDownStrategy != null && leftTime <= 10) {
                // 最后10秒在窗口顶层显示倒计时
                CountDownOverlay overlay = (CountDownOverlay) countDownStrategy;
                // Created lazily on the overlay's activity and added to the window's decor view
                // once, above the activity content; later ticks only change its text.
                if (overlay.countDownView == null) {
                    overlay.countDownView = new DefaultCountDownView(overlay.activity);
                }
                if (overlay.countDownView.getParent() == null) {
                    ((ViewGroup) overlay.activity.getWindow().getDecorView()).addView(overlay.countDownView);
                }
                overlay.countDownView.setCountText(String.valueOf(leftTime));
            }
            sendEmptyMessageDelayed(1001, 1000);
        }
    }
}
