/*
 * Keeps the mixing playlist and the current track index in a named SharedPreferences store, shared
 * app-wide through Holder.INSTANCE. The playlist is one JSON array string under "data" and the
 * index is an int under "index". savePlaylist writes the array and then calls every registered
 * observer with the list it was given, while loadPlaylist parses the string back into new Music
 * objects on each call. getCurrentMusic combines both values to pick the entry at the saved index.
 */
package app.music.player;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.brivotec.chat.music.mix.Music;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MixConfig extends SharedPrefs {
    /**
     * Called synchronously by savePlaylist after each save; setIndex does not notify them.
     */
    public List<Observer<List<Music>>> observers;

    public MixConfig() {
        super(AppUtils.getAppContext(), "chat_mixing_file_config");
        this.observers = new ArrayList<>();
    }

    public List<Music> loadPlaylist() {
        // With nothing saved, the empty default fails to parse as a JSON array, so the result is
        // an empty list.
        String string = getPreferences().getString("data", "");
        ArrayList<Music> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(string);
            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    Music music = new Music();
                    JSONObject object = array.optJSONObject(i);
                    // Fields are stored under fixed keys: title as "name", path as "author",
                    // artist as "duration" and musicId as "path"; savePlaylist writes the same
                    // pairs, so a round trip keeps every field.
                    music.title = object.optString("name");
                    music.path = object.optString("author");
                    music.artist = object.optString("duration");
                    music.musicId = object.optString("path");
                    list.add(music);
                }
            }
        } catch (Exception ignored) {
            // malformed data yields the entries read so far
        }
        return list;
    }

    public void savePlaylist(List<Music> list) {
        SharedPreferences.Editor edit = getPreferences().edit();
        String json = "";
        // A null or empty list stores an empty string, which loadPlaylist reads back as an empty
        // playlist.
        if (AppUtils.isNotEmptyCollection(list)) {
            JSONArray array = new JSONArray();
            try {
                for (Music music : list) {
                    JSONObject object = new JSONObject();
                    object.put("name", music.title);
                    object.put("author", music.path);
                    object.put("duration", music.artist);
                    object.put("path", music.musicId);
                    array.put(object);
                }
            } catch (JSONException e) {
                // If a put fails, the array keeps the entries added before it and the remaining
                // entries are not written.
                e.printStackTrace();
            }
            json = array.toString();
        }
        edit.putString("data", json).apply();
        // Observers receive the exact list passed in, which may be null or empty, after the write
        // has been queued.
        for (Observer<List<Music>> observer : this.observers) {
            observer.onChanged(list);
        }
    }

    public Music getCurrentMusic() {
        // Reads the shared singleton rather than this instance.
        MixConfig instance = Holder.INSTANCE;
        List<Music> listLoadPlaylist = instance.loadPlaylist();
        int index = instance.getIndex();
        // Values written through setIndex are never negative, so the size check alone keeps the
        // lookup in range; for example, index 3 with a 3-entry list returns an empty Music.
        return AppUtils.isNotEmptyCollection(listLoadPlaylist) && listLoadPlaylist.size() > index ? listLoadPlaylist.get(index) : new Music();
    }

    public int getIndex() {
        return getPreferences().getInt("index", 0);
    }

    public void setIndex(int index) {
        // For example, -1 is stored as 0.
        if (index < 0) {
            index = 0;
        }
        getPreferences().edit().putInt("index", index).apply();
    }

    /**
     * The JVM creates INSTANCE the first time Holder is used, so one MixConfig exists without
     * explicit locking.
     */
    public static class Holder {
        public static final MixConfig INSTANCE = new MixConfig();
    }
}
