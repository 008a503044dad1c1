/*
 * Holds the data for one gift send. create copies the chosen gift into a new Gift with the send
 * count. It then fills in the receivers, the multiplier and the current user as sender, and builds
 * through GiftItemBuilder. The item copies the builder's lists into its own lists, so later
 * changes to those builder lists do not reach the item.
 */
package app.chatroom.gift;

import androidx.annotation.NonNull;

import app.gift.send.GiftSendParams;
import app.gift.send.GiftSendRequest;
import app.parser.AppUtils;
import app.user.CurrentUserManager;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

public class GiftItem {
    public final int count;
    public final Gift gift;
    public final List<GiftSendRequest> extraItems = new ArrayList<>();
    public final int position;
    public User receiver;
    public User sender;
    public final String[] userIds;
    /** local path of an SVGA effect to play instead of the gift's own animation; null for none */
    public String effectPath;

    private GiftItem(GiftItemBuilder builder) {
        this.gift = builder.gift;
        this.count = builder.count;
        this.userIds = builder.userIds;
        this.sender = builder.sender;
        this.receiver = builder.receiver;
        // users is declared below the constructor, but its initializer runs before this body, so
        // the list already exists here.
        this.users.addAll(builder.users);
        this.position = builder.position;
        this.extraItems.addAll(builder.extraItems);
    }

    public final List<User> users = new ArrayList<>();

    @NonNull
    public static GiftItem create(GiftSendParams params) {
        Gift original = params.gift;
        // The gift is rebuilt field by field, not taken from params; the count copied first is
        // then overwritten with params.count.
        Gift gift = new Gift(original.getId());
        gift.setCount(original.getCount());
        gift.setImageUrl(original.getImageUrl());
        gift.setAnimator(original.getAnimator());
        gift.setFree(original.isFree());
        gift.setCpGift(original.isCpGift());
        gift.setType(original.getType());
        gift.setExtraData(original.getExtraData());
        gift.setCount(params.count);
        GiftItemBuilder builder = new GiftItemBuilder();
        builder.setUsers(params.receivers);
        // The builder's position holds the send multiplier.
        builder.position = params.multiplier;
        builder.sender = CurrentUserManager.getInstance().getUser();
        builder.gift = gift;
        builder.isCpGift = gift.isCpGift() || "cp".equals(gift.getType());
        builder.count = params.count;
        return builder.build();
    }

    public static final class GiftItemBuilder {
        public Gift gift;
        public int count;
        public String[] userIds;
        public User sender;
        public boolean isCpGift;
        public int position;
        public User receiver;
        public final List<User> users = new ArrayList<>();
        public final List<GiftSendRequest> extraItems = new ArrayList<>();

        /**
         * A null or empty list leaves users and userIds unchanged (userIds stays null if never
         * set). Otherwise both are replaced in the same order, so users a and b give userIds {a,
         * b}.
         */
        public GiftItemBuilder setUsers(List<User> users2) {
            if (AppUtils.isNotEmptyCollection(users2)) {
                this.users.clear();
                this.users.addAll(users2);
                this.userIds = new String[users2.size()];
                for (int i = 0; i < users2.size(); i++) {
                    this.userIds[i] = users2.get(i).id;
                }
            }
            return this;
        }

        public GiftItem build() {
            return new GiftItem(this);
        }
    }
}
