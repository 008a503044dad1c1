/*
 * Copies private-message settings from Firebase Remote Config into the
 * "PrivateMessageRemoteConfig" preferences each time onUpdate runs. It also keeps parsed forms in
 * memory: the chat tips as a JSONObject and the gift numbers as a list of integers. A single
 * shared instance is built lazily by getInstance.
 */
package app.chat.config3;

import app.remoteconfig.RemoteConfigManager.ConfigListener;

import android.text.TextUtils;

import d.a.n1.app.SharedPrefs;
import app.parser.AppUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class PrivateMessageConfig extends SharedPrefs implements ConfigListener {
    public static final String IS_AGORA_ENABLE_KEY = "is_agora_enable_key";
    public static final String KEY_GIFT_NUM_LIST = "gift_num_list";
    public static final String MESSAGE_CHAT_TAB = "message_chat_tab";
    public static final String MESSAGE_CHAT_TIPS = "message_chat_tips";
    public static volatile PrivateMessageConfig instance;
    public static final List<Integer> clazzLevels = new ArrayList();
    public JSONObject messageTipsJson;
    public List<Integer> giftNumList = new ArrayList();

    static {
        clazzLevels.add(1);
        clazzLevels.add(7);
        clazzLevels.add(17);
        clazzLevels.add(77);
        clazzLevels.add(777);
    }

    public PrivateMessageConfig() {
        super(AppUtils.getAppContext(), "PrivateMessageRemoteConfig");
    }

    /**
     * Double-checked locking. Because the field is volatile, a thread that sees it non-null also
     * sees the finished object, and the lock makes concurrent first calls build only one instance.
     */
    public static PrivateMessageConfig getInstance() {
        if (instance == null) {
            synchronized (PrivateMessageConfig.class) {
                if (instance == null) {
                    instance = new PrivateMessageConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Appends to giftNumList rather than replacing it, so callers must clear the list first, as
     * onUpdate does. For example, "[1,10,99]" adds 1, 10 and 99. Malformed or empty text adds
     * nothing, and an entry that is not a number adds 0.
     */
    public final void parseGiftNumList(String json) {
        JSONArray jSONArray;
        try {
            jSONArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
            jSONArray = null;
        }
        if (jSONArray != null && jSONArray.length() > 0) {
            for (int index = 0; index < jSONArray.length(); index++) {
                this.giftNumList.add(Integer.valueOf(jSONArray.optInt(index)));
            }
        }
    }

    @Override // app.remoteconfig.RemoteConfigManager.ConfigListener
    public void onUpdate(FirebaseRemoteConfig remoteConfig) {
        putBoolean(IS_AGORA_ENABLE_KEY, remoteConfig.getBoolean(IS_AGORA_ENABLE_KEY));
        String chatTab = remoteConfig.getString(MESSAGE_CHAT_TAB);
        if (!TextUtils.isEmpty(chatTab)) {
            // only reports malformed JSON; the value is stored either way
            try {
                new JSONObject(chatTab);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putString(MESSAGE_CHAT_TAB, chatTab);
        }
        String chatTips = remoteConfig.getString(MESSAGE_CHAT_TIPS);
        // An empty tips value leaves both the stored text and messageTipsJson unchanged. A
        // malformed value is still stored, while messageTipsJson keeps its previous object.
        if (!TextUtils.isEmpty(chatTips)) {
            try {
                this.messageTipsJson = new JSONObject(chatTips);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putString(MESSAGE_CHAT_TIPS, chatTips);
        }
        // Unlike the other strings, the gift list is stored even when empty, and the in-memory
        // list is rebuilt from it, so an empty or malformed value leaves the list empty.
        String giftNums = remoteConfig.getString(KEY_GIFT_NUM_LIST);
        putString(KEY_GIFT_NUM_LIST, giftNums);
        this.giftNumList.clear();
        parseGiftNumList(giftNums);
    }
}
