/*
 * Click function for the user's own edit-profile button. It wraps the user in a Parcelable-typed
 * extra under the key "user" and copies each extra into an Intent through the codec registered for
 * its type. It points the Intent at the edit profile activity in this app's package and starts it
 * for a result with request code 10. A start failure is printed and swallowed, and the click event
 * is tracked either way.
 */
package d.y.a.h.p.profile.actions;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.v2.UserProfileActivity;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.analytics.events.CallEvents;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditProfileClickListener extends Lambda implements Function1
{
    public final User user;
    public final UserProfileActivity activity;

    @Override
    public Object invoke(Object o) {
        final View view = (View)o;
        // Throws NullPointerException if the registry singleton is null; the same instance looks
        // up codecs below.
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        final Map extras = new HashMap();
        final User user = this.user;
        final ExtraValue userExtra = new ExtraValue();
        userExtra.value = user;
        // The codec is chosen by this type, so the user is written as a Parcelable. If no codec is
        // registered for Parcelable, the extra is dropped without any error.
        userExtra.type = Parcelable.class;
        extras.put("user", userExtra);
        final UserProfileActivity activity = this.activity;
        final Intent intent = new Intent();
        // The map holds the single "user" entry, so the loop runs once.
        if (extras.size() > 0) {
            for (final String key : (Set<String>) extras.keySet()) {
                final ExtraValue extraValue = (ExtraValue)extras.get(key);
                if (extraValue != null) {
                    final ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                    if (codec == null) {
                        continue;
                    }
                    codec.put(intent, key, extraValue.value);
                }
            }
        }
        // The component is built from the activity's own package name, so the target class must be
        // part of this app.
        intent.setComponent(new ComponentName(activity.getPackageName(), "com.brivotec.user.ui.profile.edit.EditProfileOptimizeActivity"));
        try {
            // 10 is the request code that the activity receives back in onActivityResult.
            activity.startActivityForResult(intent, 10);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        CallEvents.trackEvent("click_new_profile_edit", null);
        return Unit.INSTANCE;
    }

    // CONSTRUCTORS

    public EditProfileClickListener(final User user, final UserProfileActivity activity) {
        super(1);
        this.user = user;
        this.activity = activity;
    }
}
