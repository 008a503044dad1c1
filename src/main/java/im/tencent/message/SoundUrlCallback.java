/*
 * Writes a sound element's URL into the AudioMessage's content, replacing the local path. An error
 * leaves content unchanged.
 */
package im.tencent.message;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.chat.message3.AudioMessage;

public final class SoundUrlCallback implements V2TIMValueCallback {

    public final AudioMessage audio;

    public SoundUrlCallback(AudioMessage audio) {
        this.audio = audio;
    }

    @Override
    public void onSuccess(Object result) {
        String path = (String) result;
        audio.content = path;
    }

    @Override
    public void onError(int errCode, String s) {
    }
}
