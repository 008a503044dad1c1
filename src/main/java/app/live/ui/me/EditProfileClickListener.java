/*
 * Click listener that opens the profile edit screen by class name. It uses the same codec-based
 * extra loop as the chat listener but supplies no extras.
 */
package app.live.ui.me;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.video.live.ui.me.AboutMeActivity;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;

public final class EditProfileClickListener implements View.OnClickListener {
    public final AboutMeActivity activity;

    public EditProfileClickListener(AboutMeActivity aboutMeActivity) {
        this.activity = aboutMeActivity;
    }

    @Override
    public final void onClick(View view) {
        AboutMeActivity activity = this.activity;
        HashMap<String, ExtraValue> extras = new HashMap<>();
        Intent intent = new Intent();
        // Nothing is put into the map, so this loop does not run and the intent carries only its
        // component.
        if (extras.size() > 0) {
            for (String key : extras.keySet()) {
                ExtraValue extra = extras.get(key);
                if (extra != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                    if (codec != null) {
                        codec.putExtra(intent, key, extra.value);
                    }
                }
            }
        }
        // The class name is resolved only at run time, so a wrong name shows up as the exception
        // caught below.
        intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.me.edit.AlaskaEditProfileActivity"));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
