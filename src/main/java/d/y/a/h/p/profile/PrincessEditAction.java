/*
 * Click handler for the princess edit entry on a profile fragment. It builds an Intent from the
 * extras map produced with the codec registry, targets the edit activity by class name, and starts
 * it for a result with request code 123. It then logs a click event. Extras whose type has no
 * registered codec are skipped. If the fragment has no context, no activity is started, but the
 * event is still tracked.
 */
package d.y.a.h.p.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.video.live.ui.me.v2.ProfileMyLoversFragment;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.analytics.events.CallEvents;
import app.common.util.CommonUtils;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrincessEditAction extends Lambda implements Function1
{
    public final ProfileMyLoversFragment fragment;

    @Override
    public Object invoke(Object o) {
        final View view = (View)o;
        final Map extras = CommonUtils.newExtrasMap(ExtraCodecRegistry.instance);
        final ProfileMyLoversFragment fragment = this.fragment;
        final Intent intent = new Intent();
        // Each extra is written through the codec registered for its declared type; keys that map
        // to null are skipped.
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
        final Context context = fragment.getContext();
        if (context != null) {
            CommonUtils.setComponentClass(context, "com.video.live.ui.me.princess.PrincessDisplayEditActivity", intent);
            // Exceptions from starting the activity, such as no matching activity, are printed
            // rather than thrown, so event tracking still runs.
            try {
                fragment.startActivityForResult(intent, 123);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        CallEvents.trackEvent("click_new_profile_princess_edit", null);
        // Returns Unit, as a Kotlin Function1 with no result value must.
        return Unit.INSTANCE;
    }

    // CONSTRUCTORS

    public PrincessEditAction(final ProfileMyLoversFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
