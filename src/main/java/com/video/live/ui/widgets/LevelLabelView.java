/*
 * Pill-shaped level badge: an optional icon and "Lv N" text on a rounded background, with the
 * color and icon picked by level from two resource arrays. The arrays come from XML attributes at
 * inflation, or from setupWithLevel, which picks worker or regular arrays. updateLevel looks both
 * lists up through getLevelItem, clamping out-of-range levels, then re-lays out the text. bindUser
 * reads the level from the user and hides the view for -1.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.chat2.ArrayRes2;
import app.core.ui.res.StyleableRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LevelLabelView extends LinearLayout {
   /**
    * Color ints resolved from the colors array, and below them drawable ids from the icons array,
    * both indexed by level.
    */
   public final List<Integer> colors;
   public final List<Integer> iconResIds;
   public ImageView iconView;
   public TextView levelTextView;

   public LevelLabelView(Context context) {
      super(context);
      this.colors = new ArrayList<>();
      this.iconResIds = new ArrayList<>();
      this.initAttributes(context, null);
   }

   public LevelLabelView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.colors = new ArrayList<>();
      this.iconResIds = new ArrayList<>();
      this.initAttributes(context, attrs);
   }

   public LevelLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.colors = new ArrayList<>();
      this.iconResIds = new ArrayList<>();
      this.initAttributes(context, attrs);
   }

   /**
    * Colors are replaced only when the colors array yields an entry, and icons only when
    * iconsArrayId is above 0, so an id of 0 keeps the previous style.
    */
   public final void loadLevelStyle(int colorsArrayId, int iconsArrayId) {
      ArrayList<Integer> colorResIds = new ArrayList<>();
      this.loadResourceIds(colorsArrayId, colorResIds);
      if (!colorResIds.isEmpty()) {
         this.colors.clear();
         Iterator<Integer> iterator = colorResIds.iterator();

         while (iterator.hasNext()) {
            int colorResId = iterator.next();
            this.colors.add(ContextCompat.getColor(this.getContext(), colorResId));
         }
      }

      this.loadResourceIds(iconsArrayId, this.iconResIds);
   }

   /**
    * The icon and text children are created only when attributes are given, and updateLevel,
    * updateLabelLayout and bindUser all read them.
    */
   public final void initAttributes(Context context, AttributeSet attrs) {
      if (context != null) {
         if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.LevelLabelView);
            this.loadLevelStyle(typedArray.getResourceId(StyleableRes.LevelLabelView_level_colors, ArrayRes2.c_level_color), typedArray.getResourceId(StyleableRes.LevelLabelView_level_icons, ArrayRes2.c_level_icon));
            typedArray.recycle();
            this.setOrientation(LinearLayout.HORIZONTAL);
            this.setGravity(Gravity.CENTER);
            ImageView imageView = new ImageView(this.getContext());
            int iconSize = AppUtils.dpToPx(16.0F);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
            this.iconView = imageView;
            TextView textView = new TextView(this.getContext());
            textView.setTextColor(-1);
            textView.setTextSize(10.0F);
            this.levelTextView = textView;
            this.updateLabelLayout();
            this.addView(this.iconView);
            this.addView(this.levelTextView);
         }
      }
   }

   /**
    * Clears and refills resIds only for an id above 0; each entry that holds no resource id is
    * stored as 0.
    */
   public final void loadResourceIds(int arrayResId, List<Integer> resIds) {
      if (arrayResId > 0) {
         resIds.clear();
         TypedArray typedArray = this.getResources().obtainTypedArray(arrayResId);
         int length = typedArray.length();
         if (length > 0) {
            int index = 0;
            int next;

            do {
               next = index + 1;
               resIds.add(typedArray.getResourceId(index, 0));
               index = next;
            } while (next < length);
         }

         typedArray.recycle();
      }
   }

   /**
    * Builds new wrap-content params on each call: the end margin is always 4dp, the start margin
    * 4dp only while the icon is gone.
    */
   public final void updateLabelLayout() {
      int margin = AppUtils.dpToPx(4.0F);
      // Without a visible icon the text also needs the start margin
      int marginStart = this.iconView.getVisibility() == View.GONE ? margin : 0;
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params.setMarginEnd(margin);
      params.setMarginStart(marginStart);
      this.levelTextView.setLayoutParams(params);
   }

   /**
    * Uses index as a direct list position, clamped to the ends: with three entries, 5 gives the
    * third, -1 the first, 1 the second; a null or empty list gives null.
    */
   public final <T> T getLevelItem(int index, List<? extends T> list) {
      if (list != null && !list.isEmpty()) {
         if (index >= list.size()) {
            return CollectionsKt.last(list);
         } else if (index < 0) {
            return CollectionsKt.first(list);
         } else {
            return list.get(index);
         }
      } else {
         return null;
      }
   }

   /**
    * The worker flag chooses the pt-worker or regular color and icon arrays, which are reloaded on
    * every call.
    */
   public final void setupWithLevel(boolean isPtWorker, int level) {
      int res;
      int iconRes;
      if (isPtWorker) {
         res = ArrayRes2.pt_level_color;
      } else {
         res = ArrayRes2.c_level_color;
      }
      if (isPtWorker) {
         iconRes = ArrayRes2.pt_level_icon;
      } else {
         iconRes = ArrayRes2.c_level_icon;
      }
      this.loadLevelStyle(res, iconRes);
      this.updateLevel(level);
   }

   public final void bindUser(User user) {
      int level = AppUtils.getIntTag(user, "level");
      if (level == -1) {
         this.setVisibility(View.GONE);
      } else {
         this.setVisibility(View.VISIBLE);
         // Worker arrays apply when level_type is pt_worker or AppUtils.isWorkerUser says so.
         boolean isPtWorker = TextUtils.equals(AppUtils.getUserString(user, "level_type"), "pt_worker") || AppUtils.isWorkerUser(user);
         this.setupWithLevel(isPtWorker, level);
         // Changes the existing layout params in place, so the view must already have them, as it
         // does once added to a parent.
         this.getLayoutParams().height = AppUtils.dpToPx(16.0F);
      }
   }

   public final void updateLevel(int level) {
      GradientDrawable drawable = new GradientDrawable();
      Integer color = this.getLevelItem(level, this.colors);
      // With no color entry the background falls back to -1, opaque white.
      drawable.setColor(color == null ? -1 : color);
      // A radius far above the 16dp height rounds both ends fully.
      drawable.setCornerRadius(1000.0F);
      this.setBackground(drawable);
      Integer iconResId = this.getLevelItem(level, this.iconResIds);

      if (iconResId == null || iconResId == 0) {
         this.iconView.setVisibility(View.GONE);
      } else {
         this.iconView.setVisibility(View.VISIBLE);
         this.iconView.setImageResource(iconResId);
      }

      // Runs after the icon visibility is set, since the text's start margin depends on it.
      this.updateLabelLayout();
      // Shows the level as passed, even when clamping picked the first or last style.
      this.levelTextView.setText("Lv " + level);
   }

}
