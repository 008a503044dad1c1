/*
 * Opens a user's profile screen when a recent-visitor row is tapped. The tap collects typed extras
 * into a map: userId, a needLikeWhenCall flag set to true, and the scene name. CommonUtils builds
 * an intent from that map, each entry is then written into the intent by the codec registered for
 * its type, and the fragment starts the profile activity named by a class-name string.
 */
package app.ui.visitor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.ui.widget.ItemClickCallback;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.visitor.RecentVisitorFragment;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
public final class RecentVisitorClickListener implements ItemClickCallback {
    public final RecentVisitorFragment fragment;

    public RecentVisitorClickListener(RecentVisitorFragment recentVisitorFragment) {
        this.fragment = recentVisitorFragment;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        RecentVisitorFragment fragment = this.fragment;
        User user = (User) obj;
        RecentVisitorFragment.Companion companion = RecentVisitorFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HashMap map = CommonUtils.createExtrasMap(ExtraCodecRegistry.INSTANCE);
        String id = user.id;
        // Each ExtraValue pairs a value with the class that is used to look up its codec, so the
        // type class decides how the value is written.
        ExtraValue userIdParam = new ExtraValue();
        userIdParam.value = id;
        userIdParam.type = String.class;
        map.put("userId", userIdParam);
        ExtraValue likeParam = new ExtraValue();
        likeParam.value = true;
        // The primitive boolean.class is the codec key here, and it is a different key from
        // Boolean.class.
        likeParam.type = boolean.class;
        map.put("needLikeWhenCall", likeParam);
        ExtraValue sceneParam = new ExtraValue();
        sceneParam.value = "recent_visitor_list";
        sceneParam.type = String.class;
        // putAndCreateIntent receives the scene entry together with the map and returns the intent
        // that the loop below fills.
        Intent intent = CommonUtils.putAndCreateIntent(map, "scene", sceneParam);
        // write every collected extra into the intent through its type's codec
        if (map.size() > 0) {
            for (String key : (Set<String>) map.keySet()) {
                ExtraValue param = (ExtraValue) map.get(key);
                // Null entries and types with no registered codec are skipped silently, so those
                // extras never reach the profile screen.
                if (param != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(param.type);
                    if (codec != null) {
                        codec.putExtra(intent, key, param.value);
                    }
                }
            }
        }
        Context context = fragment.getContext();
        // A fragment that is not attached has no context, and in that case the tap does nothing.
        if (context != null) {
            CommonUtils.setIntentComponent(context, "com.video.live.ui.me.v2.UserProfileActivity", intent);
            // Any failure to start the activity, such as the activity not being found, is only
            // printed to the log.
            try {
                fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
