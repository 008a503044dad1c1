/*
 * Opens the video preview for the media shown in the upload fragment, passing its URI as the
 * mMediaUri extra. Nothing happens while the fragment is detached, and a failed start is printed
 * rather than thrown.
 */
package app.video.upload;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import com.video.live.ui.me.video.AlaskaUploadFragment;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;
import java.util.Map;

public final class UploadPreviewClickListener implements View.OnClickListener {

    public final AlaskaUploadFragment fragment;

    public UploadPreviewClickListener(AlaskaUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            // The single extra goes through the codec registered for its declared type,
            // Parcelable. With no codec found, the intent carries no URI but the preview still
            // starts.
            Map<String, ExtraValue> extras = new HashMap<>();
            Uri mediaUri = fragment.mediaUri;
            ExtraValue extra = new ExtraValue();
            extra.value = mediaUri;
            extra.type = Parcelable.class;
            extras.put("mMediaUri", extra);
            // getActivity is called again here after the null check at the top; the intent is
            // started from that activity.
            Context activity = fragment.getActivity();
            Intent intent = new Intent();
            if (extras.size() > 0) {
                for (String key : extras.keySet()) {
                    ExtraValue value = extras.get(key);
                    if (value != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.findCodec(value.type);
                        if (codec != null) {
                            codec.put(intent, key, value.value);
                        }
                    }
                }
            }
            // The preview activity is named by a class-name string within this app's package, so
            // renaming that class is not caught at compile time. An unresolved target throws, and
            // the catch below only prints it.
            intent.setComponent(new ComponentName(activity.getPackageName(),
                    "com.video.live.ui.video.VideoPreviewActivity"));
            try {
                activity.startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
