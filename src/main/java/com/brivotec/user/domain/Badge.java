/*
 * Holds one badge's display data and carries it between Android components through a Parcel. The
 * Parcel constructor must read fields in exactly the order and with the same types that
 * writeToParcel writes them. Equality and hashing use only code, so two badges with the same code
 * but a different level or title count as the same entry in sets and maps.
 */
package com.brivotec.user.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class Badge implements Parcelable {

    public String code = "";    // 编码id
    public String title = "";       // 标题
    public String icon = "";        // 图标地址
    /**
     * Unlike most string fields, imageUrl and expireTime start as null rather than empty, so
     * readers should not assume a non-null value.
     */
    public String imageUrl;
    public String detailUrl = "";
    public int level = 1;         // 徽章等级
    public int type;        // 类型
    public String expireTime;   // 过期时间
    public int sortOrder;       // 自定义展示排序
    public String description = "";   // 描述
    public boolean displayed;     // 是否被佩戴展示
    public boolean active;      // 是否激活
    public int requiredValue;       // 条件
    public String remark = "";

    public Badge() {
    }

    /**
     * Mirrors writeToParcel step by step: three strings, three ints (level, requiredValue,
     * sortOrder), two strings, two int-coded booleans, type, then three strings; adding a field
     * means adding it at the same position in both methods.
     */
    public Badge(Parcel in) {
        code = in.readString();
        title = in.readString();
        icon = in.readString();
        level = in.readInt();
        requiredValue = in.readInt();
        sortOrder = in.readInt();
        expireTime = in.readString();
        description = in.readString();
        // Booleans travel as ints, and any nonzero value reads back as true.
        displayed = in.readInt() != 0;
        active = in.readInt() != 0;
        type = in.readInt();
        imageUrl = in.readString();
        detailUrl = in.readString();
        remark = in.readString();
    }

    public static final Creator<Badge> CREATOR = new Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel in) {
            return new Badge(in);
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Badge badge = (Badge) o;

        // A null code equals only another null code, matching hashCode, which returns 0 for null.
        return code != null ? code.equals(badge.code) : badge.code == null;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boolean fields are written as 1 or 0, which the Parcel constructor turns back into true or
     * false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeInt(level);
        dest.writeInt(requiredValue);
        dest.writeInt(sortOrder);
        dest.writeString(expireTime);
        dest.writeString(description);
        dest.writeInt(displayed ? 1 : 0);
        dest.writeInt(active ? 1 : 0);
        dest.writeInt(type);
        dest.writeString(imageUrl);
        dest.writeString(detailUrl);
        dest.writeString(remark);
    }
}
