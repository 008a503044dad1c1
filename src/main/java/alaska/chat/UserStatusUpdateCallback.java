/*
 * Applies a batch user-status response to a list on screen. For each position-to-user pair it was
 * built with, it looks up the user's entry by id in the response's "data" object and caches the
 * status. Only rows whose status changed are refreshed, through the visible holder or by notifying
 * the adapter.
 */
package alaska.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.user.domain.User;

import d.y.a.h.widget.FaceScanCallback;
import app.recharge.util.UserRefreshChecker;
import app.model2.TimedEvent;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class UserStatusUpdateCallback implements Callback {
    /**
     * Keys are Integer adapter positions and values are User objects; the loop below casts keys to
     * Integer.
     */
    public final HashMap userMap;
    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter adapter;

    @Override
    public final void onComplete(RequestError error, Object result) {
        HashMap userMap = this.userMap;
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.Adapter adapter = this.adapter;
        JSONObject statusHolder = (JSONObject) result;

        JSONObject item;
        if (statusHolder != null && (item = statusHolder.optJSONObject("data")) != null) {
            for (Integer position : (Set<Integer>) userMap.keySet()) {
                User user = (User) userMap.get(position);
                if (user == null) {
                    continue;
                }

                JSONObject userStatus = item.optJSONObject(user.id);
                if (userStatus == null) {
                    continue;
                }

                // Example: user "42" at position 3 with data {"42":{"new_status":2}} and a current
                // status of 1 gets new_status 2 in extras, and row 3 is redrawn. With a current
                // status of 2, only the cache and the timestamp are written.
                int newStatus = userStatus.optInt("new_status");
                TimedEvent timedEvent = new TimedEvent(newStatus);
                UserRefreshChecker.userStateCache.put(user.id, timedEvent);

                if (AppUtils.getNewStatus(user) != newStatus) {
                    int newStat = userStatus.optInt("new_status");
                    user.extras.putInt("new_status", newStat);

                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
                    // A holder exists for the position only while that row is laid out. Any other
                    // holder, or none, falls back to notifyItemChanged.
                    if (holder instanceof FaceScanCallback) {
                        ((FaceScanCallback) holder).onScanFinished();
                    } else {
                        adapter.notifyItemChanged(position.intValue());
                    }
                }

                // Stamped for every user found in the response, changed or not; users absent from
                // "data" keep their old stamp.
                user.extras.putLong("last_update_state_millis", System.currentTimeMillis());
            }
        }
    }

    public UserStatusUpdateCallback(HashMap userMap, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.userMap = userMap;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }
}
