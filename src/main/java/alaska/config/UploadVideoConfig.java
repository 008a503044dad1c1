/*
 * Reads the list of uploaded video ids, kept as a JSON array string in the "UploadConfig"
 * preferences, through a lazily created singleton.
 */
package alaska.config;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UploadVideoConfig extends SharedPrefs {
    public static volatile UploadVideoConfig instance;

    private static final String KEY_UPLOADED_VIDEO_RECORD = "uploaded_video_record";

    /**
     * Returns null when nothing is stored or when the stored text is not a valid array; for
     * example "["a","b"]" gives [a, b]. Ids are gathered in a temporary list, so a parse failure
     * partway returns null, not a partial list.
     */
    public final List<String> getUploadedVideos() {
        List<String> uploadedVideos = null;
        String uploadedIds = getString(KEY_UPLOADED_VIDEO_RECORD, null);
        if (uploadedIds == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();

        try {
            JSONArray jIds = new JSONArray(uploadedIds);
            for (int i = 0; i < jIds.length(); i++) {
                String id = jIds.getString(i);
                ids.add(id);
            }
            uploadedVideos = ids;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadedVideos;
    }

    public UploadVideoConfig() {
        super(AppUtils.getAppContext(), "UploadConfig");
    }


    public static UploadVideoConfig getInstance() {
        if (instance == null) {
            synchronized (UploadVideoConfig.class) {
                if (instance == null) {
                    instance = new UploadVideoConfig();
                }
            }
        }
        return instance;
    }
}
