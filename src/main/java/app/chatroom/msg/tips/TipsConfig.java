/*
 * Keeps per-day tip state in the "tips_action_config" preferences and queues timed tips for a
 * room. The constructor first deletes keys stored on earlier days. On the first construction for a
 * given day and room, it marks that pair and queues tips under keys 1, 3 and 4. TipDispatchTask
 * reads shownCount, tipQueue, handler and popupListener to hand these tips out, and release()
 * stops its posts and empties the queue.
 */
package app.chatroom.msg.tips;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import app.common.util.CommonUtils;
import app.parser.ContextUtils;
import app.social.ChatMessage;
import d.a.n1.app.SharedPrefs;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TipsConfig extends SharedPrefs {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    public WeakReference<MsgPopupListener> popupListener;
    public SparseArray<ChatMessage> tipQueue = new SparseArray<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public int shownCount = 0;

    public TipsConfig(String roomId) {
        super(ContextUtils.getAppContext(), "tips_action_config");
        Date date = new Date();
        String format = dateFormat.format(date);
        try {
            // Drop keys from earlier days and keys without a date prefix
            int parseInt = Integer.parseInt(format);
            // A key is removed when the part before its first dash parses below today's yyyyMMdd
            // number. A non-numeric prefix throws and ends the whole cleanup loop early.
            for (String key : getPreferences().getAll().keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    SharedPreferences sharedPreferences = null;
                    if (!key.contains("-")) {
                        sharedPreferences = getPreferences();
                    } else if (Integer.parseInt(key.split("-")[0]) < parseInt) {
                        sharedPreferences = getPreferences();
                    }
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().remove(key).apply();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String concatTriple = CommonUtils.concatTriple(format, "-", roomId);
        // The flag limits queuing to once per room per day; a later TipsConfig for the same room
        // on the same day gets an empty queue.
        if (!getBoolean(concatTriple, false)) {
            putBoolean(concatTriple, true);
            this.tipQueue.put(1, createTip(1));
            this.tipQueue.put(3, createTip(3));
            this.tipQueue.put(4, createTip(4));
        }
    }

    /**
     * Looks up the string resources action_tip_at_<minutes>_min and its _key_word variant, so
     * minutes 3 reads action_tip_at_3_min. A missing resource gives identifier 0, and getString
     * then throws.
     */
    public static ChatMessage createTip(int minutes) {
        int identifier = ContextUtils.getAppContext().getResources().getIdentifier(CommonUtils.concatWithInt("action_tip_at_", minutes, "_min"), "string", ContextUtils.getAppContext().getPackageName());
        int keyWordId = ContextUtils.getAppContext().getResources().getIdentifier(CommonUtils.concatWithInt("action_tip_at_", minutes, "_min_key_word"), "string", ContextUtils.getAppContext().getPackageName());
        ChatMessage chatMessage = new ChatMessage(4102);
        chatMessage.text = ContextUtils.getAppContext().getString(identifier);
        chatMessage.subtitle = ContextUtils.getAppContext().getString(keyWordId);
        // count holds the minutes value that selected the strings.
        chatMessage.count = minutes;
        return chatMessage;
    }

    public void release() {
        // Removing every callback also cancels a pending TipDispatchTask repost.
        this.handler.removeCallbacksAndMessages(null);
        this.tipQueue.clear();
    }
}
