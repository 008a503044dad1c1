package chatroom.im;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;

import im.tencent.message.MessageTypeHandler;

import java.util.HashSet;
import java.util.Set;

/**
 * Claims custom elements whose type name is in customTypes; an empty set claims none.
 */
public class CustomElemHandler extends MessageTypeHandler<TIMCustomElem> {
    public Set<String> customTypes = new HashSet<>();

    public CustomElemHandler() {
        super("", TIMElemType.Custom);
    }

    @Override
    public boolean matchesName(String name) {
        return this.customTypes.contains(name);
    }
}
