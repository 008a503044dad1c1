/*
 * Starts a video preview activity for a LockedVideoMessage when clicked. It builds an extras map
 * from the shared ExtraCodecRegistry and adds the payload video_url as a Parcelable Uri under
 * mMediaUri. Each extra is written into a new Intent through the codec registered for its type.
 * The intent targets the preview activity by class name within the app's own package.
 */
package app.chat.message4;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import app.chat.message3.LockedVideoMessage;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;

import org.json.JSONObject;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final LockedMediaHolder holder;
    public final LockedVideoMessage item;

    public VideoPreviewClickListener(LockedMediaHolder holder, LockedVideoMessage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            // Whatever newExtrasMap places in the map is written to the intent along with
            // mMediaUri.
            HashMap<String, ExtraValue> extras = CommonUtils.newExtrasMap(ExtraCodecRegistry.instance);
            JSONObject payload = item.payload;
            Uri uri = Uri.parse(payload == null ? "" : payload.optString("video_url"));
            ExtraValue mediaUri = new ExtraValue();
            mediaUri.value = uri;
            // The type selects the codec. If no codec is registered for Parcelable.class, the loop
            // skips the URI and the intent carries no media.
            mediaUri.type = Parcelable.class;
            extras.put("mMediaUri", mediaUri);
            Context context = view.getContext();
            Intent intent = new Intent();
            if (extras.size() > 0) {
                // Write every extra into the intent with the codec registered for its type
                for (String key : extras.keySet()) {
                    ExtraValue extra = extras.get(key);
                    if (extra != null) {
                        ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                        if (codec != null) {
                            codec.put(intent, key, extra.value);
                        }
                    }
                }
            }
            intent.setComponent(new ComponentName(context.getPackageName(),
                    "com.video.live.ui.video.VideoPreviewActivity"));
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
            // Activity context opens the preview in its own task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Any failure to start, such as the activity not being found, is printed and
            // swallowed, so the click does not crash.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
