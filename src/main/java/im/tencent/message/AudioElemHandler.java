/*
 * Parses incoming sound elements into AudioMessage objects and builds outgoing sound messages.
 * Parsing returns at once with the element's local path as content. The remote URL arrives later
 * through getUrl's callback, which overwrites content.
 */
package im.tencent.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.chat.message3.AudioMessage;
import app.chat.message3.Message;

public class AudioElemHandler extends MessageTypeHandler {
    public AudioElemHandler() {
        super("audio", 4);
    }

    @Override
    public Message parseElement(String sender, V2TIMMessage timMessage) {
        V2TIMSoundElem element = timMessage.getSoundElem();

        AudioMessage audio = AudioMessage.createAudio(element.getPath(), element.getDuration(), sender);
        // The callback may run after this method has returned, so a reader can see the local path
        // first and the URL later. On error, content keeps the local path.
        element.getUrl(new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object o) {
                String path = (String) o;
                audio.content = path;
            }

            @Override
            public void onError(int i, String s) {

            }
        });
        audio.description = String.valueOf(timMessage.getMsgID());
        return audio;
    }

    @Override
    public V2TIMMessage createMessage(Message chatMessage) {
        long duration = ((AudioMessage) chatMessage).duration;
        // Casts to AudioMessage and narrows its long duration to int.
        return V2TIMManager.getMessageManager().createSoundMessage(chatMessage.content, (int) duration);
    }
}
