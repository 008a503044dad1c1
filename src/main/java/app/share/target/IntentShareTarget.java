/*
 * Shares content by starting an ACTION_SEND intent, optionally limited to one package. buildIntent
 * turns a ShareContent into text, mime type and optional stream extras; share starts the intent,
 * for a result when given an Activity; onActivityResult routes a matching request code to
 * handleResult, which reports once to the stored callback and clears it. available reports whether
 * the package is installed, or true when no package is set.
 */
package app.share.target;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import share.callbacks.ShareCallback;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;

import java.util.Random;

public class IntentShareTarget implements ShareTarget {
   public ShareCallback callback;
   @DrawableRes
   public int iconRes;
   public final String name;
   public final String packageName;
   /**
    * Derived from the name in the constructor and matched in onActivityResult to claim this
    * target's results.
    */
   public final int requestCode;

   public IntentShareTarget(@NonNull String name, @DrawableRes int iconRes, @NonNull String packageName) {
      this.name = name;
      int code;
      // An empty name gets a random code from 123 to 222; otherwise the hash is folded into
      // 0..65535, e.g. "ab" hashes to 97*31+98 = 3105, so the code is 3105.
      if (TextUtils.isEmpty(name)) {
         code = 123;
         code += (new Random()).nextInt(100);
      } else {
         code = name.hashCode();
         code = Math.abs(code) % 65536;
      }

      this.requestCode = code;
      this.iconRes = iconRes;
      this.packageName = packageName;
   }

   public Intent buildIntent(ShareContent content) {
      String text;
      if (content == null) {
         text = "";
      } else {
         text = content.text;
      }

      String mimeType;
      if (content == null) {
         mimeType = "image/*";
      } else {
         mimeType = content.mimeType;
      }

      // a link the content carries (a room's or family's url) goes along with its text, unless the
      // text already holds it
      String url = content == null ? null : content.extras.getString("url");
      // Text "Join" with url U becomes "Join U"; empty text becomes just U.
      if (!TextUtils.isEmpty(url) && (text == null || !text.contains(url))) {
         text = TextUtils.isEmpty(text) ? url : text + " " + url;
      }

      Intent intent = new Intent("android.intent.action.SEND");
      String extraText = text;
      if (text == null) {
         extraText = "";
      }

      // The same text goes into both the standard text extra and sms_body, each with null turned
      // into an empty string.
      intent.putExtra("android.intent.extra.TEXT", extraText);
      extraText = text;
      if (text == null) {
         extraText = "";
      }

      intent.putExtra("sms_body", extraText);
      intent.setType(mimeType);
      // A stream is attached only when the content supplies one.
      if (content != null && content.getStream() != null) {
         intent.putExtra("android.intent.extra.STREAM", content.getStream());
      }

      return intent;
   }

   @Override
   public int getIconRes() {
      return this.iconRes;
   }

   /**
    * resultCode -1 is Activity.RESULT_OK; any other code reports failure. The callback must be
    * non-null, which onActivityResult checks first.
    */
   public void handleResult(int requestCode, int resultCode, Intent data) {
      if (resultCode == -1) {
         this.callback.onSuccess(this.name);
      } else {
         this.callback.onFailure(this.name, -1, "Share failure");
      }

      // Clearing the callback turns a repeated result with the same code into a no-op, so each
      // share reports at most once here.
      this.callback = null;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == this.requestCode && this.callback != null) {
         CommonUtils.logBuilderError(CommonUtils.newStringBuilderMixed("### requestCode ", requestCode, ", result : ", resultCode, ", data : ").append(data).append(", name: "), this.name, "IntentShareTarget");
         this.handleResult(requestCode, resultCode, data);
      }

   }

   @Override
   public void share(Context context, ShareContent content, ShareCallback shareCallback) {
      Intent intent = this.buildIntent(content);

      String message;
      try {
         if (!TextUtils.isEmpty(this.packageName)) {
            intent.setPackage(this.packageName);
         }

         // Only an Activity delivers a result, so the callback is kept only in that case; other
         // contexts need FLAG_ACTIVITY_NEW_TASK and report success as soon as the intent starts,
         // before the user finishes.
         if (context instanceof Activity) {
            this.callback = shareCallback;
            ((Activity)context).startActivityForResult(intent, this.requestCode);
         } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (shareCallback != null) {
               shareCallback.onSuccess(this.name);
            }
         }
      } catch (ActivityNotFoundException e) {
         e.printStackTrace();
         message = "Can't find share component to share";
         ToastUtils.showToast(context, message, 0);
         if (shareCallback != null) {
            shareCallback.onFailure(this.name, -1, message);
         }
      }

   }

   @Override
   public boolean available() {
      // An empty package lets any share app handle the intent, so the target counts as available.
      return TextUtils.isEmpty(this.packageName) || DeviceInfo.isPackageInstalled(AppUtils.getAppContext(), this.packageName);
   }
}
