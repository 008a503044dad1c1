/*
 * Shows a refreshable list of room battle ranks and opens a room from it. doRefresh calls
 * RoomPkApi.getRoomPkList with 30 and passes the parsed reply through callback wrappers to
 * rankPresenter. onFetchRoomBattleRankComplete replaces the adapter contents. A
 * PkSquareHolder.RoomEvent from EventBus makes roomPresenter query that room's status, and
 * onFetchRoomInfoSuccess then enters the room. initWidgets attaches roomPresenter and registers
 * with EventBus, and onDestroyView undoes both, so the two must stay paired.
 */
package com.brivotec.chat.chatroom.battle.room.rank;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.chat.list.mvp.MainChatRoomMvpView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomBattleRank;
import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;

import app.ChatRoomManager;
import app.widget.adapter.MultiTypeAdapter;
import app.chat.LayoutIds;
import app.chat.api2.BattleRankListCallback;
import app.chat.battle.rank.PkSquareHolder;
import app.chat.battle.rank.RankFetchCallback;
import app.chat.battle.rank.RankPresenter;
import app.chat.list2.MainChatRoomPresenter;
import app.chat.list2.RoomInfoCallback;
import app.api.RoomPkApi;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import net.valnelor.parse.JsonArrayParser;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public final class RoomBattleRankFragment extends RefreshFragment implements RoomBattleRankMVPView, MainChatRoomMvpView {
   public HashMap viewCache;
   public final MultiTypeAdapter rankAdapter = new MultiTypeAdapter();
   public final RankPresenter rankPresenter = new RankPresenter(this, this);
   public final MainChatRoomPresenter roomPresenter = new MainChatRoomPresenter();

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   // Looks a view up by id once and keeps it for later calls.
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         // Before onCreateView or after onDestroyView there is no root view, so null is returned
         // and nothing is cached.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void doLoadMore() {
   }

   @Override
   public void doRefresh() {
      RankPresenter presenter = this.rankPresenter;
      ApiProvider apiProvider = presenter.model;
      RankFetchCallback callback = new RankFetchCallback<>(presenter);
      // 30 is passed as given. The request runs asynchronously through enqueue, so this method
      // returns at once.
      Call call = ((RoomPkApi) apiProvider.getService()).getRoomPkList(30);
      BattleRankListCallback callbackAdapter = new BattleRankListCallback(callback);
      call.enqueue(new d.a.net.parse.JsonArrayParser<>(callbackAdapter, JsonArrayParser.INSTANCE));
   }

   @Override
   public void initAdapter() {
      this.rankAdapter.addTypeWithLayout(0, LayoutIds.item_layout_room_pk_rank, PkSquareHolder.class);
      EndlessRecyclerView recyclerView = this.recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      recyclerView = this.recyclerView;
      recyclerView.setAdapter(this.rankAdapter);
      // The first load starts only after the adapter is attached, so the results have a list to
      // fill.
      this.doRefresh();
   }

   @Override
   public void initWidgets(Bundle bundle) {
      super.initWidgets(bundle);
      // Load more is turned off both in the fragment flag and on the list, which matches the empty
      // doLoadMore.
      this.loadMoreDisabled = true;
      EndlessRecyclerView recyclerView = this.recyclerView;
      recyclerView.setLoadMoreEnabled(false);
      this.roomPresenter.attach(this.getActivity(), this);
      // This pairs with the unregister in onDestroyView. EventBus rejects a second register of the
      // same subscriber, so the pairing must hold if the view is recreated.
      EventBus.getDefault().register(this);
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEventMainThread(PkSquareHolder.RoomEvent event) {
      MainChatRoomPresenter presenter = this.roomPresenter;
      String roomId = event.room.roomId;
      presenter.roomRepository.queryRoomStatus(roomId, new RoomInfoCallback(presenter));
   }

   @Override
   public void onFetchMyRoom(ChatRoom room, boolean mine) {
   }

   @Override
   public void onFetchRoomBattleRankComplete(RequestError error, List<RoomBattleRank> result) {
      // The refresh indicator stops first, whatever the outcome.
      this.finishRefresh();
      // Clearing before the checks means that an error or an empty result both leave the list
      // empty instead of showing stale rows.
      this.rankAdapter.clear();
      if (error == null) {
         if (!result.isEmpty()) {
            this.rankAdapter.addAll(result);
         }
      }

   }

   @Override
   public void onFetchRoomInfoSuccess(boolean success, ChatRoom room, User user) {
      // The success flag is not checked. Only a non-null room and an attached activity lead to
      // entering the room.
      if (room != null) {
         if (this.getActivity() != null) {
            ChatRoomManager sdk = ChatRoomManager.getInstance();
            sdk.requestHelper.enterRoom(this.getActivity(), room, "room_pk_show_page");
         }
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.roomPresenter.detach();
      EventBus.getDefault().unregister(this);
      // Dropping the cached views keeps views from the destroyed hierarchy from being returned
      // after the view is recreated.
      this._$_clearFindViewByIdCache();
   }
}
