package app.live.network;

import android.text.TextUtils;

import app.links.config.UrlConfig;
import app.api.MediaApi;
import d.a.net.ApiProvider;
import app.ui.media.UploadResult;

public class LiveRoomGuardRepository extends ApiProvider<MediaApi> {
    public LiveRoomGuardRepository() {
        super(UrlConfig.DEFAULT.getMatchUser());
    }

    public final boolean isValidItem(UploadResult uploadResult) {
        return uploadResult != null && !TextUtils.isEmpty(uploadResult.fileId) && !TextUtils.isEmpty(uploadResult.url);
    }
}
