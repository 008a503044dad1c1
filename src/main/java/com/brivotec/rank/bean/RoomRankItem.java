/*
 * Holds one entry of a room ranking. Gson fills it from the JSON keys named in the @SerializedName
 * annotations, and Android passes it between components through a Parcel. The Parcel constructor
 * and writeToParcel are a matched pair that must read and write the same fields in the same order
 * and with the same types. Lists are flattened with readList/writeList, and each boolean travels
 * as a single byte.
 */
package com.brivotec.rank.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivotec.domain.Taillight;

import java.util.ArrayList;
import java.util.List;

public class RoomRankItem implements Parcelable {
    @SerializedName("id")
    private int userId;
    /**
     * Gson reads this field from the key exactly as spelled in the annotation, so editing the
     * string changes which JSON key is read.
     */
    @SerializedName("dispaly_id")
    private int displayId;
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("ranking")
    private int ranking;
    @SerializedName("coin")
    private long coin;
    @SerializedName("level")
    private int level;
    @SerializedName("badge_url")
    private String badgeUrl;
    @SerializedName("family")
    private String family;
    @SerializedName("user_name_color")
    private List<String> userNameColors;
    @SerializedName("user_taillights")
    private List<Taillight> taillights = new ArrayList<>();
    @SerializedName("is_vip")
    public boolean isVip;
    @SerializedName("vip_cloaking")
    public boolean vipCloaking;
    @SerializedName("vip_level_url")
    public String vipLevelUrl = "";
    @SerializedName("vip_level")
    public int vipLevel = 0;
    @SerializedName("hide")
    public boolean hidden;


    /**
     * Android calls CREATOR to rebuild instances and arrays when a RoomRankItem is read back from
     * a Parcel.
     */
    public static final Creator<RoomRankItem> CREATOR = new Creator<RoomRankItem>() {
        @Override
        public RoomRankItem createFromParcel(Parcel source) {
            return new RoomRankItem(source);
        }

        @Override
        public RoomRankItem[] newArray(int size) {
            return new RoomRankItem[size];
        }
    };

    /**
     * Gson uses a no-argument constructor when one exists, so the "" defaults for icon, name and
     * vipLevelUrl survive when the JSON lacks those keys.
     */
    public RoomRankItem() {
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public long getCoin() {
        return coin;
    }

    public String getFamily() {
        return family;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public List<String> getUserNameColors() {
        return userNameColors;
    }

    /**
     * This constructor must mirror writeToParcel field by field. One swapped read, such as
     * vipLevel and vipLevelUrl, would shift every later value.
     */
    public RoomRankItem(Parcel source) {
        userId = source.readInt();
        displayId = source.readInt();
        icon = source.readString();
        name = source.readString();
        ranking = source.readInt();
        coin = source.readLong();
        level = source.readInt();
        badgeUrl = source.readString();
        family = source.readString();
        // userNameColors has no initializer, and readList appends into the list it is given, so a
        // fresh list is created first.
        userNameColors = new ArrayList<>();
        source.readList(userNameColors, String.class.getClassLoader());
        source.readList(taillights, Taillight.class.getClassLoader());
        // A byte of 1 means true, and any other value means false, matching the 1/0 bytes written
        // by writeToParcel.
        isVip = source.readByte() == 1;
        vipLevel = source.readInt();
        vipLevelUrl = source.readString();
        vipCloaking = source.readByte() == 1;
        hidden = source.readByte() == 1;
    }

    public int getRanking() {
        return ranking;
    }

    public List<Taillight> getTaillights() {
        return taillights;
    }

    /**
     * An id of 0 is treated as absent. For example, 0 gives "" while 1234 gives "1234".
     */
    public String getUserIdString() {
        return userId == 0 ? "" : String.valueOf(userId);
    }

    @Override
    public String toString() {
        // Only some fields appear here, and some labels differ from the field names: badgeUrl
        // prints as vipBadgeUrl and userNameColors as vipTextColor.
        return "RankItem{" +
                "userId='" + userId + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", ranking=" + ranking +
                ", coin=" + coin +
                ", level=" + level +
                ", vipBadgeUrl='" + badgeUrl + '\'' +
                ", vipTextColor='" + userNameColors + '\'' +
                '}';
    }

    /**
     * The order below is the wire format read back by RoomRankItem(Parcel). Add any new field at
     * the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeInt(displayId);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeInt(ranking);
        dest.writeLong(coin);
        dest.writeInt(level);
        dest.writeString(badgeUrl);
        dest.writeString(family);
        dest.writeList(userNameColors);
        dest.writeList(taillights);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeInt(vipLevel);
        dest.writeString(vipLevelUrl);
        dest.writeByte((byte) (vipCloaking ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
    }
}
