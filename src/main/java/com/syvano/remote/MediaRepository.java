package com.syvano.remote;

import com.syvano.config.ApiConfig;
import android.net.Uri;
import android.text.TextUtils;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.Music;
import com.syvano.MvResourceItem;
import com.syvano.UploadResult;
import com.syvano.VideoSticker;
import com.syvano.api.MediaApi;
import com.syvano.callbacks.ProgressCallback;
import com.syvano.parser.MvResourceListParser;
import com.syvano.parser.MvResourceParser;
import com.syvano.prefs.UserProfilePref;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.links.config.UrlConfig;
import app.upload.UploadParams;
import app.upload.Uploader;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.ApiProvider;

/**
 * Media of the short-video service: uploading a file (through the app's file uploader, with
 * progress), the music-video templates (all, a page, one by id), and the background music and
 * stickers of the photo movie maker, for the UI language.
 */
public class MediaRepository {
    /** Where MV templates are listed ("location" of the effects list). */
    private static final int EFFECT_LOCATION = 0;
    private static final int FIRST_PAGE_SIZE = 20;

    private final ApiProvider<MediaApi> api = new ApiProvider<MediaApi>(ApiConfig.BASE_URL) {
    };

    /** Uploads the file as the given media type; progress and result go to the callback. */
    public void uploadFile(String type, final File file, final ProgressCallback callback) {
        UploadParams params = new UploadParams();
        params.file = file;
        params.uri = Uri.fromFile(file);
        params.type = type;
        new Uploader(UrlConfig.DEFAULT.getFileUpload()).upload(params, new Callback<app.upload.UploadResult>() {
            @Override
            public void onComplete(RequestError error, app.upload.UploadResult data) {
                if (error != null || data == null) {
                    callback.onResult(ApiError.create(error != null ? error.statusCode : -1,
                            error != null ? error.reason : ""), null);
                    return;
                }
                UploadResult result = new UploadResult();
                result.id = data.id;
                result.url = data.url;
                callback.onResult(null, result);
            }
        }, new Uploader.UploadProgressListener() {
            @Override
            public void onProgress(String filePath, int progress) {
                callback.onProgress(progress);
            }
        });
    }

    public void loadMvResources(ResultCallback<List<MvResourceItem>> callback) {
        loadMvPage(callback, 1, FIRST_PAGE_SIZE);
    }

    public void loadMvPage(ResultCallback<List<MvResourceItem>> callback, int page, int count) {
        String language = UserProfilePref.getInstance().getLanguageSetting();
        RemoteCall.enqueue(api.createService().getEffects(language, EFFECT_LOCATION, page, count),
                new RemoteCall.BodyParser<List<MvResourceItem>>() {
                    @Override
                    public List<MvResourceItem> parse(String body) throws Exception {
                        return new MvResourceListParser().parse(RemoteCall.array(body, "effects", "data"));
                    }
                }, callback);
    }

    /** The background music offered to the photo movie maker, as online tracks (uri = download url). */
    public void loadBgms(ResultCallback<List<Music>> callback) {
        String language = UserProfilePref.getInstance().getLanguageSetting();
        RemoteCall.enqueue(api.createService().getBgms(language), new RemoteCall.BodyParser<List<Music>>() {
            @Override
            public List<Music> parse(String body) throws Exception {
                JSONArray array = RemoteCall.array(body, "bgms", "data");
                List<Music> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.optJSONObject(i);
                    if (json == null || TextUtils.isEmpty(json.optString("url"))) {
                        continue;
                    }
                    Music music = Music.createOnline();
                    music.musicId = json.optString("id");
                    music.title = json.optString("title");
                    music.artist = json.optString("artist");
                    music.setUri(json.optString("url"));
                    list.add(music);
                }
                return list;
            }
        }, callback);
    }

    /** The stickers offered to the photo movie maker. */
    public void loadStickers(ResultCallback<List<VideoSticker>> callback) {
        String language = UserProfilePref.getInstance().getLanguageSetting();
        RemoteCall.enqueue(api.createService().getStickers(language), new RemoteCall.BodyParser<List<VideoSticker>>() {
            @Override
            public List<VideoSticker> parse(String body) throws Exception {
                JSONArray array = RemoteCall.array(body, "stickers", "data");
                List<VideoSticker> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.optJSONObject(i);
                    if (json == null) {
                        continue;
                    }
                    VideoSticker sticker = VideoSticker.create();
                    sticker.stickerId = json.optString("id");
                    sticker.cover = json.optString("cover");
                    sticker.url = json.optString("url");
                    sticker.type = json.optString("type");
                    sticker.name = json.optString("name");
                    list.add(sticker);
                }
                return list;
            }
        }, callback);
    }

    public void loadMvDetail(String id, ResultCallback<MvResourceItem> callback) {
        String language = UserProfilePref.getInstance().getLanguageSetting();
        RemoteCall.enqueue(api.createService().getEffect(language, id), new RemoteCall.BodyParser<MvResourceItem>() {
            @Override
            public MvResourceItem parse(String body) throws Exception {
                return new MvResourceParser().parse(new JSONObject(body));
            }
        }, callback);
    }
}
