package app.facecapture.report;

import app.links.config.UrlConfig;
import app.live.network.LiveRoomGuardRepository;
import app.upload.Uploader;

/**
 * 图片上传帮助类
 */
public class CaptureReportHolder {

    /**
     * Each holder makes its own uploader and repository.
     */
    public Uploader uploader = new Uploader(UrlConfig.DEFAULT.getFileUpload());
    public LiveRoomGuardRepository service = new LiveRoomGuardRepository();

}
