/*
 * Connects the voice recorder's presenter to the chat screen. A reset first runs the base reset,
 * then reports a cancel event tagged with the peer's id. A send hands the recorded file, duration
 * and format to the conversation fragment, hides the audio area, then reports a send event.
 */
package app.chat.detail;

import android.util.Log;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import app.audio.recorder.Recorder;
import app.audio.recorder.ui.presenter.RecordPresenter;
import app.common.util.CommonUtils;

public class AudioMessageCallback extends RecordPresenter {
    public final ChatDetailActivity activity;

    public AudioMessageCallback(ChatDetailActivity activity, Recorder recorder) {
        super(recorder);
        this.activity = activity;
    }

    @Override
    public void reset() {
        super.reset();
        CommonUtils.sendBundleEventB("friend_id", this.activity.chatContact.peer.id, "audio_message_cancel");
    }

    @Override
    public void send(String filePath, int duration, String audioFormat) {
        Log.e("", "### audio path : " + filePath);
        this.activity.conversationFragment.preSendAudioMessage(filePath, duration, audioFormat);
        this.activity.hideAudioArea();
        CommonUtils.sendBundleEventB("friend_id", this.activity.chatContact.peer.id, "audio_message_send");
    }
}
