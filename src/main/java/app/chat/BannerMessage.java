/*
 * Wraps a chat message whose content string is parsed as JSON when it is built, keeping the type
 * and parsed object in a ContentInfo. An empty type or content, or content that fails to parse,
 * falls back to a ContentInfo with an empty type and an empty JSON object. As a result,
 * contentInfo, its type and its json are never null. ContentInfo exposes typeValid, a Lazy backed
 * by TextNotEmptyCheck. Subclasses can override handleParam to act through a ChatHost.
 */
package app.chat;

import android.content.Context;
import android.text.TextUtils;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import org.json.JSONObject;

import app.chat.message3.Message;
import app.util3.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
public class BannerMessage extends Message {
   public final BannerMessage.ContentInfo contentInfo;

   public BannerMessage(String type, String content) {
      super(type, content);
      BannerMessage.ContentInfo result;
      // Both strings must be non-empty before parsing is tried; if either is null or empty, the
      // defaults are used.
      if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(content)) {
         BannerMessage.ContentInfo parsed;
         try {
            JSONObject json = new JSONObject(content);
            parsed = new BannerMessage.ContentInfo(type, json, null);
         } catch (Exception e) {
            e.printStackTrace();
            parsed = new BannerMessage.ContentInfo(null, null, 3);
         }

         result = parsed;
      } else {
         result = new BannerMessage.ContentInfo(null, null, 3);
      }

      this.contentInfo = result;
   }

   /**
    * Builds a new User on each null call; there is no shared default instance.
    */
   public final User orDefaultUser(User user) {
      return user == null ? new User() : user;
   }

   public void handleParam(BannerMessage.ChatHost param) {
      // No-op by default.
   }

   /**
    * Gives handleParam the chat contact, a Context and an SVGA view to work with.
    */
   public interface ChatHost {
      ChatContact getChatContact();

      Context getContext();

      SVGAImageView getSVGAImageView();
   }

   public static final class ContentInfo {
      public final JSONObject json;
      public final Lazy typeValid;
      public final String type;

      // Bit 1 falls back to an empty type, bit 2 to an empty JSON object.
      public ContentInfo(String type, JSONObject json, int defaults) {
         // With defaults 3, as BannerMessage passes, both (3 & 2) and (3 & 1) are nonzero, so the
         // null arguments become an empty object and "".
         JSONObject resolvedJson = (defaults & 2) != 0 ? new JSONObject() : json;
         String resolvedType = (defaults & 1) != 0 ? "" : type;
         this.type = resolvedType;
         this.json = resolvedJson;
         // The fields are set before this is passed on, so the check sees the resolved type even
         // if it is evaluated right away.
         this.typeValid = AppUtils.lazyValue(new TextNotEmptyCheck(this));
      }

      /**
       * Keeps both arguments as given, with no fallback; it is used only on the successful parse
       * path, where type is non-empty.
       */
      public ContentInfo(String type, JSONObject json, DefaultConstructorMarker marker) {
         this.type = type;
         this.json = json;
         this.typeValid = AppUtils.lazyValue(new TextNotEmptyCheck(this));
      }
   }
}
