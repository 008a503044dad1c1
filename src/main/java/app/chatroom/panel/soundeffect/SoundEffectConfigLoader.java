/*
 * Singleton remote-config listener that, on each update, clears the grouped sound-effect map and
 * reparses the sound_effects string into the JSON array held in soundEffects.
 */
package app.chatroom.panel.soundeffect;

import android.text.TextUtils;

import com.brivotec.chat.chatroom.panel.soundeffect.domain.SoundEffect;

import app.remoteconfig.RemoteConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class SoundEffectConfigLoader implements RemoteConfigManager.ConfigListener {
    public static final SoundEffectConfigLoader instance = new SoundEffectConfigLoader();
    public final Map<String, List<SoundEffect>> soundEffectGroups = new HashMap<>();
    public JSONArray soundEffects;

    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        this.soundEffectGroups.clear();
        String soundEffectsJson =  config.getString("sound_effects");
        // When the value is empty or fails to parse, soundEffects keeps its previous array, while
        // the group map is still left empty.
        if (!TextUtils.isEmpty(soundEffectsJson)) {
            try {
                this.soundEffects = new JSONArray(soundEffectsJson);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }
}
