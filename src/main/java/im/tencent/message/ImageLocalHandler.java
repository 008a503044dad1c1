/*
 * Handles images for MessageConverter's default handler set. Outgoing content is resolved to a
 * local file path and sent as an image message. Incoming image elements become ImageMessage
 * objects built from the first image's URL. Unlike ImageFileHandler, it has no http branch, so
 * every content is treated as a uri to resolve.
 */
package im.tencent.message;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.ImageMessage;
import app.chat.message3.Message;
import app.chat.stats.ChatMediaUtils;
import app.parser.AppUtils;

import java.io.File;
import java.util.UUID;

public final class ImageLocalHandler extends MessageTypeHandler {
    public ImageLocalHandler() {
        super("image", 3);
    }

    @Override
    public V2TIMMessage createMessage(Message chatMessage) {
        // A null message or empty content returns null before any file work.
        if (chatMessage == null || TextUtils.isEmpty(chatMessage.content)) return null;
        Uri imgUri = Uri.parse(chatMessage.content);
        String imgUrl;
        // On Android 10 and up, the uri is copied into a new cache file for each send.
        // Below that, the uri path is resolved through ChatMediaUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Context context = AppUtils.getAppContext();
            File it = new File(context.getExternalCacheDir(), "image_cache_for_Q_" + UUID.randomUUID() + ".png");
            // No try surrounds the copy here, so an exception from it reaches the caller instead
            // of producing null.
            AppUtils.copyUriToFile(AppUtils.getAppContext(), imgUri, it);
            imgUrl = it.getAbsolutePath();
        } else {
            String path = imgUri.getPath();
            if(path == null){
                imgUrl = null;
            } else {
                File file = new File(path);
                try {
                    imgUrl = ChatMediaUtils.getPathFromUri(AppUtils.getAppContext(), Uri.fromFile(file));
                } catch (Exception e) {
                    // A failed lookup is printed and mapped to "", which the check below turns
                    // into null.
                    imgUrl = "";
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.isEmpty(imgUrl)) return null;
        return V2TIMManager.getMessageManager().createImageMessage(imgUrl);
    }

    @Override
    public Message parseElement(String sender, V2TIMMessage timMessage) {
        // Needs at least three entries in the image list. A missing element, a missing list or
        // fewer entries yields null.
        if (timMessage.getImageElem() == null
                || timMessage.getImageElem().getImageList() == null
                || timMessage.getImageElem().getImageList().size() < 3)
            return null;
        // Only entry 0 supplies the URL for the ImageMessage.
        V2TIMImageElem.V2TIMImage originalImage = timMessage.getImageElem().getImageList().get(0);
        String originalImgUrl = originalImage.getUrl();
        Message imageMessage = ImageMessage.createImage(originalImgUrl, sender);
        imageMessage.description = timMessage.getMsgID().toString();
        return imageMessage;
    }
}
