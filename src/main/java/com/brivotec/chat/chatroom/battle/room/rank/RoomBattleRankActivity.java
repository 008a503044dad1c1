/*
 * Full-screen page at the route "/chat/room/pk/rank" that hosts RoomBattleRankFragment under a
 * collapsing app bar. initView sets the back button to finish, shows or hides the title as the app
 * bar changes state, places the fragment into content_layout and loads a background image with
 * Glide. applyStatusBar tints the status bar. Views are fetched through _$_findCachedViewById,
 * which fills viewCache lazily.
 */
package com.brivotec.chat.chatroom.battle.room.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import com.milavia.video.mvp.usercenter.profile.AppBarStateChangeListener;
import app.parser.AppUtils;

import java.util.HashMap;

import com.bumptech.glide.Glide;
@Route(path = "/chat/room/pk/rank")
public final class RoomBattleRankActivity extends BaseAppCompatActivity {
   /**
    * Maps view ids to views. It is created on the first lookup, so it stays null until a view is
    * requested.
    */
   public HashMap viewCache;

   // Looks a view up by id once and keeps it for later calls.
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View)this.viewCache.get(id);
      // A missing view is stored as null, and because get then returns null, it is looked up again
      // on every later call.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.layout_room_battle_rank;
   }

   @Override
   public void initView() {
      ((ImageView) this._$_findCachedViewById(ViewIds.back_iv)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            RoomBattleRankActivity.this.finish();
         }
      });
      ((AppBarLayout) this._$_findCachedViewById(ViewIds.app_bar)).addOnOffsetChangedListener(new AppBarStateChangeListener() {
         // The title is only shown while the app bar is collapsed.
         @Override
         public void onStateChanged(AppBarLayout layout, AppBarStateChangeListener.State state) {
            TextView titleView;
            // Any state other than COLLAPSED hides the
            // title.
            if (state == AppBarStateChangeListener.State.COLLAPSED) {
               titleView = (TextView) RoomBattleRankActivity.this._$_findCachedViewById(ViewIds.title_tv);
               titleView.setVisibility(View.VISIBLE);
            } else {
               titleView = (TextView) RoomBattleRankActivity.this._$_findCachedViewById(ViewIds.title_tv);
               titleView.setVisibility(View.GONE);
            }
         }
      });
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      // commitAllowingStateLoss still commits after the activity state is saved, and the
      // replacement may then be lost if the activity is restored.
      transaction.replace(ViewIds.content_layout, new RoomBattleRankFragment()).commitAllowingStateLoss();
      Glide.with(this).load(DrawableIds.img_exp_pk_big).into((ImageView) this._$_findCachedViewById(ViewIds.bg_iv));
   }

   @Override
   public void applyStatusBar() {
      // Resolves the color resource to an int before handing it to AppUtils.
      int color = this.getResources().getColor(ColorRes2.color_2E166A);
      AppUtils.setStatusBarColor(this, color);
   }
}
