/*
 * Holds one named gift category (a key, a display title and its gifts) and moves it between
 * Android components as a Parcelable. writeToParcel writes the two strings, the gift count and
 * then each gift in turn, and CategoryCreator reads them back in exactly that order, so the two
 * must change together. The masked constructor substitutes empty strings or an empty list for the
 * arguments whose bits are set, which is how the no-argument constructor gets an all-empty
 * category. equals and hashCode compare and combine the same three fields.
 */
package com.brivotec.chat.gift.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivotec.gift.sdk.domain.Gift;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatGiftCategory implements Parcelable {
    /**
     * Raw, untyped creator; createFromParcel returns Object, so callers cast the result to
     * ChatGiftCategory.
     */
    public static final Parcelable.Creator CREATOR = new CategoryCreator();

    @SerializedName("category")
    private final String category;

    @SerializedName("category_title")
    private final String categoryTitle;
    /**
     * Public and final, so callers can change the list's contents but cannot swap the list. The
     * constructors reject a null list.
     */
    public final List<Gift> giftList;

    public static final class CategoryCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            String category = parcel.readString();
            String categoryTitle = parcel.readString();
            int readInt = parcel.readInt();
            // The count is the one written by writeToParcel from the list size. A negative count
            // would make the ArrayList constructor throw.
            ArrayList<Gift> arrayList = new ArrayList<>(readInt);
            // Counts down from the stored size and reads one gift per pass. For a count of 2: pass
            // one reads a gift (count becomes 1), pass two reads another (count becomes 0), pass
            // three returns the two-gift category.
            while (true) {
                int i = readInt - 1;
                if (readInt == 0) {
                    return new ChatGiftCategory(category, categoryTitle, arrayList);
                }
                // Each gift is read with this class's class loader, matching the writeParcelable
                // calls in writeToParcel.
                arrayList.add((Gift) parcel.readParcelable(ChatGiftCategory.class.getClassLoader()));
                readInt = i;
            }
        }

        @Override
        public Object[] newArray(int size) {
            return new ChatGiftCategory[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ChatGiftCategory() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced: category "", title ""
        // and a new empty list.
        this(null, null, null, 7);
    }

    public ChatGiftCategory(String category, String categoryTitle, List<Gift> list) {
        Intrinsics.checkNotNullParameter(list, "giftList");
        this.category = category;
        this.categoryTitle = categoryTitle;
        this.giftList = list;
    }

    /**
     * Fills in the defaults for every argument whose bit is set in the mask.
     */
    public ChatGiftCategory(String category, String categoryTitle, List list, int mask) {
        // Bit 1 blanks the category, bit 2 the title and bit 4 the list. Mask 5 gives category "",
        // keeps the given title and uses a new empty list.
        category = (mask & 1) != 0 ? "" : category;
        categoryTitle = (mask & 2) != 0 ? "" : categoryTitle;
        List arrayList = (mask & 4) != 0 ? new ArrayList() : list;
        Intrinsics.checkNotNullParameter(arrayList, "giftList");
        this.category = category;
        this.categoryTitle = categoryTitle;
        this.giftList = arrayList;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCategoryTitle() {
        return this.categoryTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatGiftCategory)) {
            return false;
        }
        ChatGiftCategory chatGiftCategory = (ChatGiftCategory) obj;
        return Intrinsics.areEqual(this.category, chatGiftCategory.category) && Intrinsics.areEqual(this.categoryTitle, chatGiftCategory.categoryTitle) && Intrinsics.areEqual(this.giftList, chatGiftCategory.giftList);
    }

    @Override
    public int hashCode() {
        String category = this.category;
        int i = 0;
        // Uses the usual 31-multiplier fold over category, title and list, with 0 for a null
        // field, so categories that are equal under equals hash alike.
        int hashCode = (category != null ? category.hashCode() : 0) * 31;
        String categoryTitle = this.categoryTitle;
        hashCode = (hashCode + (categoryTitle != null ? categoryTitle.hashCode() : 0)) * 31;
        List list = this.giftList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChatGiftCategory(name=");
        builder.append(this.category);
        builder.append(", title=");
        builder.append(this.categoryTitle);
        builder.append(", giftList=");
        builder.append(this.giftList);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.category);
        parcel.writeString(this.categoryTitle);
        Collection<Gift> collection = this.giftList;
        // The size is written before the gifts because the reader needs it to know how many gifts
        // follow.
        parcel.writeInt(collection.size());
        for (Gift gift : collection) {
            parcel.writeParcelable(gift, flags);
        }
    }
}
