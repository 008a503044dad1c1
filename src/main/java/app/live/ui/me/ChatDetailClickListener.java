/*
 * Click handler that opens the chat detail screen for a profile. It gathers the friend user, the
 * scene and the greeting text into typed extras, writes them into an intent through codecs looked
 * up by type, and starts the target activity by class name.
 */
package app.live.ui.me;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.AboutMeActivity;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.analytics.events.CallEvents;
import app.model2.GreetingConfig;
import app.parser.AppUtils;
import app.user.UserSession;

import java.util.HashMap;
import java.util.Map;

public final class ChatDetailClickListener implements View.OnClickListener {
    public final AboutMeActivity activity;
    public final User user;

    public ChatDetailClickListener(AboutMeActivity aboutMeActivity, User user) {
        this.activity = aboutMeActivity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        AboutMeActivity activity = this.activity;
        User user = this.user;
        // No chat with oneself
        if (!UserSession.INSTANCE.isCurrentUser(user.id)) {
            GreetingConfig config = activity.sayHiConfig;
            // The greeting is sent only when a config exists and is enabled. Otherwise the extra
            // is an empty string, not null.
            String sayHiContent = config != null && config.enabled ? config.greeting : "";
            Map<String, ExtraValue> extras = new HashMap<>();
            // The friend extra comes from the activity's boundUser, not from this listener's user
            // field. That field is used only for the self check and the report.
            User friendUser = activity.boundUser;
            ExtraValue friendExtra = new ExtraValue();
            friendExtra.value = friendUser;
            friendExtra.type = Parcelable.class;
            extras.put("mFriendUser", friendExtra);
            String scene = AppUtils.join(new String[]{activity.mScene, activity.mSubScene});
            ExtraValue sceneExtra = new ExtraValue();
            sceneExtra.value = scene;
            sceneExtra.type = String.class;
            extras.put("mScene", sceneExtra);
            ExtraValue sayHiExtra = new ExtraValue();
            sayHiExtra.value = sayHiContent;
            sayHiExtra.type = String.class;
            extras.put("mSayHiContent", sayHiExtra);
            Intent intent = new Intent();
            if (extras.size() > 0) {
                for (String key : extras.keySet()) {
                    ExtraValue extra = extras.get(key);
                    if (extra != null) {
                        // Each extra is written by the codec registered for its declared type. An
                        // entry whose type has no codec is left out of the intent without notice.
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                        if (codec != null) {
                            codec.putExtra(intent, key, extra.value);
                        }
                    }
                }
            }
            // The target is named by a string, so a renamed activity fails at run time, not at
            // compile time.
            intent.setComponent(new ComponentName(activity.getPackageName(),
                    "com.video.live.ui.message.chat.detail.ChatDetailActivity"));
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            GreetingConfig currentConfig = activity.sayHiConfig;
            CallEvents.reportChatClick(user.id, currentConfig != null && currentConfig.enabled);
        }
    }
}
