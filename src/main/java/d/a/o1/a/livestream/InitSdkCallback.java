package d.a.o1.a.livestream;

import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;

/**
 * Result of LiveRoomSdk's initSDK: records the init state, routes the engine's events once it
 * succeeded, then tells the caller.
 */
public final class InitSdkCallback implements IZegoInitSDKCompletionCallback {
    public final LiveRoomSdk sdk;
    public final LiveRoomSdk.InitCallback callback;

    public InitSdkCallback(LiveRoomSdk sdk, LiveRoomSdk.InitCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public void onInitSDK(int errorCode) {
        if (errorCode == 0) {
            sdk.state = LiveRoomSdk.InitState.InitSuccessState;
            sdk.registerCallbacks();
        } else {
            sdk.state = LiveRoomSdk.InitState.InitFailState;
        }
        if (callback != null) {
            callback.onInitSDK(errorCode);
        }
    }
}
