package app.main.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.brivotec.network.domain.AlaskaLanguage;
import com.video.live.ui.main.MainActivity;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;
import java.util.Objects;

/**
 * Opens LanguageCompleteActivity whenever the observed language arrives disabled.
 */
public final class LanguageChangeObserver implements Observer<AlaskaLanguage> {
    public final MainActivity activity;

    @Override
    public final void onChanged(AlaskaLanguage alaskaLanguage) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        // Null or enabled languages are ignored.
        if (alaskaLanguage != null && !alaskaLanguage.enabled) {
            Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
            HashMap<String, ExtraValue> extras = new HashMap<>();
            ExtraValue extraValue = new ExtraValue();
            extraValue.value = alaskaLanguage;
            // The Parcelable type selects the codec that writes the language under
            // "mAlaskaLanguage".
            extraValue.type = Parcelable.class;
            extras.put("mAlaskaLanguage", extraValue);
            Intent intent = new Intent();
            if (extras.size() > 0) {
                for (String key : extras.keySet()) {
                    ExtraValue value = extras.get(key);
                    if (value != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(value.type);
                        // If no codec is registered for the type, the extra is left out and the
                        // activity still starts.
                        if (codec != null) {
                            codec.putExtra(intent, key, value.value);
                        }
                    }
                }
            }
            intent.setComponent(new ComponentName(mainActivity.getPackageName(),
                    "com.video.live.ui.main.language.LanguageCompleteActivity"));
            // Launch failures are logged and swallowed.
            try {
                mainActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LanguageChangeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
