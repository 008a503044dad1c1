/*
 * Lazily created singleton that holds the recorder's saved settings as a JSON object, read once
 * from shared preferences when the instance is built.
 */
package app.audio.recorder.ui.prefs;

import android.text.TextUtils;

import app.parser.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioRecordPrefs {
    public static volatile AudioRecordPrefs instance;
    public JSONObject json;

    public AudioRecordPrefs() {
        // Reads the key audio_record from the private audio_record.pref file, with an empty JSON
        // object string as the default.
        String saved = TextUtils.isEmpty("audio_record") ? "{}" : AppUtils.getAppContext().getSharedPreferences("audio_record.pref", 0).getString("audio_record", "{}");
        try {
            this.json = new JSONObject(saved);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs even after a parse failure, so json is never null once the constructor
            // returns.
            if (this.json == null) {
                this.json = new JSONObject();
            }
        }
    }

    /**
     * Double-checked locking; the volatile field makes the finished object visible to other
     * threads.
     */
    public static AudioRecordPrefs getInstance() {
        if (instance == null) {
            synchronized (AudioRecordPrefs.class) {
                if (instance == null) {
                    instance = new AudioRecordPrefs();
                }
            }
        }
        return instance;
    }
}
