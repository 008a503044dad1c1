/*
 * Debug screen that joins an Agora RTC channel named by the routed mRoomId as a muted audience
 * member and writes the engine log to a file named by date. It leaves the channel and destroys the
 * engine on teardown. initView builds and configures the engine, and an exception there is only
 * logged. The join runs whenever the engine reference was assigned, even if a later setup call
 * threw.
 */
package com.brivotec.video.chat.ui.debug;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;

import app.user.UserSession;
import app.chat2.ViewIds;
import app.chat2.LayoutResIds;
import app.core.video.chat.ui.debug.AgoraEventHandler;

import io.agora.rtc.RtcEngine;

import java.text.SimpleDateFormat;
import java.util.Date;

@XPath public class DebugVideoRoomActivity extends AlaskaRouterActivity {

    public ViewGroup remoteViewContainer1;
    public ViewGroup remoteViewContainer2;
    public SurfaceView surfaceView1;
    public SurfaceView surfaceView2;

    @XParam
    public String mRoomId;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int pendingCode;
    public int pendingState;

    public Context appContext;
    public RtcEngine rtcEngine;

    @Override public int getLayoutId() {
        return LayoutResIds.activity_debug_video_room;
    }

    @Override public void initView() {
        remoteViewContainer1 = findViewById(ViewIds.remote_video_view_container1);
        remoteViewContainer2 = findViewById(ViewIds.remote_video_view_container2);
        appContext = getApplicationContext();
        try {
            rtcEngine = RtcEngine.create(appContext,"YOUR_AGORA_APP_ID", new AgoraEventHandler(this));
            rtcEngine.enableVideo();
            // Video is enabled but local video and audio are muted, so this device publishes
            // nothing into the room.
            rtcEngine.muteLocalVideoStream(true);
            rtcEngine.muteLocalAudioStream(true);
            // join as audience only
            rtcEngine.setClientRole(2);

            SimpleDateFormat fomat = new SimpleDateFormat("yyyyMMdd");
            // The file name comes from the current day in yyyyMMdd form, giving
            // /sdcard/<yyyyMMdd>.log, so every run on the same day writes to one file.
            String fileName = "/sdcard/" + fomat.format( new Date(System.currentTimeMillis())) + ".log";
            rtcEngine.setLogFile(fileName);
        } catch (Exception e) {
            Log.e("DebugVideoRoomActivity", Log.getStackTraceString(e));
        }
        // The join uid comes from Integer.valueOf on the current user id, which throws
        // NumberFormatException if that value is not numeric.
        if (rtcEngine != null)
            rtcEngine.joinChannel(null, mRoomId, "Extra Optional Data", Integer.valueOf(UserSession.INSTANCE.getCurrentUser().id));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (rtcEngine != null) {
            // The channel is left before the static destroy releases the engine. Both calls are
            // guarded because engine creation may have failed in initView.
            rtcEngine.leaveChannel();
        }

        if (rtcEngine != null) {
            RtcEngine.destroy();
        }

        // Drops any main-thread callbacks still pending.
        this.mainHandler.removeCallbacksAndMessages(null);
    }
}
