package app.live.network;

import app.links.config.UrlConfig;
import app.upload.Uploader;

public class LiveRoomRepository extends Uploader {
    public LiveRoomRepository() {
        super(UrlConfig.DEFAULT.getFileUpload());
    }

    @Override
    public q.g0 buildRequestBody(q.y.a requestBodyProvider) {
        return requestBodyProvider.d();
    }
}
