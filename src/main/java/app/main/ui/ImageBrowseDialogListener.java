package app.main.ui;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import com.video.live.ui.main.MainActivity;

import app.parser.AppUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import d.a.o1.a.config.AppGlobalConfig;

import java.util.HashMap;
import java.util.Objects;

/**
 * Dismisses the dialog, then opens ImageBrowserActivity with the banner URL from the global config
 * under "mImageUrl".
 */
public final class ImageBrowseDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        AppUtils.dismissDialog(dialogInterface);
        Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
        HashMap<String, ExtraValue> extras = new HashMap<>();
        String imageUrl = AppGlobalConfig.INSTANCE.getBannerUrl();
        ExtraValue extraValue = new ExtraValue();
        extraValue.value = imageUrl;
        // The String type selects the codec. If none is registered, the extra is left out but the
        // activity still launches.
        extraValue.type = String.class;
        extras.put("mImageUrl", extraValue);
        Intent intent = new Intent();
        if (extras.size() > 0) {
            for (String key : extras.keySet()) {
                ExtraValue value = extras.get(key);
                if (value != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(value.type);
                    if (codec != null) {
                        codec.putExtra(intent, key, value.value);
                    }
                }
            }
        }
        intent.setComponent(new ComponentName(mainActivity.getPackageName(), "com.video.live.ui.browser.ImageBrowserActivity"));
        // Launch failures are logged and swallowed; the dialog is already dismissed either way.
        try {
            mainActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ImageBrowseDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
