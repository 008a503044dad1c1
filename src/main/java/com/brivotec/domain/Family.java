/*
 * Holds one family group as the current user sees it: profile, experience and member counts,
 * invite code, the user's own role and status, and member and applicant lists. The mask
 * constructor lets callers pass only some values and take empty strings or zero for the rest.
 * Equality, hashing, toString and the Parcel format all cover the same thirteen scalar fields. The
 * two user lists and extraJson are left out of each, so a parcelled copy comes back with empty
 * lists and no extraJson.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class Family implements Parcelable {
   /**
    * Rebuilds a Family using the field order that writeToParcel writes.
    */
   public static final Creator CREATOR = new FamilyParcelCreator();
   public int count;
   public int exp;
   public String familyId;
   public String icon;
   public String inviteCode;
   public int maxCount;
   public int maxExp;
   public int myRole;
   public String myStatus;
   public String tag;
   public List<User> applicantList;
   public String desc;
   public List<User> memberList;
   /**
    * No constructor here sets it, so it stays null unless assigned directly.
    */
   public JSONObject extraJson;
   public int newRequest;
   public String name;

   public Family() {
      // Mask 8191 sets all thirteen bits, so every string becomes empty and every int becomes
      // zero.
      this(null, null, null, null, null, 0, 0, 0, 0, null, 0, 0, null, 8191);
   }

   /** A family known only by its id; every other field takes its default. */
   public Family(String familyId) {
      // 8190 is 8191 with bit 1 cleared, which keeps familyId and defaults the other twelve
      // parameters.
      this(familyId, null, null, null, null, 0, 0, 0, 0, null, 0, 0, null, 8190);
   }

   /**
    * inviteCode and myStatus must be non-null or the Kotlin null check throws; the other strings
    * may be null. Both lists start empty and mutable.
    */
   public Family(String familyId, String icon, String name, String tag, String desc, int exp, int maxExp, int count, int maxCount, String inviteCode, int newRequest, int myRole, String myStatus) {
      Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
      Intrinsics.checkNotNullParameter(myStatus, "myStatus");
      this.familyId = familyId;
      this.icon = icon;
      this.name = name;
      this.tag = tag;
      this.desc = desc;
      this.exp = exp;
      this.maxExp = maxExp;
      this.count = count;
      this.maxCount = maxCount;
      this.inviteCode = inviteCode;
      this.newRequest = newRequest;
      this.myRole = myRole;
      this.myStatus = myStatus;
      this.memberList = new ArrayList<>();
      this.applicantList = new ArrayList<>();
   }

   // Each set bit of defaultsMask replaces the matching parameter with its default value.
   public Family(String familyId, String icon, String name, String tag, String desc, int exp, int maxExp, int count, int maxCount, String inviteCode, int newRequest, int myRole, String myStatus, int defaultsMask) {
      // Bit 1 << i maps to the i-th parameter, from familyId at 1 to myStatus at 4096; for
      // example, mask 6 (2 + 4) blanks only icon and name. Defaulted strings become empty, so the
      // null checks in the main constructor pass for them.
      this((defaultsMask & 1) != 0 ? "" : familyId,
            (defaultsMask & 2) != 0 ? "" : icon,
            (defaultsMask & 4) != 0 ? "" : name,
            (defaultsMask & 8) != 0 ? "" : tag,
            (defaultsMask & 16) != 0 ? "" : desc,
            (defaultsMask & 32) != 0 ? 0 : exp,
            (defaultsMask & 64) != 0 ? 0 : maxExp,
            (defaultsMask & 128) != 0 ? 0 : count,
            (defaultsMask & 256) != 0 ? 0 : maxCount,
            (defaultsMask & 512) != 0 ? "" : inviteCode,
            (defaultsMask & 1024) != 0 ? 0 : newRequest,
            (defaultsMask & 2048) == 0 ? myRole : 0,
            (defaultsMask & 4096) == 0 ? myStatus : "");
   }

   public final boolean isApplying() {
      // areEqual is null-safe, so a null myStatus reads as not applying.
      return Intrinsics.areEqual("applying", this.myStatus);
   }

   public final boolean isFamilyIdEmpty() {
      CharSequence familyId = this.familyId;
      // Treats null and a zero-length id alike.
      return familyId == null || familyId.length() == 0;
   }

   public final void setMyStatus(String myStatus) {
      // Rejects null, keeping the non-null rule the constructor sets for myStatus.
      Intrinsics.checkNotNullParameter(myStatus, "<set-?>");
      this.myStatus = myStatus;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Family) {
            Family family = (Family)other;
            // Every string comparison is null-safe, so two families whose desc is null in both
            // still match on that field.
            if (Intrinsics.areEqual(this.familyId, family.familyId) && Intrinsics.areEqual(this.icon, family.icon) && Intrinsics.areEqual(this.name, family.name) && Intrinsics.areEqual(this.tag, family.tag) && Intrinsics.areEqual(this.desc, family.desc) && this.exp == family.exp && this.maxExp == family.maxExp && this.count == family.count && this.maxCount == family.maxCount && Intrinsics.areEqual(this.inviteCode, family.inviteCode) && this.newRequest == family.newRequest && this.myRole == family.myRole && Intrinsics.areEqual(this.myStatus, family.myStatus)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public int hashCode() {
      // Folds the same fields as equals with multiplier 31, and a null string counts as 0, so
      // equal families hash alike; int overflow just wraps.
      int result = this.familyId != null ? this.familyId.hashCode() : 0;
      result = result * 31 + (this.icon != null ? this.icon.hashCode() : 0);
      result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 31 + (this.tag != null ? this.tag.hashCode() : 0);
      result = result * 31 + (this.desc != null ? this.desc.hashCode() : 0);
      result = result * 31 + this.exp;
      result = result * 31 + this.maxExp;
      result = result * 31 + this.count;
      result = result * 31 + this.maxCount;
      result = result * 31 + (this.inviteCode != null ? this.inviteCode.hashCode() : 0);
      result = result * 31 + this.newRequest;
      result = result * 31 + this.myRole;
      return result * 31 + (this.myStatus != null ? this.myStatus.hashCode() : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Family(id=").append(this.familyId).append(", icon=").append(this.icon).append(", name=").append(this.name).append(", tag=").append(this.tag).append(", desc=").append(this.desc).append(", exp=").append(this.exp).append(", maxExp=").append(this.maxExp).append(", count=").append(this.count).append(", maxCount=").append(this.maxCount).append(", inviteCode=").append(this.inviteCode).append(", newRequest=").append(this.newRequest).append(", myRole=").append(this.myRole).append(", myStatus=");
      builder.append(this.myStatus);
      builder.append(")");
      return builder.toString();
   }

   /**
    * This order must match FamilyParcelCreator field for field, so a new field has to go in at the
    * same position in both.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.familyId);
      parcel.writeString(this.icon);
      parcel.writeString(this.name);
      parcel.writeString(this.tag);
      parcel.writeString(this.desc);
      parcel.writeInt(this.exp);
      parcel.writeInt(this.maxExp);
      parcel.writeInt(this.count);
      parcel.writeInt(this.maxCount);
      parcel.writeString(this.inviteCode);
      parcel.writeInt(this.newRequest);
      parcel.writeInt(this.myRole);
      parcel.writeString(this.myStatus);
   }

   public static final class FamilyParcelCreator implements Creator {
      public final Object createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         String familyId = in.readString();
         String icon = in.readString();
         String name = in.readString();
         String tag = in.readString();
         String desc = in.readString();
         int exp = in.readInt();
         int maxExp = in.readInt();
         int count = in.readInt();
         int maxCount = in.readInt();
         String inviteCode = in.readString();
         int newRequest = in.readInt();
         int myRole = in.readInt();
         // myStatus is read last, inline, which keeps it after myRole as it was written.
         return new Family(familyId, icon, name, tag, desc, exp, maxExp, count, maxCount, inviteCode, newRequest, myRole, in.readString());
      }

      public final Object[] newArray(int size) {
         // Lets the platform allocate typed arrays when it reads Family arrays.
         return new Family[size];
      }
   }
}
