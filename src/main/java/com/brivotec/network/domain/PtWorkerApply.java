package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * The user's application to become a part-time worker (host), as app.parser.PtWorkerApplyParser
 * reads it: whether applying is open (allowApply), the state of the application (applyStatus:
 * "none", "submit", "reject", "pass"), the official WhatsApp contact and the invitation popup.
 */
public class PtWorkerApply implements Parcelable {

    public static final Creator<PtWorkerApply> CREATOR = new Creator<PtWorkerApply>() {
        @Override
        public PtWorkerApply createFromParcel(Parcel in) {
            return new PtWorkerApply(in);
        }

        @Override
        public PtWorkerApply[] newArray(int size) {
            return new PtWorkerApply[size];
        }
    };

    public boolean allowApply;
    public String applyStatus = "";
    public String officialWhatsapp = "";
    public String popupImgUrl = "";
    public String popupText = "";

    public PtWorkerApply() {
    }

    protected PtWorkerApply(Parcel in) {
        allowApply = in.readByte() != 0;
        applyStatus = in.readString();
        officialWhatsapp = in.readString();
        popupImgUrl = in.readString();
        popupText = in.readString();
    }

    /** The record holds an application state (it came from the server or the cache). */
    public boolean isValid() {
        return !TextUtils.isEmpty(applyStatus);
    }

    /** Same as isValid(). */
    public boolean isAvailable() {
        return isValid();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (allowApply ? 1 : 0));
        dest.writeString(applyStatus);
        dest.writeString(officialWhatsapp);
        dest.writeString(popupImgUrl);
        dest.writeString(popupText);
    }
}
