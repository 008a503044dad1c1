package im.tencent.message;

import com.tencent.imsdk.TIMElemType;

/**
 * Pairs the name "image" with TIMElemType.Image for matching.
 */
public final class ImageTypeHandler extends MessageTypeHandler {
    public ImageTypeHandler() {
        super("image", TIMElemType.Image);
    }
}
