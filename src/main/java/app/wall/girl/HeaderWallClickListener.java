/*
 * Handles taps on header wall items and routes each one by the id of the tapped view. The avatar
 * opens a profile screen, the call button opens an auto-dial screen, and any other view opens a
 * chat screen. All three carry the rec_board scene and a sub scene built from the fragment's
 * selected country tab. Activities are addressed by class name through ComponentName, and launch
 * exceptions are caught and printed. Ad entries are ignored.
 */
package app.wall.girl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.brivotec.network.domain.AdWrapper;
import com.brivotec.user.domain.User;
import com.video.live.ui.wall.HeaderWallFragment;
import com.video.mini.R;

import app.parser.AppUtils;
import app.intent.codec.ExtraCodec;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.ui.widget.ItemClickCallback;
import app.common.util.CommonUtils;

import java.util.HashMap;
import java.util.Set;

public final class HeaderWallClickListener implements ItemClickCallback {
    public final HeaderWallFragment fragment;
    public final Context context;

    public HeaderWallClickListener(HeaderWallFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        HeaderWallFragment fragment = this.fragment;
        Context context = this.context;
        User user = (User) obj;
        if (!(user instanceof AdWrapper)) {
            String subScene;
            // The sub scene is the country tab as code|name, so code IN and name India give
            // IN|India. It is empty when there is no tab.
            if (fragment.countryTab != null) {
                subScene = fragment.countryTab.countryCode + "|" + fragment.countryTab.name;
            } else {
                subScene = "";
            }
            // The joined scene, rec_board plus the sub scene separated by a bar, goes to the logs
            // and to the chat extra. The profile and dial intents get the scene and the sub scene
            // as separate extras instead.
            String scene = AppUtils.joinWithBar("rec_board", subScene);
            if (view.getId() == R.id.girl_list_image) {
                // The avatar opens the user's profile
                IntentBuilder builder = new IntentBuilder();
                builder.putString("scene", "rec_board");
                builder.putString("subScene", subScene);
                builder.putString("userId", user.id);
                builder.putBoolean("needLikeWhenCall", true);
                // requestCode is set to -1 before build and read back after it. At -1, the launch
                // below takes the startActivity branch, so no result returns to the caller.
                builder.requestCode = -1;
                Intent intent = builder.build();
                int requestCode = builder.requestCode;
                // The target screen is named by a class string, so a wrong name is not caught at
                // compile time and only appears as the exception caught below.
                intent.setComponent(new ComponentName(context.getPackageName(),
                        "com.video.live.ui.me.v2.UserProfileActivity"));
                // A non-Activity context has no task of its own, and Android requires NEW_TASK to
                // start an activity from such a context.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    // startActivityForResult needs an Activity. Any other context, or a code of
                    // -1, goes through plain startActivity.
                    if (-1 != requestCode && context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (view.getId() == R.id.hot_recommend_call) {
                // The call button dials out to the user
                IntentBuilder builder = new IntentBuilder();
                builder.putBoolean("isNeedLike", true);
                builder.putString("mScene", "rec_board");
                // The whole User object travels as a Parcelable extra, while mResId carries only
                // its id, with wall_pic as the resource type.
                builder.putParcelable("mUser", user);
                builder.putString("mSubScene", subScene);
                builder.putString("mResType", "wall_pic");
                builder.putString("mResId", user.id);
                builder.requestCode = -1;
                Intent intent = builder.build();
                int requestCode = builder.requestCode;
                intent.setComponent(new ComponentName(context.getPackageName(),
                        "com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity"));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    if (-1 != requestCode && context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The call click is logged after the launch attempt, including when that launch
                // threw and was caught.
                CommonUtils.logEvent("friend_id", user.id, "scene", scene,
                        "click_start_video_from_rec_board");
            } else {
                // Any other click opens the chat with the user
                HashMap map = CommonUtils.newExtrasMap(ExtraCodecRegistry.INSTANCE);
                ExtraValue userExtra = new ExtraValue();
                userExtra.value = user;
                // The declared type picks the codec: the user is written as a Parcelable and the
                // scene, next, as a String.
                userExtra.type = Parcelable.class;
                map.put("mFriendUser", userExtra);
                ExtraValue sceneExtra = new ExtraValue();
                sceneExtra.value = scene;
                sceneExtra.type = String.class;
                map.put("mScene", sceneExtra);
                // This branch launches from the fragment's activity rather than the listener's
                // context, and it adds no NEW_TASK flag.
                Context activity = fragment.getActivity();
                Intent intent = new Intent();
                // An entry is written only when it is non-null and the registry has a codec for
                // its type. Any other entry is dropped without error.
                if (map.size() > 0) {
                    for (String key : (Set<String>) map.keySet()) {
                        ExtraValue extra = (ExtraValue) map.get(key);
                        if (extra != null) {
                            ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                            if (codec != null) {
                                codec.put(intent, key, extra.value);
                            }
                        }
                    }
                }
                intent.setComponent(new ComponentName(activity.getPackageName(),
                        "com.video.live.ui.message.chat.detail.ChatDetailActivity"));
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommonUtils.logEvent("friend_id", user.id, "scene", scene,
                        "click_start_chat_from_rec_board");
            }
        }
    }
}
