package app.push2;

import android.os.Bundle;
import android.text.TextUtils;

import app.event.Analytics;
import app.push.PushChannel;

/**
 * Token 有效性校验器
 * <p>
 * 检查 Token 是否变化 或 注册时间是否过期（>= 30 天）
 */
public class TokenValidator {

    /** Token 最大有效期：30 × 24 小时 */
    public final int maxAgeHours = Math.max(0, 30 * 24);

    /**
     * 判断 Token 是否需要重新上传至服务器
     *
     * @param storedInfo   本地已存储的推送信息
     * @param currentToken 当前 FCM 返回的最新 Token（可能为 null）
     * @return true = 需要上传；false = 无需上传
     */
    public boolean isTokenStale(PushChannel storedInfo, String currentToken) {
        // Stale when FCM returns a non-empty token that differs from the stored one. It is also
        // stale when the token is unchanged and its save time is at least 720 hours old. A null or
        // empty currentToken counts as unchanged. A save time of 0 or less never expires.
        String storedToken = storedInfo.getToken();

        boolean tokenChanged = !TextUtils.isEmpty(currentToken)
                && !currentToken.equals(storedToken);

        if (tokenChanged) {
            Analytics.getInstance().logEvent("tk_changed_v2", Bundle.EMPTY);
        }

        // Token 未变化时，检查时间是否过期
        if (!tokenChanged) {
            long lastSavedTime = storedInfo.getTokenTime();
            boolean timeExpired = false;

            if (lastSavedTime > 0) {
                // Whole hours truncate: 719.9 hours becomes 719, which is not stale.
                int ageHours = (int) ((System.currentTimeMillis() - lastSavedTime) / 3600000L);
                timeExpired = ageHours >= maxAgeHours;

                if (timeExpired) {
                    Analytics.getInstance().logEvent("tk_expired_v2", Bundle.EMPTY);
                }
            }

            return timeExpired;
        }

        // Token 已变化，直接返回需要上传
        return true;
    }
}
