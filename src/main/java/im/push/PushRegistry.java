/*
 * Sets up the message converter used for push. The inherited handler list is emptied and refilled
 * with handlers for text, image files and audio, then a custom-type codec and an emoji codec. The
 * custom codec maps type names to codecs: some handle both directions and some only decode.
 * buildOfflinePushInfo starts from the parent's offline push settings and turns push off for call
 * signal messages.
 */
package im.push;

import androidx.annotation.Nullable;

import app.message.codec.CustomMessageCodec;
import app.message.codec.EmojiCodec;
import app.message.codec.custom.AccountCardCodec;
import app.message.codec.custom.BackgroundNotifyDecoder;
import app.message.codec.custom.GiftCodeCodec;
import app.message.codec.custom.ImageCodec;
import app.message.codec.custom.LockedImageCodec;
import app.message.codec.custom.LockedVideoCodec;
import app.message.codec.custom.PreviewLockedVideoCodec;
import app.message.codec.custom.QuestionCodec;
import app.message.codec.custom.SignalCodec;
import app.message.codec.custom.StrangerEmojiCodec;
import app.message.codec.custom.StrangerTextCodec;
import app.message.codec.custom.VideoCodec;
import app.message.codec.custom.VoiceCodec;
import app.chat.message3.Message;
import app.chat.message3.SignalMessage;
import im.tencent.callback.MessageConverter;
import im.tencent.message.AudioHandler;
import im.tencent.message.ImageFileHandler;
import im.tencent.message.TextHandler;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

public class PushRegistry extends MessageConverter {

    public PushRegistry() {
        // Clearing first drops whatever handlers the parent constructor installed, so only the
        // handlers added below are active.
        handlers.clear();
        addHandler(new TextHandler());
        addHandler(new ImageFileHandler());
        addHandler(new AudioHandler());
        CustomMessageCodec customCodec = new CustomMessageCodec();
        final SignalCodec signalCodec = new SignalCodec();
        // register takes a type name plus an encoder and a decoder, and here one object serves as
        // both.
        customCodec.register("signal", signalCodec, signalCodec);
        // Image and voice are decode-only under this codec: incoming messages of these types are
        // parsed, but no encoder is registered for them here.
        customCodec.registerDecoder("image", new ImageCodec());
        customCodec.registerDecoder("voice", new VoiceCodec());
        final VideoCodec videoCodec = new VideoCodec();
        customCodec.register("video", videoCodec, videoCodec);
        final LockedImageCodec lockedImageCodec = new LockedImageCodec();
        customCodec.register("locked_image", lockedImageCodec, lockedImageCodec);
        final LockedVideoCodec lockedVideoCodec = new LockedVideoCodec();
        customCodec.register("locked_video", lockedVideoCodec, lockedVideoCodec);
        // background_notify is likewise registered for decoding only.
        customCodec.registerDecoder("background_notify", new BackgroundNotifyDecoder());
        final QuestionCodec questionCodec = new QuestionCodec();
        customCodec.register("question", questionCodec, questionCodec);
        final AccountCardCodec accountCardCodec = new AccountCardCodec();
        customCodec.register("account_card", accountCardCodec, accountCardCodec);
        final PreviewLockedVideoCodec previewLockedVideoCodec = new PreviewLockedVideoCodec();
        customCodec.register("preview_locked_video", previewLockedVideoCodec, previewLockedVideoCodec);
        final GiftCodeCodec giftCodeCodec = new GiftCodeCodec();
        customCodec.register("gift_code", giftCodeCodec, giftCodeCodec);
        // The stranger codecs register under their own type names.
        customCodec.register(new StrangerTextCodec());
        customCodec.register(new StrangerEmojiCodec());
        // The custom codec is added only after every type name is registered on it.
        addHandler(customCodec);
        addHandler(new EmojiCodec());
    }

    @Override
    public V2TIMOfflinePushInfo buildOfflinePushInfo(@Nullable Message message) {
        V2TIMOfflinePushInfo offlinePushInfo = super.buildOfflinePushInfo(message);
        // Only a SignalMessage whose isCallSignal is true disables offline push. Every other
        // message passes false and keeps the parent's setting, including null, which fails the
        // instanceof check; a text message, for example, keeps push on.
        offlinePushInfo.disablePush(
                message instanceof SignalMessage && ((SignalMessage) message).isCallSignal());
        return offlinePushInfo;
    }
}
