/*
 * Builds outgoing image messages and parses incoming image elements. A content starting with http
 * is sent as a custom message. Otherwise the content is resolved to a readable file path, by
 * copying into the cache on Android 10 and up or by path lookup below that, and sent as an image
 * message. A failed resolution returns null. Parsing builds an ImageMessage from the first image
 * in the element's list.
 */
package im.tencent.message;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import app.chat.message3.ImageMessage;
import app.chat.message3.Message;
import app.chat.stats.ChatMediaUtils;
import app.parser.AppUtils;
import app.util.KotlinUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

import kotlin.Result;
import kotlin.text.Charsets;

public final class ImageFileHandler extends MessageTypeHandler {
    public ImageFileHandler() {
        super("image", 3);
    }

    @Override
    public V2TIMMessage createMessage(Message chatMessage) {
        if (chatMessage == null) {
            return null;
        }
        String content = chatMessage.content;
        // Stays empty unless a branch below resolves a path. The length check further down turns
        // empty into a null result.
        String imgUrl = "";
        if (content == null) {
            content = "";
        }

        V2TIMMessage message;
        // Remote URLs are sent as custom messages, local files as image messages
        if (KotlinUtils.startsWithIgnoreCaseDefault(content, "http", false, 2)) {
            V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
            // content passed the http test, so chatMessage.content is non-null here.
            String url = chatMessage.content;
            Charset charset = Charsets.UTF_8;
            byte[] data = url.getBytes(charset);
            String displayText = chatMessage.getDisplayText();
            // Tagged "image"; data is the UTF-8 bytes of the url, the display text goes along as the extension.
            message = messageManager.createCustomMessage(data, "image", displayText);
        } else {
            Context context = AppUtils.getAppContext();
            Uri uri = Uri.parse(content);
            // On Android 10 and up, the uri is copied into a new cache file for each send. A failed
            // copy leaves imgUrl empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Object result;
                try {
                    // A random UUID gives each send its own file name under getExternalCacheDir(),
                    // so sends do not overwrite each other's copies.
                    File it = new File(context.getExternalCacheDir(), "image_cache_for_Q_" + UUID.randomUUID() + ".png");
                    result = it;
                    AppUtils.copyUriToFile(AppUtils.getAppContext(), uri, it);
                } catch (Throwable error) {
                    // A throw while creating or copying is wrapped as a Result.Failure, so result
                    // is either the File or that failure.
                    result = KotlinUtils.createFailure(error);
                }
                // Only the File case reaches the cast, and its absolute path becomes imgUrl.
                if (!(result instanceof Result.Failure)) {
                    imgUrl = ((File) result).getAbsolutePath();
                }
            } else {
                // Below Android 10 the content is treated as a plain file path, not parsed as a
                // uri, and is turned into a file uri for the lookup.
                Uri fileUri = Uri.fromFile(new File(content));
                try {
                    // An exception from the lookup is printed and leaves imgUrl as "".
                    imgUrl = ChatMediaUtils.getPathFromUri(AppUtils.getAppContext(), fileUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An empty path means resolution failed, so null is returned instead of an image
            // message.
            if (imgUrl.length() == 0) {
                return null;
            }
            message = V2TIMManager.getMessageManager().createImageMessage(imgUrl);
        }

        return message;
    }

    @Override
    public Message parseElement(String sender, V2TIMMessage timMessage) {
        V2TIMImageElem element = timMessage.getImageElem();
        if (element == null) return null;
        List<V2TIMImageElem.V2TIMImage> imageList = element.getImageList();
        // An empty image list yields null.
        if (!imageList.isEmpty()) {
            // The first entry's URL and the given sender build the ImageMessage.
            V2TIMImageElem.V2TIMImage bigImage = element.getImageList().get(0);
            String BigImageUrl = bigImage.getUrl();
            Message image = ImageMessage.createImage(BigImageUrl, sender);
            // description holds the SDK message id, as in the other handlers.
            image.description = timMessage.getMsgID().toString();
            return image;
        }
        return null;
    }
}
