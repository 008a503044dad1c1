/*
 * Holds the chat emoji list for the current UI language, backed by shared preferences and Firebase
 * Remote Config. Each remote update stores the chat_emoji JSON and reparses it. getEmojis returns
 * the in-memory list when it is filled. Otherwise it parses the stored JSON, or the bundled
 * emojis.json asset when nothing is stored or the stored value is empty. The JSON is an object
 * keyed by UI language, and each value is an array of emoji items.
 */
package app.emoji.config;

import android.text.TextUtils;

import app.emoji.send.EmojiItem;
import app.language.LanguageManager;
import app.parser.ContextUtils;
import d.a.n1.app.SharedPrefs;
import app.remoteconfig.RemoteConfigManager.ConfigListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class EmojiResourceConfig extends SharedPrefs implements ConfigListener {
  public static volatile EmojiResourceConfig instance;
  public List<EmojiItem> emojis = new ArrayList<>();

  public EmojiResourceConfig() {
    super(ContextUtils.getAppContext(), "emoji_resource_config");
  }

  public static synchronized EmojiResourceConfig getInstance() {
    if (instance == null) {
      synchronized (EmojiResourceConfig.class) {
        if (instance == null) {
          instance = new EmojiResourceConfig();
        }
      }
    }
    return instance;
  }

  @Override
  public void onUpdate(FirebaseRemoteConfig config) {
    String emojiConfig = config.getString("chat_emoji");
    putString("chat_emoji", emojiConfig);
    parseEmojis(emojiConfig);
  }

  public List<EmojiItem> getEmojis() {
    if (ContextUtils.isNotEmptyCollection(this.emojis)) {
      return this.emojis;
    }

    // The bundled asset is the fallback when no config is stored
    String defaultValue = "[]";
    // The asset is read even when a stored config exists, because it serves as the default passed
    // to getString.
    try {
      InputStream inputStream = ContextUtils.getAppContext().getAssets().open("emojis.json");
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();
      defaultValue = new String(buffer, "UTF-8");
    } catch (IOException ex) {
      ex.printStackTrace();
    }

    String jstr = getString("chat_emoji", defaultValue);
    if (TextUtils.isEmpty(jstr)) {
      jstr = defaultValue;
    }

    this.parseEmojis(jstr);
    return this.emojis;
  }

  public final void parseEmojis(String jstr) {
    try {
      if (TextUtils.isEmpty(jstr)) {
        return;
      }

      JSONObject jsonObject = new JSONObject(jstr);
      JSONArray emojiArray = jsonObject.optJSONArray(LanguageManager.getInstance().getUiLanguage());
      List<EmojiItem> emojiList = EmojiItem.parseList(emojiArray);
      // An empty or missing array for the current language keeps the previous list, so a bad
      // update never clears the emojis already loaded.
      if (ContextUtils.isNotEmptyCollection(emojiList)) {
        emojis.clear();
        emojis.addAll(emojiList);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
