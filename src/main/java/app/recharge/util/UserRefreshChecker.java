/*
 * Decides whether a user's state should be fetched again. It compares the time since the last
 * recorded update with an interval that grows with the round number. When the static map of timed
 * events keyed by user id has an entry for this user, that entry's time is used instead of the
 * time stored in the user's extras.
 */
package app.recharge.util;

import android.text.TextUtils;

import com.brivotec.user.domain.User;

import app.model2.TimedEvent;

import java.util.HashMap;

public class UserRefreshChecker {

    public static final HashMap<String, TimedEvent> userStateCache = new HashMap<>();

    public static boolean needsRefresh(User user, int roundNum) {
        if(user == null){
            return false;
        }
        if(TextUtils.isEmpty(user.id) || "-1".equals(user.id) || "-2".equals(user.id)){
            // no valid user id, nothing to refresh
            return false;
        }
        TimedEvent timedEvent = userStateCache.get(user.id);
        long previousMillis;
        if (timedEvent != null) {
            previousMillis = timedEvent.createTime;
        } else {
            Long lastUpdateState = (Long) user.getExtra("last_update_state_millis");
            // With no recorded time, previousMillis is 0, so the difference is the whole current
            // epoch time and a refresh is reported.
            previousMillis = lastUpdateState != null ? lastUpdateState : 0;
        }

        long currentMillis = System.currentTimeMillis();
        long timeDiff = currentMillis - previousMillis;
        long refreshInterval = getRefreshInterval(roundNum);
        // The test is strictly greater, so a difference of exactly the interval does not count.
        // For example, 30000 ms at round 3 gives false.
        return timeDiff > refreshInterval;
    }

    /**
     * Rounds 0 to 9 wait 30 s, rounds 10 to 29 wait 60 s, and round 30 or more waits 100 s.
     * Negative rounds fall in the first band.
     */
    private static long getRefreshInterval(int roundNum) {
        long intervalInMillis = 30 * 1000L;
        if (roundNum < 10) {
            return intervalInMillis;
        } else if (roundNum < 30) {
            return 2 * intervalInMillis;
        } else {
            return 100 * 1000L;
        }
    }
}
