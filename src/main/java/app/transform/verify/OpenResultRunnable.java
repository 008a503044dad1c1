/*
 * Closes the upload activity and opens VerifyResultActivity in the same package by an explicit
 * component name. Extras are written from a map through the codec registered for each entry's
 * type. A failed start is only logged, and by then the upload activity has already been told to
 * finish.
 */
package app.transform.verify;

import android.content.ComponentName;
import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;

import com.video.live.ui.transform.UploadVerifyVideoActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class OpenResultRunnable implements Runnable {
    public final UploadVerifyVideoActivity activity;

    public OpenResultRunnable(UploadVerifyVideoActivity uploadVerifyVideoActivity) {
        this.activity = uploadVerifyVideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UploadVerifyVideoActivity uploadVerifyVideoActivity = this.activity;
        uploadVerifyVideoActivity.finish();
        Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
        Map<String, ExtraValue> extras = new HashMap<>();
        Intent intent = new Intent();
        // Each entry goes to the intent through the codec for its type, and entries that are null
        // or have no codec are skipped.
        if (extras.size() > 0) {
            for (String key : extras.keySet()) {
                ExtraValue entry = extras.get(key);
                if (entry != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(entry.type);
                    if (codec != null) {
                        codec.putExtra(intent, key, entry.value);
                    }
                }
            }
        }
        // Targets the activity by class-name string within this app's package, so renaming that
        // class breaks the launch at run time.
        intent.setComponent(new ComponentName(uploadVerifyVideoActivity.getPackageName(), "com.video.live.ui.transform.VerifyResultActivity"));
        // An exception from startActivity, such as a missing activity, is logged, and the user is
        // left with no result screen.
        try {
            uploadVerifyVideoActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
