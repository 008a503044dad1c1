/*
 * Singleton over the "publish_config" PreferenceStore that keeps a running count of published
 * videos, which can be read, increased by one or reset to zero.
 */
package com.milavia.video.config;

import com.milavia.video.app.AlaskaApp;
import com.brivotec.utils.UiHelpers.PreferenceStore;

public class PublishConfig extends PreferenceStore {
    private PublishConfig() {
        super(AlaskaApp.getInstance(), "publish_config");
    }

    public static PublishConfig getInstance() {
        if (instance == null) {
            synchronized (PublishConfig.class) {
                if (instance == null) {
                    instance = new PublishConfig();
                }
            }
        }
        return instance;
    }

    public void incrementPublishVideoCount() {
        // Adds one to the stored count, which reads as 0 when absent, so the first call stores 1.
        put(PUBLISH_VIDEO_COUNT, getPublishVideoCount() + 1);
    }

    public int getPublishVideoCount() {
        return get(PUBLISH_VIDEO_COUNT, 0);
    }

    public void resetPublishVideoCount() {
        put(PUBLISH_VIDEO_COUNT, 0);
    }

    private static volatile PublishConfig instance;

    //发布视频的总数

    public static final String PUBLISH_VIDEO_COUNT = "publish_video_count_key";


}
