/*
 * Carries one chat room game setup: a view style string and five game lists. The constructor
 * rejects nulls and stores the given list references. writeToParcel writes each list as a count
 * followed by its games. GameConfigParcelCreator reads the counts and games back in the same
 * order, so the two sides must change together.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameConfig implements Parcelable {
   /**
    * The platform uses this creator to rebuild instances from a Parcel.
    */
   public static final Creator CREATOR = new GameConfigParcelCreator();
   public final List<ChatRoomGame> gamingList;
   public final List<ChatRoomGame> mobaGameList;
   public final List<ChatRoomGame> singleGameList;
   public final List<ChatRoomGame> trendItemList;
   public final List<ChatRoomGame> trendingList;
   public final String viewStyle;

   public GameConfig(String viewStyle, List<? extends ChatRoomGame> trendingList, List<? extends ChatRoomGame> gamingList, List<? extends ChatRoomGame> trendItemList, List<? extends ChatRoomGame> mobaGameList, List<? extends ChatRoomGame> singleGameList) {
      Intrinsics.checkNotNullParameter(viewStyle, "viewStyle");
      Intrinsics.checkNotNullParameter(trendingList, "trendingList");
      Intrinsics.checkNotNullParameter(gamingList, "gamingList");
      Intrinsics.checkNotNullParameter(trendItemList, "trendItemList");
      Intrinsics.checkNotNullParameter(mobaGameList, "mobaGameList");
      Intrinsics.checkNotNullParameter(singleGameList, "singleGameList");
      this.viewStyle = viewStyle;
      // The wildcard list is viewed as List<ChatRoomGame> through an unchecked cast; its elements
      // are neither copied nor checked.
      this.trendingList = (List<ChatRoomGame>) trendingList;
      this.gamingList = (List<ChatRoomGame>) gamingList;
      this.trendItemList = (List<ChatRoomGame>) trendItemList;
      this.mobaGameList = (List<ChatRoomGame>) mobaGameList;
      this.singleGameList = (List<ChatRoomGame>) singleGameList;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.viewStyle);
      // The size goes first so the reader knows how many games belong to this list before the next
      // one starts; an empty list writes just 0.
      parcel.writeInt(this.trendingList.size());
      Iterator<ChatRoomGame> iterator = this.trendingList.iterator();

      while(iterator.hasNext()) {
         // writeParcelable stores each game's class name with its data, which lets readParcelable
         // pick the right creator.
         parcel.writeParcelable(iterator.next(), flags);
      }

      // gamingList, trendItemList, mobaGameList and singleGameList follow with the same
      // count-then-items layout.
      parcel.writeInt(this.gamingList.size());
      iterator = this.gamingList.iterator();

      while(iterator.hasNext()) {
         parcel.writeParcelable(iterator.next(), flags);
      }

      parcel.writeInt(this.trendItemList.size());
      iterator = this.trendItemList.iterator();

      while(iterator.hasNext()) {
         parcel.writeParcelable(iterator.next(), flags);
      }

      parcel.writeInt(this.mobaGameList.size());
      iterator = this.mobaGameList.iterator();

      while(iterator.hasNext()) {
         parcel.writeParcelable(iterator.next(), flags);
      }

      parcel.writeInt(this.singleGameList.size());
      iterator = this.singleGameList.iterator();

      while(iterator.hasNext()) {
         parcel.writeParcelable(iterator.next(), flags);
      }

   }

   public static final class GameConfigParcelCreator implements Creator {
      public final Object createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         String viewStyle = in.readString();
         int size = in.readInt();
         // Presizes the list with the count just read; a count of 0 gives an empty list and skips
         // the loop.
         List<ChatRoomGame> trendingList = new ArrayList<>(size);

         for(; size != 0; --size) {
            // Uses GameConfig's class loader to find the ChatRoomGame creator, and casts each
            // element back to ChatRoomGame.
            trendingList.add((ChatRoomGame)in.readParcelable(GameConfig.class.getClassLoader()));
         }

         // Reads must stay in write order: trending, gaming, trend items, moba, single.
         size = in.readInt();
         List<ChatRoomGame> gamingList = new ArrayList<>(size);

         while(size != 0) {
            gamingList.add((ChatRoomGame)in.readParcelable(GameConfig.class.getClassLoader()));
            --size;
         }

         size = in.readInt();
         List<ChatRoomGame> trendItemList = new ArrayList<>(size);

         while(size != 0) {
            trendItemList.add((ChatRoomGame)in.readParcelable(GameConfig.class.getClassLoader()));
            --size;
         }

         size = in.readInt();
         List<ChatRoomGame> mobaGameList = new ArrayList<>(size);

         while(size != 0) {
            mobaGameList.add((ChatRoomGame)in.readParcelable(GameConfig.class.getClassLoader()));
            --size;
         }

         size = in.readInt();
         List<ChatRoomGame> singleGameList = new ArrayList<>(size);

         while(size != 0) {
            singleGameList.add((ChatRoomGame)in.readParcelable(GameConfig.class.getClassLoader()));
            --size;
         }

         // Reassembles the config through the null-checking constructor with the five rebuilt
         // lists.
         return new GameConfig(viewStyle, trendingList, gamingList, trendItemList, mobaGameList, singleGameList);
      }

      public final Object[] newArray(int size) {
         return new GameConfig[size];
      }
   }
}
