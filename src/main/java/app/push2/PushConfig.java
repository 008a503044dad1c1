package app.push2;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

/**
 * 推送配置持久化类
 * <p>
 * 使用 SharedPreferences 管理推送 Token 的清除状态等配置信息。
 */
public class PushConfig extends SharedPrefs {

    /** 单例实例 */
    public static PushConfig INSTANCE = new PushConfig();

    /**
     * Uses the app context and the "push-config" file, so INSTANCE works without an activity.
     */
    public PushConfig() {
        super(AppUtils.getAppContext(), "push-config");
    }

    /**
     * 设置推送 Token 是否已清除
     * @param cleared true 表示 Token 已清除，false 表示未清除
     */
    public void setTokenCleared(boolean cleared) {
        // apply() writes to disk asynchronously. The in-memory value updates immediately.
        getPreferences().edit().putBoolean("token_clear", cleared).apply();
    }
}
