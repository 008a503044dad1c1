package app.chat;

import app.chat.config.PmConfig;
import app.remoteconfig.RemoteConfigManager;
import d.l.b.a0.g;

/**
 * Tencent token config remote config listener
 */
public class TencentTokenListener implements RemoteConfigManager.ConfigListener {

    @Override
    public void onUpdate(g config) {
        // On every update, copies the remote bind_tk_to_tencent value into PmConfig under the same
        // key.
        PmConfig.getInstance().put("bind_tk_to_tencent", config.b("bind_tk_to_tencent"));
    }
}
