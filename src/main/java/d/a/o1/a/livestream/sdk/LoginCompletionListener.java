/*
 * Handles a login result. On success it compares the number of streams in the room with the
 * engine's play channel limit and logs out when the limit is reached. It then posts either the
 * limit error or the raw code to the callback on the main thread. It starts playing the returned
 * streams only after a success that stayed under the limit.
 */
package d.a.o1.a.livestream.sdk;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public final class LoginCompletionListener implements IZegoLoginCompletionCallback {
  @Override
  public final void onLoginCompletion(int errorCode, ZegoStreamInfo[] respStreamInfo) {
    ZegoRoomManager manager = this.manager;
    RoomCallback callback = this.callback;
    boolean exceedLimit = false;
    if (errorCode == 0) {
      int maxChannels = ZegoLiveRoom.getMaxPlayChannelCount();
      // The limit counts as reached at equality: with 4 channels and 4 streams the login is
      // undone. Setting skipChannelCheck turns the check off.
      if (!manager.skipChannelCheck && (respStreamInfo != null && respStreamInfo.length >= maxChannels)) {
        ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] out of max channel count.");
        manager.liveRoom.logoutRoom();
        exceedLimit = true;
      }
    }

    if (callback != null) {
      if (exceedLimit) {
        manager.mainHandler.post(new ErrorNotifyRunnable(callback));
      } else {
        manager.mainHandler.post(new CodeNotifyRunnable(callback, errorCode));
      }
    }

    if (errorCode == 0 && respStreamInfo != null && !exceedLimit)
    {
      manager.startPlayingStreams(respStreamInfo, true);
    }
  }

  public LoginCompletionListener(ZegoRoomManager manager, RoomCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

  public final ZegoRoomManager manager;
  public final RoomCallback callback;
}
