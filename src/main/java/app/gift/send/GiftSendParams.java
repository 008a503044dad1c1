/*
 * Gathers what a gift send needs: the gift, count, room, receivers and flags. It also adjusts
 * free-gift stock on the gift itself.
 */
package app.gift.send;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.gift.send.roominfo.RoomInfo;

import java.util.List;

public class GiftSendParams {

    public Gift gift;
    public int count;
    public int multiplier = 1;
    public boolean isRepeat;
    public RoomInfo roomInfo;
    public List<User> receivers;
    public boolean anonymous;
    public boolean isComboSend;

    public GiftSendParams(Gift gift, int count, RoomInfo roomInfo, List<User> receivers, boolean isAnonymous) {
        this.gift = gift;
        this.count = count;
        this.roomInfo = roomInfo;
        this.receivers = receivers;
        this.anonymous = isAnonymous;
    }

    public boolean isSingleFreeGift() {
        if (null == gift) {
            return false;
        }
        // A free gift with count 1 gives true; a count of 2 gives false.
        return gift.isFree() && gift.getCount() <= 1;
    }

    /**
     * Subtracts the sent count from a free gift's stock, clamped at zero: stock 3 minus count 5
     * leaves 0, not -2.
     */
    public void consumeCount() {
        if (null != gift && gift.isFree()) {
            int result = gift.getCount() - count;
            gift.setCount(Math.max(result, 0));
        }
    }
}
