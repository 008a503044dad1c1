/*
 * Permission-result handler for NormalSettingFragment that opens the user video screen once the
 * permission is granted. It copies the registry map's extras into an Intent through their codecs
 * and points the Intent at UserVideoActivity by class name. It then starts the Intent from the
 * fragment and logs the Me-tab video click. A denied result does nothing.
 */
package setting;

import android.content.Context;
import android.content.Intent;

import app.analytics.events.CallLogEvents;
import d.a.l1.permission.PermissionResultListener;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import com.video.live.ui.setting.NormalSettingFragment;

import java.util.HashMap;
import java.util.Set;

public final class UserVideoLauncher implements PermissionResultListener {
    public final NormalSettingFragment settingFragment;

    public UserVideoLauncher(NormalSettingFragment normalSettingFragment) {
        this.settingFragment = normalSettingFragment;
    }

    @Override
    public final void onResult(boolean result) {
        NormalSettingFragment settingFragment = this.settingFragment;
        if (result) {
            // Unlike the transfer search listener, this code puts nothing into the map before the
            // copy loop.
            HashMap map = CommonUtils.newHashMap(ExtraCodecRegistry.INSTANCE);
            Intent intent = new Intent();
            // Write every registered extra into the intent through its codec
            if (map.size() > 0) {
                for (String key : (Set<String>) map.keySet()) {
                    ExtraValue extra = (ExtraValue) map.get(key);
                    if (extra != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                        if (codec != null) {
                            codec.putExtra(intent, key, extra.value);
                        }
                    }
                }
            }
            Context context = settingFragment.getContext();
            // A fragment without a context skips the launch, but the click is still logged below.
            if (context != null) {
                CommonUtils.setComponent(context, "com.video.live.ui.me.video.UserVideoActivity", intent);
                // Launch exceptions are printed and swallowed, so a failed start does not end the
                // result handler before the log call.
                try {
                    settingFragment.startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            CallLogEvents.logClickVideoInMeTab();
        }
    }
}
