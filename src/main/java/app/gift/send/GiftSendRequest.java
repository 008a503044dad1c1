/*
 * Turns gift send parameters into a confirmed request, serializes it to JSON and broadcasts its
 * events to the callbacks in the shared hub. fromSendParams copies fields through the Builder and
 * maps receivers to user id strings. toJson returns null unless a room id, a room owner, a gift id
 * and at least one receiver are present. notifyListeners records the event type and calls each
 * callback from a snapshot of the hub's list, last to first.
 */
package app.gift.send;

import android.text.TextUtils;

import com.brivotec.gift.sdk.GiftPresenter;
import com.brivotec.gift.sdk.domain.Gift;

import app.gift.event.GiftCallbackHub;
import app.gift.event.GiftEventCallback;
import app.gift.send.roominfo.RoomInfo;
import app.parser.ContextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GiftSendRequest {

    public static final int STATUS_UNSEND = -1;
    public static final int STATUS_CONFIRMED = 0;
    public static final String GIFT_ID_KEY = "gift_id";
    public static final String GIFT_COUNT_KEY = "gift_count";
    public static final String RECEIVER_KEY = "receiver";
    public static final String ROOM_ID = "room_id";
    public static final String ROOM_OWNER = "room_owner_id";
    public static final String TYPE_KEY = "type";
    public static final String HOSTID_KEY = "host_id";
    public int status = STATUS_UNSEND;
    public int eventType = 0;

    public final Gift gift;
    public final int count;
    public final RoomInfo roomInfo;
    public final String[] receivers;
    public int hitCount;
    public int sentCount;
    public boolean isSilent;
    public final Map<String, Object> extras = new HashMap<>();


    GiftSendRequest(Builder builder) {
        // Every built request starts as STATUS_CONFIRMED, so the STATUS_UNSEND field initializer
        // is always overwritten here.
        this.status = STATUS_CONFIRMED;
        this.gift = builder.gift;
        this.count = builder.count;
        this.receivers = builder.receivers;
        this.roomInfo = builder.roomInfo;
        this.isSilent = builder.anonymous;
        // The entries are copied, so later changes to the builder's map do not reach the request.
        this.extras.putAll(builder.extras);
    }

    public static GiftSendRequest fromSendParams(GiftSendParams params) {
        Builder builder = new Builder();
        builder.setGift(params.gift);
        builder.setCount(params.count);
        builder.setReceivers(GiftPresenter.getUserIds(params.receivers));
        builder.setRoomInfo(params.roomInfo);
        builder.setSilentSend(params.isComboSend);
        return new GiftSendRequest(builder);
    }

    public JSONObject toJson() {
        if (null == roomInfo) {
            return null;
        }
        if (TextUtils.isEmpty(this.roomInfo.getRoomId()) || TextUtils.isEmpty(this.roomInfo.getRoomOwner())) {
            return null;
        }
        // getGiftId returns -1 for a null gift, so this check also rejects a request with no gift.
        // That keeps the gift.getType call below from seeing null.
        int giftId = getGiftId();
        if (-1 == giftId) {
            return null;
        }
        if (null == this.receivers || this.receivers.length == 0) {
            return null;
        }

        JSONObject json = new JSONObject();
        ContextUtils.putJsonSafely(json, GIFT_ID_KEY, giftId);
        ContextUtils.putJsonSafely(json, GIFT_COUNT_KEY, count);
        ContextUtils.putJsonSafely(json, RECEIVER_KEY, new JSONArray(Arrays.asList(this.receivers)));
        ContextUtils.putJsonSafely(json, ROOM_ID, this.roomInfo.getRoomId());
        ContextUtils.putJsonSafely(json, ROOM_OWNER, this.roomInfo.getRoomOwner());
        ContextUtils.putJsonSafely(json, TYPE_KEY, this.gift.getType());
        // A missing host id is sent as an empty string rather than left out.
        ContextUtils.putJsonSafely(json, HOSTID_KEY, TextUtils.isEmpty(this.roomInfo.getHostId()) ? "" : this.roomInfo.getHostId());


        // Extras are applied after the fixed fields, so an extra sharing a key with one of them is
        // written after it.
        if (null != this.extras && this.extras.size() > 0) {
            for (String key : this.extras.keySet()) {
                ContextUtils.putJsonSafely(json, key, this.extras.get(key));
            }
        }
        return json;
    }

    public void notifyListeners(int eventType) {
        this.eventType = eventType;
        GiftCallbackHub hub = GiftCallbackHub.instance;
        Object[] listeners;
        // The list is copied while holding the hub's monitor and the copy is walked outside it, so
        // a callback that changes the hub's list during dispatch does not alter this pass.
        synchronized (hub) {
            listeners = hub.callbacks.toArray();
        }
        if (listeners != null) {
            // One try wraps the whole loop, so an exception from a callback is printed and the
            // callbacks at lower indexes are not called.
            try {
                // Notify listeners in reverse order
                int index = listeners.length;
                // The pre-decrement visits length-1 down to 0; with three callbacks the index goes
                // 2, 1, 0.
                while (--index >= 0) {
                    ((GiftEventCallback) listeners[index]).onEvent(this, this.eventType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * -1 serves as the no-gift marker that toJson rejects.
     */
    public int getGiftId() {
        return gift != null ? gift.getId() : -1;
    }


    /**
     * The request constructor and these setters are package-private, so outside this package
     * fromSendParams is the way to obtain a request.
     */
    public static final class Builder {

        public Gift gift;
        public int count;
        public RoomInfo roomInfo;
        public boolean anonymous;
        public String[] receivers;
        public Map<String, Object> extras = new HashMap<>();

        Builder setGift(Gift gift) {
            this.gift = gift;
            return this;
        }

        Builder setCount(int count) {
            this.count = count;
            return this;
        }

        Builder setReceivers(String[] users) {
            this.receivers = users;
            return this;
        }

        Builder setRoomInfo(RoomInfo roomInfo) {
            this.roomInfo = roomInfo;
            return this;
        }

        Builder setSilentSend(boolean silent) {
            this.anonymous = silent;
            return this;
        }
    }

}
