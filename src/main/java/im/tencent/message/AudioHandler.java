/*
 * Builds outgoing audio messages and parses incoming sound elements, checking for null in both
 * directions. A content starting with http is sent as a custom "voice" message whose data is the
 * UTF-8 bytes of the URL. Any other content is sent as a sound message from that local path.
 * Parsing fills content with the local path, and SoundUrlCallback later replaces it with the URL.
 */
package im.tencent.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import app.chat.message3.AudioMessage;
import app.chat.message3.Message;
import app.util.KotlinUtils;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class AudioHandler extends MessageTypeHandler {
    public AudioHandler() {
        super("audio", 4);
    }

    @Override
    public V2TIMMessage createMessage(Message chatMessage) {
        V2TIMMessage message;
        // A null chat message yields null instead of an exception.
        if (chatMessage == null) {
            message = null;
        } else {
            String content = chatMessage.content;
            if (content == null) {
                // Null content becomes "", which fails the http test and goes to the sound-message
                // branch.
                content = "";
            }

            // Remote URLs are sent as custom messages, local files as sound messages
            if (KotlinUtils.startsWithIgnoreCaseDefault(content, "http", false, 2)) {
                V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
                Charset charset = Charsets.UTF_8;
                byte[] data = content.getBytes(charset);
                String displayText = chatMessage.getDisplayText();
                message = messageManager.createCustomMessage(data, "voice", displayText);
            } else {
                // The AudioMessage cast happens only in this branch, and its long duration is
                // narrowed to int.
                message = V2TIMManager.getMessageManager().createSoundMessage(content, (int) ((AudioMessage) chatMessage).duration);
            }
        }
        return message;
    }

    @Override
    public Message parseElement(String sender, V2TIMMessage timMessage) {
        V2TIMSoundElem element = timMessage.getSoundElem();
        // A message without a sound element yields null.
        if (element == null) return null;
        AudioMessage audio = AudioMessage.createAudio(element.getPath(), element.getDuration(), sender);
        element.getUrl(new SoundUrlCallback(audio));
        // description holds the SDK message id.
        audio.description = timMessage.getMsgID().toString();
        return audio;
    }
}
