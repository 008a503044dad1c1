/*
 * Drives the in-call clock. Each tick is rounded to whole seconds, shown as HH:MM:SS, and used to
 * fire one-off actions at matching seconds. Workers get guide tips from gameItems and an automatic
 * game start at the configured second. At second 5 the topic list is fetched when enabled. All UI
 * work is posted to a main-looper handler, and the activity and text view are held weakly.
 */
package app.call.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;

import app.contact.badge.timer.DelayedTask;
import app.model2.NoticeInfo;
import app.parser.AppUtils;
import d.a.o1.a.config.AppGlobalConfig;
import d.a.o1.a.config.LiveChatConfig;
import d.a.o1.a.config.VideoTipsGuideConfig;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class ActivityCountdownTimer extends DelayedTask {
    public WeakReference<AppCompatActivity> activity;
    public WeakReference<TextView> timeView;
    public int lastRound;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onTick(long millis) {
        // Zero or negative values update nothing, so the clock keeps its last text.
        if (millis <= 0L) {
            return;
        }

        // Rounded, not truncated: 4600 ms counts as second 5 and triggers the topic fetch. Each
        // action fires only on a tick whose rounded second matches.
        int round = Math.round(millis * 1.0F / 1000.0F);
        AppCompatActivity activity = this.activity.get();
        if (AppUtils.isCurrentUserWorker()) {
            // Guides are keyed by second. A missing entry or an empty url shows nothing.
            NoticeInfo info = gameItems.get(round);
            if (info != null && !TextUtils.isEmpty(info.url) && hasActivity()) {
                handler.post(new ShowGuideRunnable(activity, info));
            }
        }

        // Defaults to 0, which disables the automatic start.
        int startTime = LiveChatConfig.INSTANCE.getInt("sex_game_start_time", 0);
        if (startTime > 0 && startTime == round && hasActivity()) {
            if (activity instanceof VideoChat1v1Activity && AppUtils.isCurrentUserWorker()) {
                handler.post(((VideoChat1v1Activity) activity)::autoStartGame);
            }
        }

        if (5 == round && AppGlobalConfig.INSTANCE.getBoolean("auto_show_topic", true) && hasActivity()) {
            if (activity instanceof VideoChat1v1Activity) {
                handler.post(new FetchTopicsRunnable(this, activity));
            }
        }
        lastRound = round;
        // Example: 3661000 ms rounds to 3661, which gives hour 1, minute 1, second 1 and the text
        // 01:01:01.
        int minute = round / 60;
        int second = round % 60;
        int hour = minute / 60;
        minute = minute % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        // timeView must be assigned before ticks start, because the posted runnable reads it.
        handler.post(new SetCountdownTextRunnable(this, time));
    }

    public final boolean hasActivity() {
        WeakReference<AppCompatActivity> activity = this.activity;
        return activity != null && activity.get() != null;
    }

    /**
     * Loaded once, when the timer is created.
     */
    public SparseArray<NoticeInfo> gameItems = VideoTipsGuideConfig.INSTANCE.getVideoTipsGuides();

    public ActivityCountdownTimer(TaskConfig config) {
        super(config);
    }
}
