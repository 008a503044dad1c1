/*
 * Media picker callback that runs only when both the picked item and its uri are present. It packs
 * the item and its duration into an intent and opens the preview activity for a result. It then
 * dismisses the picker dialog. If either value is null, nothing happens and the dialog stays open.
 */
package app.chat.detail;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.media.picker.MediaSelectCallback;
import app.parser.AppUtils;
import app.ui.media.SecretMediaPickerDialog;
import com.brivotec.media.picker.domain.MediaItem;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

import java.util.HashMap;
import java.util.Iterator;

public final class MediaPickedCallback implements MediaSelectCallback {
   public final SimpleChatDetailActivity activity;
   /**
    * The picker dialog that is dismissed after the preview launch is attempted.
    */
   public final SecretMediaPickerDialog pickerItem;

   @Override
   public final void onItemSelected(MediaItem mediaItem, Uri uri) {
      SimpleChatDetailActivity activity = this.activity;
      SecretMediaPickerDialog pickerItem = this.pickerItem;
      // The uri is only checked for null here; it is not put into the intent, which carries the
      // MediaItem itself.
      if (mediaItem != null && uri != null) {
         Intent intent = new Intent();
         HashMap extras = CommonUtils.requireNewHashMap(ExtraCodecRegistry.INSTANCE);
         ExtraValue extraValue = new ExtraValue();
         extraValue.value = mediaItem;
         // The declared type is the key used to look up a codec below; an extra whose type has no
         // registered codec is skipped and left out of the intent.
         extraValue.type = Parcelable.class;
         extras.put("mMediaItem", extraValue);
         long duration = mediaItem.duration;
         extraValue = new ExtraValue();
         // The duration is copied from the item and autoboxed; long.class, not Long.class, is the
         // type looked up in the registry.
         extraValue.value = duration;
         extraValue.type = long.class;
         extras.put("mDuration", extraValue);
         // Write each extra into the intent through the codec registered for its type
         if (extras.size() > 0) {
            Iterator iterator = extras.keySet().iterator();

            while(iterator.hasNext()) {
               String key = (String)iterator.next();
               ExtraValue mExtraValue = (ExtraValue)extras.get(key);
               if (mExtraValue != null) {
                  ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(mExtraValue.type);
                  if (codec != null) {
                     codec.put(intent, key, mExtraValue.value);
                  }
               }
            }
         }

         intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.me.media.SecretMediaPreviewActivity"));

         try {
            // The result returns to the activity's onActivityResult with request code 111; a
            // launch failure is only printed.
            activity.startActivityForResult(intent, 111);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Runs whether or not the launch succeeded, so the picker closes in both cases.
         AppUtils.dismissDialog(pickerItem);
      }

   }

   public MediaPickedCallback(SimpleChatDetailActivity activity, SecretMediaPickerDialog pickerItem) {
      this.activity = activity;
      this.pickerItem = pickerItem;
   }
}
