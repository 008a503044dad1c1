/*
 * Opens the video preview for the user's current video, but only when the fragment is attached and
 * its video URL is not empty. The URL is parsed into a URI and written into the intent as the
 * mMediaUri extra by the codec registered for Parcelable.
 */
package app.video.upload;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.video.live.ui.me.video.MyVideoFragment;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;
import java.util.Map;

public final class VideoPreviewClickListener implements View.OnClickListener {

    public final MyVideoFragment fragment;

    public VideoPreviewClickListener(MyVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both checks must hold: the activity supplies the package name and starts the preview,
        // and the URL is the only data the preview receives.
        if (fragment.getActivity() != null && !TextUtils.isEmpty(fragment.videoUrl)) {
            Uri uri = Uri.parse(fragment.videoUrl);
            Map<String, ExtraValue> extras = new HashMap<>();
            ExtraValue extra = new ExtraValue();
            extra.value = uri;
            extra.type = Parcelable.class;
            extras.put("mMediaUri", extra);
            Context activity = fragment.getActivity();
            Intent intent = new Intent();
            // The size check always passes with the one entry put above. A type with no registered
            // codec would leave the URI out of the intent.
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
            // The target is a class-name string in this app's package. If no such activity
            // resolves, startActivity throws, and the catch below only prints the error.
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
