/*
 * Models a treasure box with its progress numbers, image keys, the user credited with opening it,
 * and the gift items it holds or targets. Data arrives as a server JSON object through fromJson,
 * which fills the box and hands each gift entry to ChatPrizeItem.fromJson. The object then moves
 * between Android components as a Parcelable. In both classes the Parcel constructor and
 * writeToParcel must read and write fields in exactly the same order, because a Parcel stores
 * values without names.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.rank.bean.RoomRankItem;
import com.brivotec.user.domain.User;

import app.user.parse.UserParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//宝箱
public class ChatPrizeBox implements Parcelable {
    public int state;
    /**
     * fromJson fills this from next_level when that is positive, and otherwise from level.
     */
    public int level;
    public int score;
    public int threshold;
    public int completeType;
    public String treasureImage = "";
    public String treasureImageSel = "";
    public String treasureImageDialog = "";
    public String treasureImageEffect = "";
    public String treasureImageCounter = "";
    public String effectAvatarKey = "";
    /**
     * Null unless the JSON had an explosion.user object; writeParcelable accepts null, so a
     * missing user survives the Parcel round trip.
     */
    public User explosionUser;
    /**
     * Taken from explosion.sess_id, so it stays empty when the JSON has no explosion object.
     */
    public String sessId = "";
    /**
     * fromJson never sets this; only the Parcel round trip carries it.
     */
    public String prizeTag="";
    /** Room the box belongs to, set by the room screen when the box arrives. */
    public String roomId = "";
    public List<ChatPrizeItem> gifts = new ArrayList<>();
    public List<ChatPrizeItem> targetGifts = new ArrayList<>();
    /**
     * fromJson never fills this list; only the Parcel round trip carries it.
     */
    public List<RoomRankItem> rankItems = new ArrayList<>();

    public ChatPrizeBox() {
    }


    /**
     * Reads fields in the order writeToParcel writes them, with roomId last on both sides, so a
     * new field must go at the same position in both methods. A string that was written as null
     * comes back null and replaces its empty default.
     */
    public ChatPrizeBox(Parcel in) {
        state = in.readInt();
        level = in.readInt();
        score = in.readInt();
        threshold = in.readInt();
        completeType = in.readInt();
        treasureImage = in.readString();
        treasureImageSel = in.readString();
        treasureImageDialog = in.readString();
        treasureImageEffect = in.readString();
        treasureImageCounter = in.readString();
        effectAvatarKey = in.readString();
        explosionUser = in.readParcelable(User.class.getClassLoader());
        sessId = in.readString();
        prizeTag = in.readString();
        // createTypedArrayList builds a new list, which replaces the empty one from the field
        // initializer.
        gifts = in.createTypedArrayList(ChatPrizeItem.CREATOR);
        targetGifts = in.createTypedArrayList(ChatPrizeItem.CREATOR);
        rankItems = in.createTypedArrayList(RoomRankItem.CREATOR);
        roomId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild a box from a Parcel, for example from
     * an Intent extra or a Bundle.
     */
    public static final Creator<ChatPrizeBox> CREATOR = new Creator() {
        @Override
        public ChatPrizeBox createFromParcel(Parcel in) {
            return new ChatPrizeBox(in);
        }

        @Override
        public ChatPrizeBox[] newArray(int size) {
            return new ChatPrizeBox[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(state);
        parcel.writeInt(level);
        parcel.writeInt(score);
        parcel.writeInt(threshold);
        parcel.writeInt(completeType);
        parcel.writeString(treasureImage);
        parcel.writeString(treasureImageSel);
        parcel.writeString(treasureImageDialog);
        parcel.writeString(treasureImageEffect);
        parcel.writeString(treasureImageCounter);
        parcel.writeString(effectAvatarKey);
        parcel.writeParcelable(explosionUser, flags);
        parcel.writeString(sessId);
        parcel.writeString(prizeTag);
        parcel.writeTypedList(gifts);
        parcel.writeTypedList(targetGifts);
        parcel.writeTypedList(rankItems);
        parcel.writeString(roomId);
    }

    /**
     * One gift entry, used both for the gifts a box holds and for its target gifts; it is parsed
     * from JSON and parcelled on its own.
     */
    public static class ChatPrizeItem implements Parcelable {
        public int id;
        public String name = "";
        public int type;
        public String subType = "";
        public int goodId;
        public int price;
        public String icon = "";
        public boolean show;
        public String backgroundImage = "";
        public String cartoon = "";
        public String cartoonPosition = "";
        public int count;

        public ChatPrizeItem() {
        }


        public ChatPrizeItem(Parcel in) {
            id = in.readInt();
            name = in.readString();
            type = in.readInt();
            subType = in.readString();
            goodId = in.readInt();
            price = in.readInt();
            icon = in.readString();
            // The boolean travels as one byte, 1 for true and 0 for false, to match writeByte in
            // writeToParcel.
            show = in.readByte() != 0;
            backgroundImage = in.readString();
            cartoon = in.readString();
            cartoonPosition = in.readString();
            count = in.readInt();
        }

        public static final Creator<ChatPrizeItem> CREATOR = new Creator<ChatPrizeItem>() {
            @Override
            public ChatPrizeItem createFromParcel(Parcel in) {
                return new ChatPrizeItem(in);
            }

            @Override
            public ChatPrizeItem[] newArray(int size) {
                return new ChatPrizeItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(id);
            parcel.writeString(name);
            parcel.writeInt(type);
            parcel.writeString(subType);
            parcel.writeInt(goodId);
            parcel.writeInt(price);
            parcel.writeString(icon);
            parcel.writeByte((byte) (show ? 1 : 0));
            parcel.writeString(backgroundImage);
            parcel.writeString(cartoon);
            parcel.writeString(cartoonPosition);
            parcel.writeInt(count);
        }

        /**
         * A missing key falls back to the org.json opt defaults: 0 for numbers, false for show and
         * an empty string for text, so a partial object still yields a full item. The object must
         * not be null; this method, unlike ChatPrizeBox.fromJson, does not check for it.
         */
        public static ChatPrizeItem fromJson(JSONObject object) {
            ChatPrizeItem item = new ChatPrizeItem();
            item.id = object.optInt("id");
            item.name = object.optString("name");
            item.type = object.optInt("type");
            item.subType = object.optString("sub_type");
            item.goodId = object.optInt("good_id");
            item.price = object.optInt("price");
            item.icon = object.optString("icon");
            item.show = object.optBoolean("show");
            item.backgroundImage = object.optString("background_image");
            item.cartoon = object.optString("cartoon");
            item.cartoonPosition = object.optString("cartoon_position");
            item.count = object.optInt("count");
            return item;
        }
    }

    /**
     * A null object yields a box holding only the field defaults, so callers always get a non-null
     * box. Keys missing from the object leave 0 or empty strings. prizeTag, roomId and rankItems
     * are never set here.
     */
    public static ChatPrizeBox fromJson(JSONObject object) {
        ChatPrizeBox box = new ChatPrizeBox();
        if (object == null) {
            return box;
        }

        box.state = object.optInt("state");
        box.score = object.optInt("score");
        box.threshold = object.optInt("threshold");
        box.completeType = object.optInt("complete_type");
        box.treasureImage = object.optString("treasure_image");
        box.treasureImageSel = object.optString("treasure_image_sel");
        box.treasureImageDialog = object.optString("treasure_image_dialog");
        box.treasureImageEffect = object.optString("treasure_image_effect");
        box.treasureImageCounter = object.optString("treasure_image_counter");
        box.effectAvatarKey = object.optString("effect_avatar_key");

        // The explosion object is optional; when it is absent, sessId stays empty and
        // explosionUser stays null.
        JSONObject explosionObj = object.optJSONObject("explosion");
        if (explosionObj != null) {
            box.sessId = explosionObj.optString("sess_id");
            JSONObject userObj = explosionObj.optJSONObject("user");
            if (userObj != null) {
                box.explosionUser = UserParser.instance.parse(userObj);
            }
        }

        JSONArray giftsArray = object.optJSONArray("gifts");
        // Gifts are appended in array order to the list created by the field initializer, so a
        // missing or empty array leaves an empty list, not null.
        if (giftsArray != null && giftsArray.length() > 0) {
            for (int i = 0; i < giftsArray.length(); i++) {
                box.gifts.add(ChatPrizeItem.fromJson(giftsArray.optJSONObject(i)));
            }
        }

        // Same parsing as for gifts, applied to the target_gifts array.
        JSONArray targetGiftsArray = object.optJSONArray("target_gifts");
        if (targetGiftsArray != null && targetGiftsArray.length() > 0) {
            for (int i = 0; i < targetGiftsArray.length(); i++) {
                box.targetGifts.add(ChatPrizeItem.fromJson(targetGiftsArray.optJSONObject(i)));
            }
        }

        // Prefers next_level over level. With next_level 4 the level is 4; with next_level 0 or
        // missing and level 3 it is 3. A negative next_level also falls back to level.
        int next_level = object.optInt("next_level");
        if (next_level <= 0) next_level = object.optInt("level");
        box.level = next_level;
        return box;
    }
}
