/*
 * Counts down a given number of seconds. It asks the listener to fetch the user's recharge status
 * at one configured point and to query the coin asset at the end. That point comes from
 * call_delay_second inside the new_comer_package_display_config JSON.
 */
package app.call.timer;

import app.parser.AppUtils;
import d.a.o1.a.config.NewComerConfig;


import org.json.JSONObject;

public class RechargeTimer extends WeakCountDownTimer<RechargeTimer.RechargeListener> {
    public interface RechargeListener {
        void fetchUserRechargeStatus();

        void queryCoinAsset();
    }

    @Override
    public void onTimeout() {
        if (getListener() != null) {
            getListener().queryCoinAsset();
        }
    }

    @Override
    public void onTick(long elapsedSeconds) {
        // Worked example: totalSeconds 60 and a tick value of 50 give 10. The fetch then fires on
        // that tick only if call_delay_second is 10.
        long elapsedTime = (totalSeconds - elapsedSeconds);
        NewComerConfig config = NewComerConfig.getInstance();
        // Read and parsed again on every tick. The "{}" default yields -1 for call_delay_second,
        // which disables the fetch.
        String packageConfigStr = config.config.getString("new_comer_package_display_config", "{}");
        JSONObject packageConfig = AppUtils.parseJsonObject(packageConfigStr);
        int callDelaySeconds = packageConfig.optInt("call_delay_second", -1);
        boolean shouldFetchUserStatus = callDelaySeconds >= 0 && elapsedTime == callDelaySeconds;


        if (shouldFetchUserStatus && getListener() != null) {
            getListener().fetchUserRechargeStatus();
        }
    }

    public RechargeTimer(long seconds, RechargeListener listener) {
        super(seconds * 1000L, listener);
        totalSeconds = seconds;
    }

    /**
     * The original length in seconds, kept because the base class only receives milliseconds.
     */
    public long totalSeconds;
}
