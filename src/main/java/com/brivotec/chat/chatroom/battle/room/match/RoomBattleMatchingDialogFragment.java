package com.brivotec.chat.chatroom.battle.room.match;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.brivotec.chat.chatroom.dialog.BaseRoomBottomDialog;
import com.brivotec.domain.RoomBattle;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;
import com.opensource.svgaplayer.SVGAImageView;

import app.parser.AppUtils;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.battle.RoomBattleEvent;
import app.chatroom.battle.RoomPkListener;
import app.chatroom.battle.match.MatchCancelCallback;
import app.chatroom.battle.match.ViewClickListener;
import app.ui.binding.GiftAnimationBinding;
import chat.dialog.SimpleDialog;
import app.chat.image.RoundedCornersTransform;
import d.a.error.RequestError;
import d.a.svga.SvgaHolder;
import app.util2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public class RoomBattleMatchingDialogFragment extends BaseRoomBottomDialog
  implements RoomBattleMatchingPresenter.MatchingMvpView {
  public static final Companion Companion = new Companion(null);
  public RoomBattleMatchingPresenter presenter = new RoomBattleMatchingPresenter();
  public RoomBattle battle = new RoomBattle(null, 0, null, 0, 0, 0, null, null, null, null, null, 2047);
  public DialogInterface.OnDismissListener dismissListener;
  public GiftAnimationBinding mBinding;
  public HashMap _$_cachedViews;

  public RoomBattleMatchingDialogFragment() {
  }

  public RoomBattleMatchingDialogFragment(DefaultConstructorMarker marker) {
    this();
  }

  /** Asks for confirmation before the running match or invitation is cancelled. */
  public static final void access$onSubmitClick(RoomBattleMatchingDialogFragment fragment, View view) {
    MatchCancelCallback callback = new MatchCancelCallback(fragment);
    Context context = view.getContext();
    if (context != null) {
      new SimpleDialog(context, callback, StringResources.confirm_cancel_room_battle_tips).show();
    }
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.dialog_room_battle_match_status;
  }

  @Override
  public int getDialogHeight() {
    return AppUtils.dpToPx(264.0f);
  }

  @Override
  public void initViews(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.presenter.attach(this.getContext(), this);
    EventBus.getDefault().register(this);
    // Bind the layout's views; a missing required view ends in the exception below
    int viewId = ViewIds.battle_room_bg_iv;
    ImageView battleRoomBgIv = (ImageView) view.findViewById(viewId);
    if (battleRoomBgIv != null) {
      viewId = ViewIds.battle_room_siv;
      SVGAImageView battleRoomSiv = (SVGAImageView) view.findViewById(viewId);
      if (battleRoomSiv != null) {
        viewId = ViewIds.bottle_room_name;
        TextView bottleRoomName = (TextView) view.findViewById(viewId);
        if (bottleRoomName != null) {
          viewId = ViewIds.countdown_tv;
          TextDrawableView countdownTv = (TextDrawableView) view.findViewById(viewId);
          if (countdownTv != null) {
            viewId = ViewIds.cur_room_bg_iv;
            ImageView curRoomBgIv = (ImageView) view.findViewById(viewId);
            if (curRoomBgIv != null) {
              viewId = ViewIds.cur_room_iv;
              SafeRoundImageView curRoomIv = (SafeRoundImageView) view.findViewById(viewId);
              if (curRoomIv != null) {
                viewId = ViewIds.cur_room_name;
                TextView curRoomName = (TextView) view.findViewById(viewId);
                if (curRoomName != null) {
                  viewId = ViewIds.submit_tv;
                  TextView submitTv = (TextView) view.findViewById(viewId);
                  if (submitTv != null) {
                    viewId = ViewIds.title_tv;
                    TextView titleTv = (TextView) view.findViewById(viewId);
                    if (titleTv != null) {
                      viewId = ViewIds.vs_iv;
                      ImageView vsIv = (ImageView) view.findViewById(viewId);
                      if (vsIv != null) {
                        GiftAnimationBinding binding = new GiftAnimationBinding((ConstraintLayout) view, battleRoomBgIv,
                          battleRoomSiv, bottleRoomName, countdownTv, curRoomBgIv, curRoomIv, curRoomName, submitTv,
                          titleTv, vsIv);
                        Intrinsics.checkExpressionValueIsNotNull(binding, "DialogRoomBattleMatchStatusBinding.bind(view)");
                        this.mBinding = binding;
                        Bundle arguments = this.getArguments();
                        if(arguments != null) {
                          RoomBattle argBattle = (RoomBattle) arguments.getParcelable("battle");
                          RoomBattle newBattle = argBattle;
                          if(argBattle == null) {
                            newBattle = this.battle;
                          }

                          this.battle = newBattle;
                        }

                        GiftAnimationBinding currentBinding = this.mBinding;
                        if(currentBinding == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        }

                        TextView submitView = currentBinding.countText;
                        ViewClickListener clickListener = new ViewClickListener(new SubmitClickAction(this));
                        submitView.setOnClickListener(clickListener);
                        Glide.with(AppUtils.getAppContext()).load(this.battle.curRoom.title).into(this.mBinding.avatar);
                        TextView nameView = this.mBinding.nameText;
                        Intrinsics.checkExpressionValueIsNotNull(nameView, "mBinding.curRoomName");
                        String roomName = this.battle.curRoom.notice;
                        String trimmedName;
                        if(roomName != null) {
                          trimmedName = StringsKt.trim((CharSequence) roomName).toString();
                        } else {
                          trimmedName = null;
                        }

                        nameView.setText(trimmedName);
                        TextView countdownView = this.mBinding.badge;
                        Intrinsics.checkExpressionValueIsNotNull(countdownView, "mBinding.countdownTv");
                        countdownView.setText(String.valueOf(this.battle.countdown));
                        if(Intrinsics.areEqual(this.battle.matchMode, "random")) {
                          this.mBinding.timeText.setText(StringResources.room_battle_random_matching);
                          this.mBinding.countText.setText(StringResources.cancel_room_battle);
                          this.mBinding.titleText.setText(StringResources.room_battle_random_matching);
                          SVGAImageView effectView = this.mBinding.effectView;
                          String battleId = this.battle.battleId;
                          (new SvgaHolder(effectView, battleId)).loadUrl("room_battle_random_matching.svga");
                        } else {
                          this.mBinding.timeText.setText(StringResources.room_battle_inviting);
                          this.mBinding.countText.setText(StringResources.cancel_invite);
                          nameView = this.mBinding.titleText;
                          Intrinsics.checkExpressionValueIsNotNull(nameView, "mBinding.bottleRoomName");
                          roomName = this.battle.battleRoom.notice;
                          if(roomName != null) {
                            trimmedName = StringsKt.trim((CharSequence) roomName).toString();
                          } else {
                            trimmedName = null;
                          }

                          nameView.setText(trimmedName);
                          RoundedCornersTransform cornerTransform = new RoundedCornersTransform(AppUtils.dpToPx(8.0f), 0);
                          Glide.with(AppUtils.getAppContext()).load(this.battle.battleRoom.title).transform(cornerTransform)
                            .into(this.mBinding.effectView);
                        }

                        Glide.with(this).load(DrawableIds.bg_room1).into(this.mBinding.iconImage);
                        Glide.with(this).load(DrawableIds.bg_room2).into(this.mBinding.coverImage);
                        return;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
    throw new NullPointerException(message);
  }

  @Override
  public void onCancelSuccess() {
    RoomPkListener listener = RoomPkListener.INSTANCE;
    String battleRoomId = this.battle.battleRoom.roomId;
    Intrinsics.checkExpressionValueIsNotNull(battleRoomId, "mRoomBattle.battleRoom.id");
    listener.trackPkRequest(false, "inviter_cancel", battleRoomId);
    EventBus eventBus = EventBus.getDefault();
    RoomBattleEvent event = new RoomBattleEvent("match_cancel_success");
    eventBus.post(event);
    this.dismiss();
  }

  @Override
  public void onCancelFailed(RequestError error) {
    Context context = this.getContext();
    if(context != null) {
      String text = this.getString(StringResources.cancel_room_battle_failed);
      ToastUtils.showToast(context, text, 0);
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEventMainThread(RoomBattleEvent event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    if(Intrinsics.areEqual(event.type, "stop_room_battle")) {
      this.presenter.cancelBattle(this.battle.battleId);
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
    this.presenter.detach();
    _$_clearFindViewByIdCache();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    Intrinsics.checkParameterIsNotNull(dialog, "dialog");
    super.onDismiss(dialog);
    GiftAnimationBinding currentBinding = this.mBinding;
    if(currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    }

    currentBinding.effectView.stopAnimation(true);
    if(this.dismissListener != null) {
      this.dismissListener.onDismiss(dialog);
    }

  }

  public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    this.dismissListener = listener;
  }

  public final void updateData(RoomBattle data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    if(this.mBinding != null) {
      GiftAnimationBinding currentBinding = this.mBinding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      }

      TextView countdownView = currentBinding.badge;
      Intrinsics.checkExpressionValueIsNotNull(countdownView, "mBinding.countdownTv");
      countdownView.setText(String.valueOf(data.countdown));
    }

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

  /** Function reference to the submit click handler, bound to the fragment. */
  private static final class SubmitClickAction implements Function1<View, Unit> {
    public final RoomBattleMatchingDialogFragment receiver;

    SubmitClickAction(RoomBattleMatchingDialogFragment fragment) {
      this.receiver = fragment;
    }

    @Override
    public Unit invoke(View view) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      RoomBattleMatchingDialogFragment.access$onSubmitClick(this.receiver, view);
      return Unit.INSTANCE;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
