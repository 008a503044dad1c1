/*
 * Applies the server's status answer for the visible contacts that
 * ChatListPresenter.loadContactStatus asked about. The response's data object is keyed by user id.
 * For each requested position, the matching entry updates the shared status cache, then the
 * contact's new status, VIP flag and level are compared and copied where they differ. A changed
 * row is refreshed in place through onScanFinished when its holder is on screen as a
 * FaceScanCallback, otherwise through notifyItemChanged at that position.
 */
package app.chat.list3;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.ChatContact;

import app.model2.TimedEvent;
import app.parser.AppUtils;
import app.recharge.util.UserRefreshChecker;
import d.y.a.h.widget.FaceScanCallback;
import app.user.login.UserInfoParser;
import app.widget.adapter.MultiTypeAdapter;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class ContactStatusCallback implements Callback {
    public final ChatListPresenter presenter;
    public final HashMap contactMap;
    public final RecyclerView recyclerView;
    public final MultiTypeAdapter adapter;

    public ContactStatusCallback(ChatListPresenter presenter, HashMap contactMap, RecyclerView recyclerView, MultiTypeAdapter adapter) {
        this.presenter = presenter;
        this.contactMap = contactMap;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        ChatListPresenter presenter = this.presenter;
        HashMap contactMap = this.contactMap;
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.Adapter adapter = this.adapter;
        JSONObject response = (JSONObject) result;
        // Cleared before any parsing, so a null response still lets the next status request go
        // out.
        presenter.isRequesting = false;
        if (response != null) {
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                // The keys are adapter positions recorded when the request was sent.
                for (Integer position : (Set<Integer>) contactMap.keySet()) {
                    ChatContact contact = (ChatContact) contactMap.get(position);
                    if (contact == null) {
                        continue;
                    }

                    // Users missing from data are skipped entirely, including the update timestamp
                    // at the end of the loop.
                    JSONObject userJson = data.optJSONObject(contact.peer.id);
                    if (userJson == null) {
                        continue;
                    }

                    int newStatus = userJson.optInt("new_status");
                    // Level stays -1 and the user type stays empty when level_info is absent. For
                    // example, {"new_status":1} caches a TimedEvent of (1, -1, "").
                    int level = -1;
                    if (userJson.optJSONObject("level_info") != null) {
                        level = userJson.optJSONObject("level_info").optInt("level");
                    }
                    String userType = "";
                    if (userJson.optJSONObject("level_info") != null) {
                        userType = userJson.optJSONObject("level_info").optString("user_type");
                    }
                    //更新缓存信息
                    String userId = contact.peer.id;
                    TimedEvent newEvent = new TimedEvent(newStatus, level, userType);
                    UserRefreshChecker.userStateCache.put(userId, newEvent);

                    boolean changed = false;

                    //更改联系人数据为最新数据
                    if (AppUtils.getNewStatus(contact.peer) != newStatus) {
                        AppUtils.setNewStatus(contact.peer, userJson.optInt("new_status"));
                        changed = true;
                    }

                    if (AppUtils.isVip(contact.peer) != userJson.optBoolean("is_vip")) {
                        AppUtils.copyBooleanField(contact.peer, userJson, "is_vip");
                        changed = true;
                    }

                    // The stored level is compared with the level worked out above. So an absent
                    // level_info, with -1 already stored, counts as unchanged.
                    if (AppUtils.getIntTag(contact.peer, "level") != level) {
                        UserInfoParser.parseLevelInfo(contact.peer, userJson);
                        changed = true;
                    }

                    //刷新Item
                    if (changed) {
                        // findViewHolderForLayoutPosition returns null when that position is not
                        // laid out, and that case falls through to notifyItemChanged.
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
                        if (holder instanceof FaceScanCallback) {
                            ((FaceScanCallback) holder).onScanFinished();
                        } else {
                            adapter.notifyItemChanged(position.intValue());
                        }
                    }

                    // Written for every user found in data, whether or not anything changed.
                    contact.peer.extras.putLong("last_update_state_millis", System.currentTimeMillis());
                }
            }
        }

    }
}
