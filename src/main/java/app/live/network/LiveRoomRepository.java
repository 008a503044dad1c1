package app.live.network;

import app.links.config.UrlConfig;
import app.upload.Uploader;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
public class LiveRoomRepository extends Uploader {
    public LiveRoomRepository() {
        super(UrlConfig.DEFAULT.getFileUpload());
    }

    @Override
    public RequestBody buildRequestBody(MultipartBody.Builder requestBodyProvider) {
        return requestBodyProvider.build();
    }
}
