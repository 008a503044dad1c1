/*
 * Holds one privilege level tab as read from JSON and passes it between Android components as a
 * Parcelable. Gson fills the fields through the SerializedName keys, and writeToParcel and
 * CREATOR.createFromParcel turn a tab into a Parcel and back. equals and hashCode cover the same
 * eleven fields, so two tabs with equal values match and hash alike. A Parcel carries no field
 * names, so the writer and the reader must handle the fields in the same order and with the same
 * types.
 */
package com.brivotec.chatroom.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class PrivilegeLevelTab implements Parcelable {
    /**
     * Android finds the Parcelable factory through this static field named CREATOR, so renaming it
     * or making it non-static stops tabs from being rebuilt from a Parcel.
     */
    public static final Creator CREATOR = new Creator(null);
    /**
     * Each SerializedName gives the JSON key that Gson reads into the field below it. Keys that
     * are absent from the JSON leave the field at the value set by the no-argument constructor.
     */
    @SerializedName("condition_desc")
    private final String conditionDesc;
    @SerializedName("condition_matched")
    private final boolean conditionMatched;
    @SerializedName("condition_status")
    private final String conditionStatus;
    @SerializedName("condition_value")
    private final String conditionValue;
    @SerializedName("is_current_level")
    private final boolean isCurrentLevel;
    @SerializedName("level")
    private final int level;
    @SerializedName("previous_level")
    private final int previousLevel;
    @SerializedName("previous_title")
    private final String previousTitle;
    @SerializedName("privileges")
    private final HonorPrivileges privileges;
    @SerializedName("privilege_desc")
    private final String privilegeDesc;
    @SerializedName("title")
    private final String title;

    /**
     * Delegates with null for every string and for privileges, false for both flags and 0 for both
     * levels. Gson can use this constructor before it sets fields from the JSON.
     */
    public PrivilegeLevelTab() {
        this(null, null, false, null, null, false, 0, 0, null, null, null);
    }

    public PrivilegeLevelTab(String title, String conditionDesc, boolean conditionMatched, String conditionStatus, String conditionValue, boolean isCurrentLevel, int level, int previousLevel, String previousTitle, String privilegeDesc, HonorPrivileges privileges) {
        this.title = title;
        this.conditionDesc = conditionDesc;
        this.conditionMatched = conditionMatched;
        this.conditionStatus = conditionStatus;
        this.conditionValue = conditionValue;
        this.isCurrentLevel = isCurrentLevel;
        this.level = level;
        this.previousLevel = previousLevel;
        this.previousTitle = previousTitle;
        this.privilegeDesc = privilegeDesc;
        this.privileges = privileges;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivilegeLevelTab)) {
            return false;
        }
        PrivilegeLevelTab privilegeLevelTab = (PrivilegeLevelTab) obj;
        // Strings and privileges are compared with Intrinsics.areEqual, which treats two nulls as
        // equal and otherwise calls equals. Flags and ints are compared with ==.
        return Intrinsics.areEqual(this.title, privilegeLevelTab.title) && Intrinsics.areEqual(this.conditionDesc, privilegeLevelTab.conditionDesc) && this.conditionMatched == privilegeLevelTab.conditionMatched && Intrinsics.areEqual(this.conditionStatus, privilegeLevelTab.conditionStatus) && Intrinsics.areEqual(this.conditionValue, privilegeLevelTab.conditionValue) && this.isCurrentLevel == privilegeLevelTab.isCurrentLevel && this.level == privilegeLevelTab.level && this.previousLevel == privilegeLevelTab.previousLevel && Intrinsics.areEqual(this.previousTitle, privilegeLevelTab.previousTitle) && Intrinsics.areEqual(this.privilegeDesc, privilegeLevelTab.privilegeDesc) && Intrinsics.areEqual(this.privileges, privilegeLevelTab.privileges);
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Each step adds one field's hash to the running total and multiplies by 31, where a null
        // adds 0 and a true flag adds 1. A tab made by the no-argument constructor therefore
        // hashes to 0, because every term is 0.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String conditionDesc = this.conditionDesc;
        hashCode = (hashCode + (conditionDesc == null ? 0 : conditionDesc.hashCode())) * 31;
        hashCode = (hashCode + (this.conditionMatched ? 1 : 0)) * 31;
        String conditionStatus = this.conditionStatus;
        hashCode = (hashCode + (conditionStatus == null ? 0 : conditionStatus.hashCode())) * 31;
        String conditionValue = this.conditionValue;
        hashCode = (hashCode + (conditionValue == null ? 0 : conditionValue.hashCode())) * 31;
        // Packs three steps into one: isCurrentLevel, then level, then previousLevel, each
        // followed by a multiply by 31, in the same order as the fields in equals.
        hashCode = (((hashCode + (this.isCurrentLevel ? 1 : 0)) * 31 + this.level) * 31 + this.previousLevel) * 31;
        String previousTitle = this.previousTitle;
        hashCode = (hashCode + (previousTitle == null ? 0 : previousTitle.hashCode())) * 31;
        String privilegeDesc = this.privilegeDesc;
        hashCode = (hashCode + (privilegeDesc == null ? 0 : privilegeDesc.hashCode())) * 31;
        HonorPrivileges privileges = this.privileges;
        // The last field is added without a final multiply.
        return hashCode + (privileges != null ? privileges.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all eleven fields in a data-class style string, and null fields print as "null".
        StringBuilder builder = new StringBuilder("PrivilegeLevelTab(title=");
        builder.append(this.title);
        builder.append(", conditionDesc=");
        builder.append(this.conditionDesc);
        builder.append(", conditionMatched=");
        builder.append(this.conditionMatched);
        builder.append(", conditionStatus=");
        builder.append(this.conditionStatus);
        builder.append(", conditionValue=");
        builder.append(this.conditionValue);
        builder.append(", isCurrentLevel=");
        builder.append(this.isCurrentLevel);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", previousLevel=");
        builder.append(this.previousLevel);
        builder.append(", previousTitle=");
        builder.append(this.previousTitle);
        builder.append(", privilegeDesc=");
        builder.append(this.privilegeDesc);
        builder.append(", privileges=");
        builder.append(this.privileges);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here defines the Parcel layout. createFromParcel reads in exactly this
        // sequence, so any new field must go in the same position in both methods.
        parcel.writeString(this.title);
        parcel.writeString(this.conditionDesc);
        // Each boolean is written as one byte, 1 for true and 0 for false, and is read back as
        // true for any non-zero byte.
        parcel.writeByte(this.conditionMatched ? (byte) 1 : 0);
        parcel.writeString(this.conditionStatus);
        parcel.writeString(this.conditionValue);
        parcel.writeByte(this.isCurrentLevel ? (byte) 1 : 0);
        parcel.writeInt(this.level);
        parcel.writeInt(this.previousLevel);
        parcel.writeString(this.previousTitle);
        parcel.writeString(this.privilegeDesc);
        // writeParcelable records the object's class along with its data, so privileges may be
        // null here. On read it is rebuilt with HonorPrivileges' class loader.
        parcel.writeParcelable(this.privileges, flags);
    }

    public static final class Creator implements Parcelable.Creator<PrivilegeLevelTab> {
        /**
         * The marker argument is not used.
         */
        public Creator(DefaultConstructorMarker marker) {
        }

        // Missing strings are restored as empty strings.
        @Override
        public PrivilegeLevelTab createFromParcel(Parcel parcel) {
            // Reads must follow writeToParcel's order exactly: title, conditionDesc, the
            // conditionMatched byte, conditionStatus, conditionValue, the isCurrentLevel byte, the
            // two ints, previousTitle and privilegeDesc, with privileges last. Reading one item
            // out of place shifts every later read.
            String title = parcel.readString();
            if (title == null) {
                title = "";
            }
            String conditionDesc = parcel.readString();
            if (conditionDesc == null) {
                conditionDesc = "";
            }
            boolean conditionMatched = parcel.readByte() != 0;
            String conditionStatus = parcel.readString();
            if (conditionStatus == null) {
                conditionStatus = "";
            }
            String conditionValue = parcel.readString();
            if (conditionValue == null) {
                conditionValue = "";
            }
            boolean isCurrentLevel = parcel.readByte() != 0;
            int level = parcel.readInt();
            int previousLevel = parcel.readInt();
            String previousTitle = parcel.readString();
            if (previousTitle == null) {
                previousTitle = "";
            }
            String privilegeDesc = parcel.readString();
            if (privilegeDesc == null) {
                privilegeDesc = "";
            }
            // privileges is the only reference field without a default, so if null was written,
            // null is passed to the constructor.
            return new PrivilegeLevelTab(title, conditionDesc, conditionMatched, conditionStatus, conditionValue, isCurrentLevel, level, previousLevel, previousTitle, privilegeDesc, (HonorPrivileges) parcel.readParcelable(HonorPrivileges.class.getClassLoader()));
        }

        @Override
        public PrivilegeLevelTab[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new PrivilegeLevelTab[size];
        }
    }
}
