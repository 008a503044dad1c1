/*
 * Base for handlers that match on a fixed name and element type, both given once at construction.
 */
package im.tencent.message;

import android.text.TextUtils;

public abstract class MessageTypeHandler implements MessageHandler {
    public final String typeName;
    public final int elemType;

    public MessageTypeHandler(String type, int tencentMessageType) {
        this.typeName = type;
        this.elemType = tencentMessageType;
    }

    @Override
    public boolean matchesName(String name) {
        // Name matching ignores case, so "Image" matches "image". A null or empty typeName matches
        // nothing.
        return !TextUtils.isEmpty(typeName) && typeName.equalsIgnoreCase(name);
    }

    @Override
    public boolean matchesType(int messageType) {
        return elemType == messageType;
    }
}
