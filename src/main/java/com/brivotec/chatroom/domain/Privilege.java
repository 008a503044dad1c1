/*
 * Display data for one privilege: a title, a count and several image URLs, filled from JSON by
 * Gson and carried through Android Parcels. writeToParcel writes eight fields in a fixed order,
 * and PrivilegeCreator reads them in that order, turns null strings into "" and passes them to the
 * mask constructor. displayBackground is not parcelled, so a rebuilt object always has it null. In
 * the mask constructor each bit replaces one argument with null or 0; the creator and the
 * no-argument constructor use this to pick defaults.
 */
package com.brivotec.chatroom.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Privilege implements Parcelable {
    /**
     * Android finds this creator through the CREATOR field when rebuilding a Privilege, including
     * during the readParcelable calls in HonorPrivileges.
     */
    public static final PrivilegeCreator CREATOR = new PrivilegeCreator(null);
    @SerializedName("display_background")
    private final String displayBackground;
    @SerializedName("display_bottom_url")
    private final String displayBottomUrl;
    @SerializedName("display_count")
    private final int displayCount;
    @SerializedName("display_large_url")
    private final String displayLargeUrl;
    @SerializedName("display_top_url")
    private final String displayTopUrl;
    @SerializedName("display_url")
    private final String displayUrl;
    @SerializedName("preview_url")
    private final String previewUrl;
    @SerializedName("thumbnail_url")
    private final String thumbnailUrl;
    @SerializedName("title")
    private final String title;

    public static final class PrivilegeCreator implements Creator<Privilege> {
        public PrivilegeCreator(DefaultConstructorMarker marker) {
        }

        public Privilege createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each string read below falls back to "" when the parcel holds null, so a rebuilt
            // Privilege has no null strings except displayBackground.
            String empty = "";
            String title = parcel.readString();
            if (title == null) {
                title = empty;
            }
            String displayUrl = parcel.readString();
            if (displayUrl == null) {
                displayUrl = empty;
            }
            String displayLargeUrl = parcel.readString();
            if (displayLargeUrl == null) {
                displayLargeUrl = empty;
            }
            String previewUrl = parcel.readString();
            if (previewUrl == null) {
                previewUrl = empty;
            }
            // The int sits between previewUrl and thumbnailUrl in the stream, mirroring
            // writeToParcel; reading it anywhere else would shift every later field.
            int displayCount = parcel.readInt();
            String thumbnailUrl = parcel.readString();
            if (thumbnailUrl == null) {
                thumbnailUrl = empty;
            }
            String displayTopUrl = parcel.readString();
            if (displayTopUrl == null) {
                displayTopUrl = empty;
            }
            String displayBottomUrl = parcel.readString();
            if (displayBottomUrl == null) {
                displayBottomUrl = empty;
            }
            // Mask 256 sets only the ninth bit, so displayBackground is forced to null and the
            // eight read values are kept as given.
            return new Privilege(title, displayUrl, displayLargeUrl, previewUrl, displayCount, thumbnailUrl, displayTopUrl, displayBottomUrl, null, 256);
        }

        public Privilege[] newArray(int size) {
            return new Privilege[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Privilege)) {
            return false;
        }
        Privilege privilege = (Privilege) obj;
        if (!Intrinsics.areEqual(this.title, privilege.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayUrl, privilege.displayUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayLargeUrl, privilege.displayLargeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUrl, privilege.previewUrl)) {
            return false;
        }
        // displayCount is compared in its place among the strings, the same order in which
        // hashCode folds the fields.
        if (this.displayCount != privilege.displayCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, privilege.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayTopUrl, privilege.displayTopUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayBottomUrl, privilege.displayBottomUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayBackground, privilege.displayBackground);
    }

    public int hashCode() {
        String title = this.title;
        int backgroundHash = 0;
        // Each field joins a 31-multiplier chain in equals order, with null strings counting as 0;
        // displayCount is added as a raw int between previewUrl and thumbnailUrl.
        int titleResult = (title == null ? 0 : title.hashCode()) * 31;
        String displayUrl = this.displayUrl;
        int displayUrlResult = (titleResult + (displayUrl == null ? 0 : displayUrl.hashCode())) * 31;
        String displayLargeUrl = this.displayLargeUrl;
        int largeUrlResult = (displayUrlResult + (displayLargeUrl == null ? 0 : displayLargeUrl.hashCode())) * 31;
        String previewUrl = this.previewUrl;
        int countResult = (((largeUrlResult + (previewUrl == null ? 0 : previewUrl.hashCode())) * 31) + this.displayCount) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int thumbnailResult = (countResult + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String displayTopUrl = this.displayTopUrl;
        int topUrlResult = (thumbnailResult + (displayTopUrl == null ? 0 : displayTopUrl.hashCode())) * 31;
        String displayBottomUrl = this.displayBottomUrl;
        int bottomUrlResult = (topUrlResult + (displayBottomUrl == null ? 0 : displayBottomUrl.hashCode())) * 31;
        String displayBackground = this.displayBackground;
        if (displayBackground != null) {
            backgroundHash = displayBackground.hashCode();
        }
        return bottomUrlResult + backgroundHash;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilderFrom("Privilege(title=").append(this.title).append(", displayUrl=").append(this.displayUrl).append(", displayLargeUrl=").append(this.displayLargeUrl).append(", previewUrl=").append(this.previewUrl).append(", displayCount=").append(this.displayCount).append(", thumbnailUrl=").append(this.thumbnailUrl).append(", displayTopUrl=").append(this.displayTopUrl);
        builder.append(", displayBottomUrl=");
        builder.append(this.displayBottomUrl);
        builder.append(", displayBackground=");
        builder.append(this.displayBackground);
        builder.append(')');
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeString(this.displayUrl);
        parcel.writeString(this.displayLargeUrl);
        parcel.writeString(this.previewUrl);
        // This order is the contract with PrivilegeCreator, so any added or reordered field must
        // change in both places.
        parcel.writeInt(this.displayCount);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.displayTopUrl);
        parcel.writeString(this.displayBottomUrl);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default
    public Privilege(String title, String displayUrl, String displayLargeUrl, String previewUrl, int displayCount, String thumbnailUrl, String displayTopUrl, String displayBottomUrl, String displayBackground, int defaultsMask) {
        // The bits map to the arguments in order: 1 is title, 2 is displayUrl, 4 is
        // displayLargeUrl, and so on up to 256 for displayBackground. Example: mask 3 sets title
        // and displayUrl to null and keeps the rest.
        this.title = (defaultsMask & 1) != 0 ? null : title;
        this.displayUrl = (defaultsMask & 2) != 0 ? null : displayUrl;
        this.displayLargeUrl = (defaultsMask & 4) != 0 ? null : displayLargeUrl;
        this.previewUrl = (defaultsMask & 8) != 0 ? null : previewUrl;
        // displayCount is a primitive, so its default is 0 rather than null.
        this.displayCount = (defaultsMask & 16) != 0 ? 0 : displayCount;
        this.thumbnailUrl = (defaultsMask & 32) != 0 ? null : thumbnailUrl;
        this.displayTopUrl = (defaultsMask & 64) != 0 ? null : displayTopUrl;
        this.displayBottomUrl = (defaultsMask & 128) != 0 ? null : displayBottomUrl;
        this.displayBackground = (defaultsMask & 256) != 0 ? null : displayBackground;
    }

    public Privilege() {
        // 511 is all nine bits (1 + 2 + ... + 256), so every string is null and displayCount is 0.
        this(null, null, null, null, 0, null, null, null, null, 511);
    }
}
