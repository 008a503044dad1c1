/*
 * A set of up to four optional noble privileges (badge, car effect, chat frame, princess display),
 * each a Privilege mapped by Gson from its own JSON key. writeToParcel hands each one to
 * Parcel.writeParcelable, and the Parcel constructor reads them back in the same order using
 * Privilege's class loader, so Privilege's own CREATOR does the field work. Any of the four may be
 * null, and equals, hashCode and toString all allow that.
 */
package com.brivotec.chatroom.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HonorPrivileges implements Parcelable {
    /**
     * Android finds this creator through the CREATOR field when reading an HonorPrivileges from a
     * Parcel.
     */
    public static final HonorPrivilegesCreator CREATOR = new HonorPrivilegesCreator(null);
    @SerializedName("noble_badge")
    private final Privilege nobleBadge;
    @SerializedName("noble_car_effect")
    private final Privilege nobleCarEffect;
    @SerializedName("noble_chat_frame")
    private final Privilege nobleChatFrame;
    @SerializedName("princess_display")
    private final Privilege princessDisplay;

    public static final class HonorPrivilegesCreator implements Creator<HonorPrivileges> {
        public HonorPrivilegesCreator(DefaultConstructorMarker marker) {
        }

        public HonorPrivileges createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new HonorPrivileges(parcel);
        }

        public HonorPrivileges[] newArray(int size) {
            return new HonorPrivileges[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HonorPrivileges)) {
            return false;
        }
        HonorPrivileges honorPrivileges = (HonorPrivileges) obj;
        if (!Intrinsics.areEqual(this.nobleBadge, honorPrivileges.nobleBadge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nobleCarEffect, honorPrivileges.nobleCarEffect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nobleChatFrame, honorPrivileges.nobleChatFrame)) {
            return false;
        }
        return Intrinsics.areEqual(this.princessDisplay, honorPrivileges.princessDisplay);
    }

    public int hashCode() {
        Privilege nobleBadge = this.nobleBadge;
        int princessHash = 0;
        // A null privilege hashes as 0 in a 31-multiplier chain that follows equals order. With
        // only princessDisplay set, the result equals that privilege's own hash, since each
        // earlier step is 0 * 31.
        int badgeResult = (nobleBadge == null ? 0 : nobleBadge.hashCode()) * 31;
        Privilege nobleCarEffect = this.nobleCarEffect;
        int carEffectResult = (badgeResult + (nobleCarEffect == null ? 0 : nobleCarEffect.hashCode())) * 31;
        Privilege nobleChatFrame = this.nobleChatFrame;
        int chatFrameResult = (carEffectResult + (nobleChatFrame == null ? 0 : nobleChatFrame.hashCode())) * 31;
        Privilege princessDisplay = this.princessDisplay;
        if (princessDisplay != null) {
            princessHash = princessDisplay.hashCode();
        }
        return chatFrameResult + princessHash;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilderFrom("HonorPrivileges(nobleBadge=").append(this.nobleBadge).append(", nobleCarEffect=").append(this.nobleCarEffect).append(", nobleChatFrame=").append(this.nobleChatFrame).append(", princessDisplay=");
        builder.append(this.princessDisplay);
        builder.append(')');
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeParcelable records a null marker or the class name before the fields. This lets a
        // null privilege come back as null, and it is why the reader needs a class loader.
        parcel.writeParcelable(this.nobleBadge, flags);
        parcel.writeParcelable(this.nobleCarEffect, flags);
        parcel.writeParcelable(this.nobleChatFrame, flags);
        parcel.writeParcelable(this.princessDisplay, flags);
    }

    public HonorPrivileges(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the write order: badge, car effect, chat frame, princess display. Each
        // Privilege comes back without its displayBackground, because Privilege does not parcel
        // that field.
        Privilege nobleBadge = (Privilege) parcel.readParcelable(Privilege.class.getClassLoader());
        Privilege nobleCarEffect = (Privilege) parcel.readParcelable(Privilege.class.getClassLoader());
        Privilege nobleChatFrame = (Privilege) parcel.readParcelable(Privilege.class.getClassLoader());
        Privilege princessDisplay = (Privilege) parcel.readParcelable(Privilege.class.getClassLoader());
        this.nobleBadge = nobleBadge;
        this.nobleCarEffect = nobleCarEffect;
        this.nobleChatFrame = nobleChatFrame;
        this.princessDisplay = princessDisplay;
    }

    /**
     * All four privileges start null.
     */
    public HonorPrivileges() {
        this.nobleBadge = null;
        this.nobleCarEffect = null;
        this.nobleChatFrame = null;
        this.princessDisplay = null;
    }
}
