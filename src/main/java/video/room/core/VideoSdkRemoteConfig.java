/*
 * Singleton remote config store named video_sdk_remote_config, built on the application context;
 * each remote config update passes the video_sdk key to the base class's applyString. sdkName
 * starts empty.
 */
package video.room.core;

import app.parser.AppUtils;
import app.remoteconfig.RemoteConfigManager.ConfigListener;
import d.a.o1.a.config.RemoteConfigBase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class VideoSdkRemoteConfig extends RemoteConfigBase implements ConfigListener {

    public final static VideoSdkRemoteConfig INSTANCE = new VideoSdkRemoteConfig();

    public String sdkName;

    public VideoSdkRemoteConfig() {
        super(AppUtils.getAppContext(), "video_sdk_remote_config");
        this.sdkName = "";
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        applyString("video_sdk", config);
    }
}
