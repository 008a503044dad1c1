/*
 * Audio-only variant of the engine: it configures like the video engine and then disables video,
 * joins without using any views, and while minimized keeps the engine alive across reset by only
 * minimizing its windows.
 */
package app.agora.video;

import android.view.ViewGroup;

import app.parser.AppUtils;
import video.room.core.VideoWindowHandle;

public class AudioChatEngine extends BaseVideoEngine {
    /**
     * Set by setMinimized; decides whether reset tears down and whether onResume leaves the
     * channel.
     */
    public boolean inBackground = false;

    public AudioChatEngine(String appId) {
        super(appId);
    }

    @Override
    public void configureEngine() {
        // super enables video first; disabling afterwards keeps the rest of the base setup.
        super.configureEngine();
        this.rtcEngine.disableVideo();
    }

    @Override
    public void attachViews(ViewGroup localView, ViewGroup remoteView, String roomName) {
        // The view arguments are ignored; audio frames are observed and the channel is joined with
        // the speakerphone on.
        this.rtcEngine.registerAudioFrameObserver(this.audioObserver);
        this.rtcEngine.joinChannel(null, roomName, "Extra Optional Data", getConfiguredUid());
        this.rtcEngine.setEnableSpeakerphone(true);
    }

    @Override
    public void setMinimized(boolean minimized) {
        this.inBackground = minimized;
    }

    @Override
    public void minimizeAllWindows() {
        if (!AppUtils.isEmptyCollection(this.windows)) {
            for (VideoWindowHandle justMinimize : this.windows) {
                try {
                    justMinimize.justMinimize();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    @Override
    public void reset() {
        // While minimized the engine and listeners are kept and the windows are only minimized.
        if (this.inBackground) {
            minimizeAllWindows();
            return;
        }
        super.reset();
        this.playerView = null;
        this.eventListener = null;
        // Unlike the base reset, the window list is emptied as well.
        this.windows.clear();
    }

    @Override
    public void onResume() {
        if (!this.inBackground && this.rtcEngine != null) {
            this.rtcEngine.leaveChannel();
        }
    }
}
