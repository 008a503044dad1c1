/*
 * Routes app messages to and from the IM SDK's custom element by type name, using two maps that
 * the register methods fill. An outgoing message picks its encoder by its type field, matched
 * exactly. An incoming message picks its decoder by the element's description, lowercased, so
 * decoder keys are stored in lowercase. Both lookups return null for an unregistered type, so
 * every type must be registered before createMessage or parseElement is called.
 */
package app.message.codec;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.Message;
import app.chat.message3.SignalMessage;
import app.message.codec.custom.CustomMessageBase;
import im.tencent.message.MessageTypeHandler;

import java.util.HashMap;
import java.util.Map;

public class CustomMessageCodec extends MessageTypeHandler {
    /**
     * Keyed by the type name exactly as given, so "Image" and "image" would be separate entries;
     * createMessage and matchesName look up here.
     */
    public Map<String, CustomMessageCodec.Encoder> encoders = new HashMap<>();
    public Map<String, CustomMessageCodec.Decoder> decoders = new HashMap<>();

    public CustomMessageCodec() {
        super("", 2);
    }

    @Override
    public V2TIMMessage createMessage(Message msg) {
        CustomMessageCodec.Encoder encoder;
        // A null message or an unregistered type gives null, while a type registered with a null
        // encoder gives an empty SDK message instead.
        if (msg != null && this.encoders.containsKey(msg.type)) {
            encoder = encoders.get(msg.type);
            return encoder != null ? encoder.encode(msg) : new V2TIMMessage();
        } else {
            return null;
        }
    }

    public void register(CustomMessageBase codec) {
        String typeName = codec.typeName();
        // An empty type name is left out of the encoder map but is still passed to
        // registerDecoder, which runs its own empty check.
        if (!TextUtils.isEmpty(typeName)) {
            encoders.put(typeName, codec);
        }

        this.registerDecoder(codec.typeName(), codec);
    }

    public void register(String typeName, CustomMessageCodec.Encoder encoder, CustomMessageCodec.Decoder decoder) {
        if (!TextUtils.isEmpty(typeName)) {
            encoders.put(typeName, encoder);
        }

        this.registerDecoder(typeName, decoder);
    }

    public void registerDecoder(String typeName, CustomMessageCodec.Decoder decoder) {
        if (!TextUtils.isEmpty(typeName) && decoder != null) {
            // Lowercasing here pairs with the lowercased description in parseElement, so
            // "Gift_Code" and "gift_code" reach the same decoder.
            decoders.put(typeName.toLowerCase(), decoder);
        }
    }

    @Override
    public boolean matchesName(String name) {
        return this.encoders.containsKey(name);
    }

    @Override
    public Message parseElement(String direction, V2TIMMessage msg) {
        String key = msg.getCustomElem().getDescription().toLowerCase();
        if (decoders.containsKey(key)) {
            CustomMessageCodec.Decoder decoder = decoders.get(key);
            // A key that is present but mapped to null falls back to a SignalMessage built from
            // the raw custom data.
            return decoder != null ? decoder.decode(msg, direction) : new SignalMessage(new String(msg.getCustomElem().getData()));
        } else {
            return null;
        }
    }

    public interface Decoder {
        Message decode(V2TIMMessage message, String direction);
    }

    public interface Encoder {
        V2TIMMessage encode(Message message);
    }
}
