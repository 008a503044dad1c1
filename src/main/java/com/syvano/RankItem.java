/*
 * Holds user data with a ranking position, a coin total, a level, a noble badge and text color, a
 * family, and a list of Taillight objects. The SerializedName annotations map each field to a JSON
 * key for Gson, and the same fields travel through an Android Parcel. Getters expose most fields,
 * and getUserId turns the numeric id into text.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivotec.domain.Taillight;

import java.util.ArrayList;
import java.util.List;

public class RankItem implements Parcelable {
    public static final Parcelable.Creator<RankItem> CREATOR = new Parcelable.Creator<RankItem>() {
        @Override
        public RankItem createFromParcel(Parcel source) {
            return new RankItem(source);
        }

        @Override
        public RankItem[] newArray(int size) {
            return new RankItem[size];
        }
    };
    @SerializedName("id")
    private int userId;
    /**
     * Parceled, but not exposed by any getter or printed by toString.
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
    @SerializedName("user_taillights")
    private List<Taillight> taillights = new ArrayList<>();
    @SerializedName("level")
    private int level;
    @SerializedName("noble_badge")
    private String nobleBadge;
    @SerializedName("family")
    private String family;
    @SerializedName("noble_text_color")
    private String nobleTextColor;

    public RankItem() {
    }

    /**
     * Reads in the order writeToParcel writes, from userId through family, then the taillights.
     */
    public RankItem(Parcel in) {
        this.userId = in.readInt();
        this.displayId = in.readInt();
        this.icon = in.readString();
        this.name = in.readString();
        this.ranking = in.readInt();
        this.coin = in.readLong();
        this.level = in.readInt();
        this.nobleBadge = in.readString();
        this.nobleTextColor = in.readString();
        this.family = in.readString();
        // Must stay last: writeToParcel writes the typed list after family, and Taillight.CREATOR
        // rebuilds each element.
        this.taillights = in.createTypedArrayList(Taillight.CREATOR);
    }

    public long getCoin() {
        return coin;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRanking() {
        return ranking;
    }

    public List<Taillight> getTaillights() {
        return taillights;
    }

    public String getUserId() {
        // A zero id gives ""; any other value gives its decimal text, so 1234 gives "1234".
        return userId == 0 ? "" : String.valueOf(userId);
    }

    public String getNobleBadge() {
        return nobleBadge;
    }

    public String getNobleTextColor() {
        return nobleTextColor;
    }

    @Override
    public String toString() {
        // Leaves out displayId, family and the taillights, and labels the noble fields as
        // vipBadgeUrl and vipTextColor.
        return "RankItem{" +
                "userId='" + userId + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", ranking=" + ranking +
                ", coin=" + coin +
                ", level=" + level +
                ", vipBadgeUrl='" + nobleBadge + '\'' +
                ", vipTextColor='" + nobleTextColor + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor. It differs from the declaration order,
        // with nobleTextColor written before family.
        dest.writeInt(this.userId);
        dest.writeInt(this.displayId);
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeInt(this.ranking);
        dest.writeLong(this.coin);
        dest.writeInt(this.level);
        dest.writeString(this.nobleBadge);
        dest.writeString(this.nobleTextColor);
        dest.writeString(this.family);
        dest.writeTypedList(this.taillights);
    }
}
