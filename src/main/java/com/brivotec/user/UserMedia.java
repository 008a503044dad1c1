/*
 * An immutable value holding a media item's id, url, type and usage. Nulls are rejected at
 * construction, it passes between components as a Parcelable, and equality covers all four fields.
 */
package com.brivotec.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
/**
 * 资源
 */
public final class UserMedia implements Parcelable {

    @NotNull
    public final String id;

    /**
     * 资源中url
     */
    @NotNull
    public final String url;

    /**
     * 类型
     */
    @NotNull
    public final String mediaType;

    /**
     * 用途
     */
    @NotNull
    public final String usage;

    public UserMedia(@NotNull String id, @NotNull String url, @NotNull String mediaType, @NotNull String usage) {
        // Each check throws if its argument is null, so no field is ever null and the length and
        // hashCode calls below never see null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(usage, "usage");

        this.id = id;
        this.url = url;
        this.mediaType = mediaType;
        this.usage = usage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // This write order is the read order that createFromParcel relies on.
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(mediaType);
        dest.writeString(usage);
    }

    public final boolean isValid(){
        // Only id and url must be non-empty; mediaType and usage may be empty.
        return id.length() > 0 && url.length() > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserMedia)) return false;

        UserMedia userMedia = (UserMedia) o;

        if(!Intrinsics.areEqual(id, userMedia.id)) return false;
        if(!Intrinsics.areEqual(url, userMedia.url)) return false;
        if(!Intrinsics.areEqual(mediaType, userMedia.mediaType)) return false;
        if(!Intrinsics.areEqual(usage, userMedia.usage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash times 31 and folds in url and mediaType through
        // CommonUtils.hashMix with multiplier 31, then adds the usage hash. Every input also takes
        // part in equals, so equal objects get equal hashes.
        int result = id.hashCode() * 31;
        result = CommonUtils.hashMix(url, result, 31);
        result = CommonUtils.hashMix(mediaType, result, 31);
        return usage.hashCode() + result;
    }

    @NotNull
    public String toString() {
        return CommonUtils.newStringBuilderFrom("UserMedia(id=").append(id).append(", url=").append(url).append(", mediaType=")
                .append(mediaType).append(", usage=").append(usage).append(')').toString();
    }

    public static final Creator<UserMedia> CREATOR = new Creator<UserMedia>() {
        @Override
        @NotNull
        public UserMedia createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the four strings in writeToParcel's order. A null string from the Parcel fails
            // the constructor's checks.
            return new UserMedia(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public UserMedia[] newArray(int size) {
            return new UserMedia[size];
        }
    };
}
