package com.brivotec.chat.chatroom.battle.room.invitee;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.dialog.BaseRoomBottomDialog;
import com.brivotec.domain.ChatRoom;

import app.widget.adapter.MultiTypeAdapter;
import app.api.RoomPkApi;
import app.parser.AppUtils;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.battle.RoomBattleEvent;
import app.chat.battle.invitee.AgreeCallback;
import app.chat.battle.invitee.InviteePresenter;
import app.chat.battle.invitee.InviteeViewHolder;
import app.chat.battle.invitee.RefuseCallback;
import app.ui.binding.RecyclerListBinding;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.ToastUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RoomBattleInviteeListDialogFragment extends BaseRoomBottomDialog
  implements RoomBattleInviteeMvpView {
  public static final Companion Companion = new Companion(null);
  public final Lazy roomId = app.util3.AppUtils.lazyValue(new RoomIdLoader());
  public final InviteePresenter presenter = new InviteePresenter();
  public RecyclerListBinding binding;
  public final MultiTypeAdapter<ChatRoom, InviteeViewHolder> adapter;
  public HashMap _$_cachedViews;

  public RoomBattleInviteeListDialogFragment() {
    this.adapter = new MultiTypeAdapter<>();
  }

  public RoomBattleInviteeListDialogFragment(DefaultConstructorMarker marker) {
    this();
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.dialog_room_battle_invitee_list;
  }

  @Override
  public int getDialogHeight() {
    return AppUtils.dpToPx(470.0f);
  }

  public final String getRoomId() {
    return (String)this.roomId.getValue();
  }

  @Override
  public void initViews(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    EventBus.getDefault().register(this);
    presenter.attach(getContext(), this);
    // Bind the layout's views; a missing required view ends in the exception below
    int viewId = ViewIds.recycler_view;
    RecyclerView recyclerView = (RecyclerView) view.findViewById(viewId);
    if (recyclerView != null) {
      viewId = ViewIds.title_tv;
      TextView titleTv = (TextView) view.findViewById(viewId);
      if (titleTv != null) {
        RecyclerListBinding recyclerListBinding = new RecyclerListBinding((ConstraintLayout) view, recyclerView, titleTv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerListBinding, "DialogRoomBattleInviteeListBinding.bind(view)");
        this.binding = recyclerListBinding;
        adapter.addTypeWithLayout(0, LayoutIds.item_room_battle_invitee, InviteeViewHolder.class);
        RecyclerListBinding recyclerListBinding2 = this.binding;
        if (recyclerListBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        RecyclerView listView = recyclerListBinding2.listView;
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        listView.setHasFixedSize(true);
        listView.setAdapter(this.adapter);
        presenter.fetchInvitees(this.getRoomId());
        return;
      }
    }

    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEventMainThread(RoomBattleEvent event) {
    StatusParser parser = StatusParser.INSTANCE;
    String type;
    if(event != null) {
      type = event.type;
    } else {
      type = null;
    }

    if(type != null) {
      // Hash codes of "agree_invite" and "refuse_invite"
      switch(type.hashCode()) {
      case 1891672060:
        if(type.equals("agree_invite")) {
          InviteePresenter agreePresenter = this.presenter;
          String curRoomId = this.getRoomId();
          ChatRoom room = event.room;
          ChatRoomAnalytics.logPkRequest(true, curRoomId, room.roomId);
          ApiProvider model = agreePresenter.model;
          String battleId = room.getBattleInfo().battleInfoId;
          AgreeCallback callback = new AgreeCallback(agreePresenter, room);
          ((RoomPkApi) model.createService()).startRoomPk(battleId).enqueue(new JsonObjectParser<>(callback, parser));
        }
        break;
      case 697683348:
        if(type.equals("refuse_invite")) {
          InviteePresenter refusePresenter = this.presenter;
          String curRoomId = this.getRoomId();
          ChatRoom room = event.room;
          ChatRoomAnalytics.logPkRequest(false, curRoomId, room.roomId);
          ApiProvider model = refusePresenter.model;
          String battleId = room.getBattleInfo().battleInfoId;
          RefuseCallback callback = new RefuseCallback(refusePresenter, room);
          ((RoomPkApi) model.createService()).refuseInvite(battleId).enqueue(new JsonObjectParser<>(callback, parser));
        }
      }
    }

  }

  @Override
  public void onAgreeFailed(RequestError error, ChatRoom room) {
    Intrinsics.checkParameterIsNotNull(room, "room");
    presenter.fetchInvitees(this.getRoomId());
    ToastUtils.showLong(AppUtils.getAppContext(), StringResources.room_battle_agree_invite_failed);
  }

  @Override
  public void onAgreeSuccess(boolean result, ChatRoom room) {
    Intrinsics.checkParameterIsNotNull(room, "room");
    if(result) {
      dismissAllowingStateLoss();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detach();
    EventBus.getDefault().unregister(this);
    _$_clearFindViewByIdCache();
  }

  @Override
  public void onFetchListSuccess(List<? extends ChatRoom> result) {
    Intrinsics.checkParameterIsNotNull(result, "result");
    adapter.clear();
    adapter.addAll((List<ChatRoom>) result);
  }

  @Override
  public void onRefuseSuccess(boolean result, ChatRoom room) {
    Intrinsics.checkParameterIsNotNull(room, "room");
    if(result) {
      MultiTypeAdapter<ChatRoom, InviteeViewHolder> roomAdapter = this.adapter;
      roomAdapter.items.remove(room);
      roomAdapter.notifyDataSetChanged();
    }

  }

  @Override
  public void onRefuseFailed(RequestError error, ChatRoom room) {
    Intrinsics.checkParameterIsNotNull(room, "room");
    this.presenter.fetchInvitees(this.getRoomId());
    ToastUtils.showLong(AppUtils.getAppContext(), StringResources.room_battle_refuse_invite_failed);
  }

  public void _$_clearFindViewByIdCache() {
    if(this._$_cachedViews != null) {
      this._$_cachedViews.clear();
    }

  }

  public View _$_findCachedViewById(int id) {
    if(this._$_cachedViews == null) {
      this._$_cachedViews = new HashMap();
    }

    View cachedView = (View)this._$_cachedViews.get(id);
    if(cachedView == null) {
      View rootView = this.getView();
      if(rootView == null) {
        return null;
      }

      cachedView = rootView.findViewById(id);
      this._$_cachedViews.put(Integer.valueOf(id), cachedView);
    }

    return cachedView;
  }

  /** Reads the current room id from the arguments, an empty string when absent. */
  private final class RoomIdLoader extends Lambda<String> implements Function0<String> {
    RoomIdLoader() {
      super(0);
    }

    @Override
    public String invoke() {
      Bundle arguments = RoomBattleInviteeListDialogFragment.this.getArguments();
      String result = "";
      if (arguments != null) {
        String value = arguments.getString("room_id", "");
        if (value != null) {
          result = value;
        }
      }
      return result;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
