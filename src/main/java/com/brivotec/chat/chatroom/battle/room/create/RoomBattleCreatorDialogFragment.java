/*
 * Bottom dialog for starting a room battle, either as a random match or by inviting another room,
 * with a second try-again layout shown after a failed match or invite. The room id, match mode and
 * failure flag come from the arguments built by Factory.newInstance and are read lazily on first
 * use. initViews binds the views, attaches the presenter and registers on the EventBus, and
 * onDestroyView undoes all three. createBattle sends the request through the presenter's API.
 * Success posts a "battle_created" RoomBattleEvent and closes the dialog, and failure shows a
 * toast. Incoming "invite_room" and "close_create_pager" events start an invite battle or close
 * the dialog.
 */
package com.brivotec.chat.chatroom.battle.room.create;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.lib.chat.databinding.DialogCreateRoomBattleBinding;
import app.chatroom.battle.RoomBattleEvent;
import app.chatroom.battle.RoomBattleSetting;
import app.chat.battle.create.CreateCallback;
import app.chat.battle.create.CreatePresenter;
import app.api.RoomPkApi;
import app.parser.AppUtils;
import app.parser.JsonPassthroughParser;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import app.chat.api2.KeyedResultCallback;
import app.util2.ToastUtils;
import app.common.util.CommonUtils;
import com.brivotec.chat.chatroom.battle.room.search.RoomBattleSearchRoomDialogFragment;
import com.brivotec.chat.chatroom.dialog.BaseRoomBottomDialog;
import com.brivotec.domain.ChatRoom;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class RoomBattleCreatorDialogFragment extends BaseRoomBottomDialog implements CreateBattleMvpView {
    /**
     * Single factory instance; its constructor argument is ignored.
     */
    public static final Factory Companion = new Factory(null);
    public DialogCreateRoomBattleBinding binding;
    public CreatePresenter presenter = new CreatePresenter();
    /**
     * Read once, on the first getValue; later changes to the arguments are not seen.
     */
    public final Lazy roomId = app.util3.AppUtils.lazyValue(new ArgumentStringProvider(0, this));
    /**
     * True only when the arguments carry is_match_failed set to true; false when there are no
     * arguments.
     */
    public final Lazy isMatchFailed;
    /**
     * Mode from the match_mode argument; initViews uses it to choose the failure title.
     */
    public final Lazy matchMode;
    /**
     * Cache from view id to view, created on the first lookup and cleared in onDestroyView.
     */
    public HashMap cachedViews;

    public final String getRoomId() {
        return (String) this.roomId.getValue();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The keys written here must match the ones the lazy providers read: room_id, match_mode
         * and is_match_failed.
         */
        public final RoomBattleCreatorDialogFragment newInstance(String roomId, boolean isMatchFailed, String matchMode) {
            RoomBattleCreatorDialogFragment fragment = new RoomBattleCreatorDialogFragment(null);
            Bundle bundle = CommonUtils.newBundleTwo("room_id", roomId, "match_mode", matchMode);
            bundle.putBoolean("is_match_failed", isMatchFailed);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final void randomMatchRoom(RoomBattleCreatorDialogFragment fragment) {
        // Random mode passes a newly constructed ChatRoom, so the invitee sent is whatever roomId
        // such an object holds by default.
        fragment.createBattle("random", new ChatRoom());
    }

    /**
     * Returns Unit.INSTANCE when the search dialog was shown, and null when there is no activity
     * or fragment manager.
     */
    public static final Unit showInvitePager(RoomBattleCreatorDialogFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        Unit result = null;
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                String roomId = fragment.getRoomId();
                // The room id is handed over through a static field, so it must be set before
                // show, and it is shared by every instance.
                RoomBattleSearchRoomDialogFragment.sharedText = roomId;
                new RoomBattleSearchRoomDialogFragment(null).show(supportFragmentManager, "");
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

    public final void createBattle(String matchMode, ChatRoom chatRoom) {
        // The setting is multiplied by 60 before sending; for example, a setting of 5 becomes 300.
        int battleDuration = RoomBattleSetting.INSTANCE.getBattleDuration() * 60;
        CreatePresenter createPresenter = this.presenter;
        String roomId = getRoomId();
        ApiProvider apiProvider = createPresenter.model;
        String inviteeRoomId = chatRoom.roomId;
        // The callback carries the mode and invitee room along with the presenter.
        CreateCallback createCallback = new CreateCallback<>(createPresenter, matchMode, chatRoom);
        // The body holds mode, invitee room id and duration; this room's own id is not in the body
        // but goes to KeyedResultCallback below.
        JSONObject newJsonQuad = CommonUtils.newJsonQuad("mode", matchMode, "invitee", inviteeRoomId);
        AppUtils.putJsonSafely(newJsonQuad, "duration", battleDuration);
        Call call = ((RoomPkApi) apiProvider.getService()).createPk(ApiProvider.buildJsonBody(newJsonQuad));
        KeyedResultCallback keyedCallback = new KeyedResultCallback(createCallback, roomId);
        // The raw response passes through JsonPassthroughParser to the keyed callback, which wraps
        // CreateCallback.
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(keyedCallback, new JsonPassthroughParser()));
    }

    @Override
    public void onCreateSuccess(String matchMode, ChatRoom chatRoom) {
        EventBus b = EventBus.getDefault();
        // Other listeners learn of the new battle through this event before the dialog closes.
        b.post(new RoomBattleEvent("battle_created", matchMode, chatRoom));
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity
        // has saved its state.
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(RoomBattleEvent event) {
        // A null event or null type is ignored, as is any type other than the two handled below.
        String type = event != null ? event.type : null;
        if (type != null) {
            // hash codes of "invite_room" and "close_create_pager"
            int hashCode = type.hashCode();
            // The hash check only narrows the choice; equals confirms the string, so a colliding
            // hash cannot trigger an action.
            if (hashCode != -1503721391) {
                if (hashCode == 1187530151 && type.equals("close_create_pager")) {
                    dismissAllowingStateLoss();
                }
            } else if (type.equals("invite_room")) {
                // The invite battle uses the room carried by the event as the invitee.
                createBattle("invite", event.room);
            }
        }
    }

    public RoomBattleCreatorDialogFragment() {
        // Declared inside the constructor because it reads this fragment's arguments through the
        // enclosing instance.
        final class MatchFailedProvider extends Lambda<Boolean> implements Function0<Boolean> {
            @Override
            public Boolean invoke() {
                Bundle arguments = RoomBattleCreatorDialogFragment.this.getArguments();
                return arguments != null ? arguments.getBoolean("is_match_failed", false) : false;
            }

            MatchFailedProvider() {
                super(0);
            }
        }
        isMatchFailed = app.util3.AppUtils.lazyValue(new MatchFailedProvider());
        matchMode = app.util3.AppUtils.lazyValue(new ArgumentStringProvider(1, this));
    }

    public RoomBattleCreatorDialogFragment(DefaultConstructorMarker defaultConstructorMarker) {
        // Used by Factory; it delegates to the no-argument constructor, so the lazy fields are
        // still set up.
        this();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        // Null until the first cached lookup, so there may be nothing to clear.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns a cached view when one is stored; otherwise it searches the root view and caches the
     * result. A null result is stored but reads back as null, so it is searched again next time.
     * Returns null, caching nothing, while the view does not exist.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_create_room_battle;
    }

    @Override
    public int getDialogHeight() {
        // 260 dp converted to pixels for the current screen density.
        return AppUtils.dpToPx(260.0f);
    }

    @Override
    public void initViews(View view) {
        // Registered before any view lookup; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // Each required view is looked up in turn, and id is updated before each lookup so that a
        // missing view is named by its own resource in the exception below.
        int id = ViewIds.create_group;
        Group createGroup = (Group) view.findViewById(id);
        if (createGroup != null) {
            id = ViewIds.failed_icon_iv;
            ImageView failedIconIv = (ImageView) view.findViewById(id);
            if (failedIconIv != null) {
                id = ViewIds.invite_again_tv;
                TextView inviteAgainTv = (TextView) view.findViewById(id);
                if (inviteAgainTv != null) {
                    id = ViewIds.invite_mode_tv;
                    TextView inviteModeTv = (TextView) view.findViewById(id);
                    if (inviteModeTv != null) {
                        id = ViewIds.invite_mode_view;
                        View inviteModeView = view.findViewById(id);
                        if (inviteModeView != null) {
                            id = ViewIds.match_again_tv;
                            TextView matchAgainTv = (TextView) view.findViewById(id);
                            if (matchAgainTv != null) {
                                id = ViewIds.match_mode_tv;
                                TextView matchModeTv = (TextView) view.findViewById(id);
                                if (matchModeTv != null) {
                                    id = ViewIds.match_mode_view;
                                    View matchModeView = view.findViewById(id);
                                    if (matchModeView != null) {
                                        // The root view itself is taken as the ConstraintLayout
                                        // and passed to the binding in two positions.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        id = ViewIds.select_mode_tv;
                                        TextView selectModeTv = (TextView) view.findViewById(id);
                                        if (selectModeTv != null) {
                                            id = ViewIds.setting_tv;
                                            ImageView settingTv = (ImageView) view.findViewById(id);
                                            if (settingTv != null) {
                                                id = ViewIds.sub_title;
                                                TextView subTitle = (TextView) view.findViewById(id);
                                                if (subTitle != null) {
                                                    id = ViewIds.title_tv;
                                                    TextView titleTv = (TextView) view.findViewById(id);
                                                    if (titleTv != null) {
                                                        id = ViewIds.try_again_group;
                                                        Group tryAgainGroup = (Group) view.findViewById(id);
                                                        if (tryAgainGroup != null) {
                                                            this.binding = new DialogCreateRoomBattleBinding(rootLayout,
                                                                    createGroup, failedIconIv, inviteAgainTv, inviteModeTv,
                                                                    inviteModeView, matchAgainTv, matchModeTv, matchModeView,
                                                                    rootLayout, selectModeTv, settingTv, subTitle, titleTv,
                                                                    tryAgainGroup);
                                                            // Attached with the application context rather than
                                                            // the fragment's context.
                                                            this.presenter.attach(AppUtils.getAppContext(), this);
                                                            this.binding.settingTv.setOnClickListener(new CreatorClickListener(0, this));
                                                            this.binding.matchModeView.setOnClickListener(new CreatorClickListener(1, this));
                                                            this.binding.inviteModeView.setOnClickListener(new CreatorClickListener(2, this));
                                                            // Title of the failure layout: "invite" mode picks
                                                            // the invite-failed text, and any other mode picks
                                                            // the match-failed text.
                                                            this.binding.titleTv.setText(Objects.equals((String) this.matchMode.getValue(), "invite")
                                                                    ? StringResources.room_battle_invite_failed
                                                                    : StringResources.room_battle_match_failed);
                                                            this.binding.subTitle.setText(StringResources.room_battle_try_again);
                                                            this.binding.matchAgainTv.setOnClickListener(new CreatorClickListener(3, this));
                                                            this.binding.inviteAgainTv.setOnClickListener(new CreatorClickListener(4, this));
                                                            // isMatchFailed decides which group shows: the
                                                            // try-again group after a failure, otherwise the
                                                            // create group; exactly one of them is visible.
                                                            if (((Boolean) this.isMatchFailed.getValue()).booleanValue()) {
                                                                View createGroupView = this.binding.createGroup;
                                                                createGroupView.setVisibility(View.GONE);
                                                                View tryAgainGroupView = this.binding.tryAgainGroup;
                                                                tryAgainGroupView.setVisibility(View.VISIBLE);
                                                            } else {
                                                                View createGroupView = this.binding.createGroup;
                                                                createGroupView.setVisibility(View.VISIBLE);
                                                                View tryAgainGroupView = this.binding.tryAgainGroup;
                                                                tryAgainGroupView.setVisibility(View.GONE);
                                                            }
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
                }
            }
        }
        // Reached only when a lookup returned null, so id holds the missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes initViews: the presenter is detached, the EventBus registration removed and the
        // view cache cleared, so views of the destroyed hierarchy are not returned.
        this.presenter.detach();
        EventBus.getDefault().unregister(this);
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onCreateFailed(RequestError requestError) {
        FragmentActivity activity = getActivity();
        // The toast is shown only while the dialog is attached to an activity, and the dialog
        // stays open either way.
        if (activity != null) {
            ToastUtils.showShort(activity, StringResources.chat_room_create_battle_failed);
        }
    }
}
