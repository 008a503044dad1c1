/*
 * Honor level tab data: a noble level, lover counts and caps, and a title, all taken from JSON
 * keys via Gson. Two plain fields without SerializedName, selected and order, sit alongside them.
 * All seven fields travel through Android Parcels: writeToParcel writes them and the Parcel
 * constructor, reached through HonorLevelTabCreator, reads them back in the same order. equals,
 * hashCode and toString use only the five annotated fields.
 */
package com.brivotec.chatroom.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HonorLevelTab implements Parcelable {
    public static final HonorLevelTabCreator CREATOR = new HonorLevelTabCreator(null);
    @SerializedName("cur_lover_cnt")
    private final int curLoverCount;
    /**
     * selected and order are left out of equals and hashCode, so two tabs that differ only in them
     * compare equal and hash alike.
     */
    public boolean selected;
    @SerializedName("tab_title")
    private final String tabTitle;
    @SerializedName("lover_confer")
    private final int loverConfer;
    @SerializedName("lover_confer_max")
    private final int loverConferMax;
    @SerializedName("noble_level")
    private final int nobleLevel;
    public int order;

    public static final class HonorLevelTabCreator implements Creator<HonorLevelTab> {
        public HonorLevelTabCreator(DefaultConstructorMarker marker) {
        }

        public HonorLevelTab createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new HonorLevelTab(parcel);
        }

        public HonorLevelTab[] newArray(int size) {
            return new HonorLevelTab[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HonorLevelTab)) {
            return false;
        }
        HonorLevelTab honorLevelTab = (HonorLevelTab) obj;
        if (this.nobleLevel != honorLevelTab.nobleLevel) {
            return false;
        }
        if (this.curLoverCount != honorLevelTab.curLoverCount) {
            return false;
        }
        if (this.loverConferMax != honorLevelTab.loverConferMax) {
            return false;
        }
        if (this.loverConfer != honorLevelTab.loverConfer) {
            return false;
        }
        return Intrinsics.areEqual(this.tabTitle, honorLevelTab.tabTitle);
    }

    public int hashCode() {
        // tabTitle is dereferenced directly, and both constructors set it non-null. Example:
        // nobleLevel 1 with every other int 0 gives 1 * 31^4 = 923521 before the title hash is
        // added.
        return (((((((this.nobleLevel * 31) + this.curLoverCount) * 31) + this.loverConferMax) * 31) + this.loverConfer) * 31) + this.tabTitle.hashCode();
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilderFrom("HonorLevelTab(nobleLevel=").append(this.nobleLevel).append(", curLoverCount=").append(this.curLoverCount).append(", loverConferMax=").append(this.loverConferMax).append(", loverConfer=");
        builder.append(this.loverConfer);
        builder.append(", tabTitle=");
        builder.append(this.tabTitle);
        builder.append(')');
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.nobleLevel);
        parcel.writeInt(this.curLoverCount);
        parcel.writeInt(this.loverConferMax);
        parcel.writeInt(this.loverConfer);
        parcel.writeString(this.tabTitle);
        // selected is written as a full int, 1 or 0, and the constructor treats only 1 as true.
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeInt(this.order);
    }

    public HonorLevelTab(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int nobleLevel = parcel.readInt();
        int curLoverCount = parcel.readInt();
        int loverConferMax = parcel.readInt();
        int loverConfer = parcel.readInt();
        String tabTitle = parcel.readString();
        // A null title becomes "", so the check below passes and hashCode can dereference the
        // title.
        if (tabTitle == null) {
            tabTitle = "";
        }
        Intrinsics.checkNotNullParameter(tabTitle, "tabTitle");
        this.nobleLevel = nobleLevel;
        this.curLoverCount = curLoverCount;
        this.loverConferMax = loverConferMax;
        this.loverConfer = loverConfer;
        this.tabTitle = tabTitle;
        // selected and order are read last, after the title, matching their place in
        // writeToParcel; moving either read would corrupt every later field.
        this.selected = parcel.readInt() == 1;
        this.order = parcel.readInt();
    }

    /**
     * Sets every annotated field to 0 or ""; selected and order keep their Java defaults of false
     * and 0.
     */
    public HonorLevelTab() {
        Intrinsics.checkNotNullParameter("", "tabTitle");
        this.nobleLevel = 0;
        this.curLoverCount = 0;
        this.loverConferMax = 0;
        this.loverConfer = 0;
        this.tabTitle = "";
    }
}
