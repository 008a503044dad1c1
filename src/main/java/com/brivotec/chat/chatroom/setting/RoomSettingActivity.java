/*
 * Shows a chat room's settings screen. Setup in setTranslucentWindow reads the room, the caller's
 * owner flag and a counter mode from the launching Intent, binds its views into a
 * SettingsItemBinding, and wires rows and switches to listeners that take this activity. A
 * RoomSettingPresenter and a GiftCounterPresenter are attached during setup and detached in
 * onDestroy. Toggle outcomes come back through updateFailed or updateSuccess. RoomEntry events
 * with index 4 on the default EventBus rebind the screen, and bindRoom keeps the room field and
 * the four switches in step.
 */
package com.brivotec.chat.chatroom.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brivotec.chat.base.ChatBaseActivity;
import com.brivotec.domain.ChatRoom;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.ui.binding.SettingsItemBinding;
import app.chat.room.push.LoadingDialog;
import app.chat.giftcounter.GiftCounterPresenter;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.model.RoomEntry;
import app.chatroom.setting.BackClickListener;
import app.chatroom.setting.BackgroundClickListener;
import app.chatroom.setting.BlockedListClickListener;
import app.chatroom.setting.EditRoomClickListener;
import app.chatroom.setting.GiftCounterToggleListener;
import app.chatroom.setting.LockToggleListener;
import app.chatroom.setting.OwnerRoleClickListener;
import app.chatroom.setting.OwnerToggleListener;
import app.chatroom.setting.RoleAdminClickListener;
import app.chatroom.setting.RoleSettingListener;
import app.chatroom.setting.RoleStateCallback;
import app.chatroom.setting.RoomFlagToggleListener;
import app.chatroom.setting.RoomSettingPresenter;
import app.chatroom.setting.UpgradeClickListener;
import app.chat.api2.RoomApi;
import app.parser.AppUtils;
import d.a.error.RequestError;
import net.valnelor.parse.JsonObjectParser;
import app.api.ChatroomInfoApi;
import app.chat.api2.RoleMapCallback;
import java.util.Map;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class RoomSettingActivity extends ChatBaseActivity implements RoomSettingView {

    /**
     * Built once during setup, and every other method reads the views through it.
     */
    public SettingsItemBinding views;
    /**
     * Attached with this activity as both context and view. Its requestHelper supplies the RoomApi
     * used for the role-stats request.
     */
    public RoomSettingPresenter roomPresenter = new RoomSettingPresenter();
    /**
     * Null until showLoading first runs, and replaced each time showLoading creates a new dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Attached with a null second argument during setup and detached in onDestroy.
     */
    public GiftCounterPresenter stateHelper = new GiftCounterPresenter();
    /**
     * Never null once setup has called bindRoom, because bindRoom substitutes an empty ChatRoom
     * when the Intent carries none.
     */
    public ChatRoom room;
    /**
     * Read from the counter_mode extra, defaulting to 0; start writes its mode argument under that
     * key.
     */
    public int counterMode;

    @Override
    public void setTranslucentWindow() {
        // A translucent pixel format lets transparent parts of the window show what lies behind
        // the activity.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        counterMode = getIntent().getIntExtra("counter_mode", 0);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, and the two calls must stay balanced.
        EventBus.getDefault().register(this);
        stateHelper.attach(this, null);
        roomPresenter.attach(this, this);

        View rootView = findViewById(ViewIds.root_view);

        // Every required view is looked up under the root and checked. A missing one throws
        // NullPointerException naming its resource, so a layout that lacks any id fails here
        // rather than later.
        TextView adminTeamTv = (TextView) rootView.findViewById(ViewIds.admin_team_tv);
        if (adminTeamTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.admin_team_tv)));
        }
        View dividerRoomBgSetting = rootView.findViewById(ViewIds.divider_room_bg_setting);
        if (dividerRoomBgSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.divider_room_bg_setting)));
        }
        View dividerRoomSetting = rootView.findViewById(ViewIds.divider_room_setting);
        if (dividerRoomSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.divider_room_setting)));
        }
        View dividerRoomUpgrade = rootView.findViewById(ViewIds.divider_room_upgrade);
        if (dividerRoomUpgrade == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.divider_room_upgrade)));
        }
        TextView hostTeamTv = (TextView) rootView.findViewById(ViewIds.host_team_tv);
        if (hostTeamTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.host_team_tv)));
        }
        ImageView ivAdminSettingArrow = (ImageView) rootView.findViewById(ViewIds.iv_admin_setting_arrow);
        if (ivAdminSettingArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_admin_setting_arrow)));
        }
        ImageView ivAvatarArrow = (ImageView) rootView.findViewById(ViewIds.iv_avatar_arrow);
        if (ivAvatarArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_avatar_arrow)));
        }
        ImageView ivBgSettingArrow = (ImageView) rootView.findViewById(ViewIds.iv_bg_setting_arrow);
        if (ivBgSettingArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_bg_setting_arrow)));
        }
        ImageView ivClose = (ImageView) rootView.findViewById(ViewIds.iv_close);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_close)));
        }
        ImageView ivHostSettingArrow = (ImageView) rootView.findViewById(ViewIds.iv_host_setting_arrow);
        if (ivHostSettingArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_host_setting_arrow)));
        }
        ImageView ivKickOutUsers = (ImageView) rootView.findViewById(ViewIds.iv_kick_out_users);
        if (ivKickOutUsers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_kick_out_users)));
        }
        ImageView ivNumbersSettingArrow = (ImageView) rootView.findViewById(ViewIds.iv_numbers_setting_arrow);
        if (ivNumbersSettingArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_numbers_setting_arrow)));
        }
        ImageView ivRoomAdmin = (ImageView) rootView.findViewById(ViewIds.iv_room_admin);
        if (ivRoomAdmin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_room_admin)));
        }
        ImageView ivRoomBg = (ImageView) rootView.findViewById(ViewIds.iv_room_bg);
        if (ivRoomBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_room_bg)));
        }
        ImageView ivRoomHost = (ImageView) rootView.findViewById(ViewIds.iv_room_host);
        if (ivRoomHost == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_room_host)));
        }
        ImageView ivRoomMembers = (ImageView) rootView.findViewById(ViewIds.iv_room_members);
        if (ivRoomMembers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_room_members)));
        }
        ImageView ivRoomSettingAvatar = (ImageView) rootView.findViewById(ViewIds.iv_room_setting_avatar);
        if (ivRoomSettingAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_room_setting_avatar)));
        }
        ImageView ivSettingKickOutUsersArrow = (ImageView) rootView.findViewById(ViewIds.iv_setting_kick_out_users_arrow);
        if (ivSettingKickOutUsersArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_setting_kick_out_users_arrow)));
        }
        ImageView ivUpgradeSettingArrow = (ImageView) rootView.findViewById(ViewIds.iv_upgrade_setting_arrow);
        if (ivUpgradeSettingArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.iv_upgrade_setting_arrow)));
        }
        RelativeLayout rlSettingAdminSetting = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_admin_setting);
        if (rlSettingAdminSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_admin_setting)));
        }
        RelativeLayout rlSettingBgSetting = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_bg_setting);
        if (rlSettingBgSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_bg_setting)));
        }
        RelativeLayout rlSettingFreeMode = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_free_mode);
        if (rlSettingFreeMode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_free_mode)));
        }
        RelativeLayout rlSettingHostSetting = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_host_setting);
        if (rlSettingHostSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_host_setting)));
        }
        RelativeLayout rlSettingKickOutUsers = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_kick_out_users);
        if (rlSettingKickOutUsers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_kick_out_users)));
        }
        RelativeLayout rlSettingLockRoom = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_lock_room);
        if (rlSettingLockRoom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_lock_room)));
        }
        RelativeLayout rlSettingLuckyNumber = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_lucky_number);
        if (rlSettingLuckyNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_lucky_number)));
        }
        RelativeLayout rlSettingMembersSetting = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_members_setting);
        if (rlSettingMembersSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_members_setting)));
        }
        RelativeLayout rlSettingRoomSetting = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_room_setting);
        if (rlSettingRoomSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_room_setting)));
        }
        RelativeLayout rlSettingRoomUpgrade = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_room_upgrade);
        if (rlSettingRoomUpgrade == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_room_upgrade)));
        }
        RelativeLayout rlSettingTimer = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_timer);
        if (rlSettingTimer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_timer)));
        }
        RelativeLayout rlSettingTop = (RelativeLayout) rootView.findViewById(ViewIds.rl_setting_top);
        if (rlSettingTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rl_setting_top)));
        }
        TextView roomMembersTv = (TextView) rootView.findViewById(ViewIds.room_members_tv);
        if (roomMembersTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.room_members_tv)));
        }
        // The root itself must be a RelativeLayout, or this cast throws ClassCastException. It is
        // passed to the binding twice: as the first argument and again after roomMembersTv.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        SwitchCompat scGiftTimer = (SwitchCompat) rootView.findViewById(ViewIds.sc_gift_timer);
        if (scGiftTimer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.sc_gift_timer)));
        }
        SwitchCompat scLockRoom = (SwitchCompat) rootView.findViewById(ViewIds.sc_lock_room);
        if (scLockRoom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.sc_lock_room)));
        }
        SwitchCompat scLuckyNumber = (SwitchCompat) rootView.findViewById(ViewIds.sc_lucky_number);
        if (scLuckyNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.sc_lucky_number)));
        }
        SwitchCompat scOnSeatBySelf = (SwitchCompat) rootView.findViewById(ViewIds.sc_on_seat_by_self);
        if (scOnSeatBySelf == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.sc_on_seat_by_self)));
        }
        TextView tvRoomSettingDesc = (TextView) rootView.findViewById(ViewIds.tv_room_setting_desc);
        if (tvRoomSettingDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tv_room_setting_desc)));
        }
        TextView tvRoomSettingName = (TextView) rootView.findViewById(ViewIds.tv_room_setting_name);
        if (tvRoomSettingName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tv_room_setting_name)));
        }
        TextView tvTitle = (TextView) rootView.findViewById(ViewIds.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tv_title)));
        }

        // The arguments are positional. The binding's field names used below (leadingIcon,
        // extraRow, firstSwitch and so on) differ from these local names, so check the
        // constructor's parameter order before reordering anything.
        views = new SettingsItemBinding(rootLayout,
                adminTeamTv,
                dividerRoomBgSetting,
                dividerRoomSetting,
                dividerRoomUpgrade,
                hostTeamTv,
                ivAdminSettingArrow,
                ivAvatarArrow,
                ivBgSettingArrow,
                ivClose,
                ivHostSettingArrow,
                ivKickOutUsers,
                ivNumbersSettingArrow,
                ivRoomAdmin,
                ivRoomBg,
                ivRoomHost,
                ivRoomMembers,
                ivRoomSettingAvatar,
                ivSettingKickOutUsersArrow,
                ivUpgradeSettingArrow,
                rlSettingAdminSetting,
                rlSettingBgSetting,
                rlSettingFreeMode,
                rlSettingHostSetting,
                rlSettingKickOutUsers,
                rlSettingLockRoom,
                rlSettingLuckyNumber,
                rlSettingMembersSetting,
                rlSettingRoomSetting,
                rlSettingRoomUpgrade,
                rlSettingTimer,
                rlSettingTop,
                roomMembersTv,
                rootLayout,
                scGiftTimer,
                scLockRoom,
                scLuckyNumber,
                scOnSeatBySelf,
                tvRoomSettingDesc,
                tvRoomSettingName,
                tvTitle);

        views.leadingIcon.setOnClickListener(new BackClickListener(this));
        views.extraRow.setOnClickListener(new EditRoomClickListener(this));
        views.switchRow.setOnClickListener(new BackgroundClickListener(this));
        Intent intent = getIntent();
        // May be null if the extra is missing. In that case bindRoom installs a fresh ChatRoom,
        // and the reads of room.muted and the switch flags below see that object's values.
        ChatRoom r = intent.getParcelableExtra("room");
        bindRoom(r);
        // Only a muted room keeps hintRow, with an UpgradeClickListener. Otherwise the row and the
        // divider_room_upgrade divider are hidden. Non-owners lose both again further down
        // regardless.
        if (!room.muted) {
            views.hintRow.setVisibility(View.GONE);
            findViewById(ViewIds.divider_room_upgrade).setVisibility(View.GONE);
        } else {
            views.hintRow.setOnClickListener(new UpgradeClickListener(this));
        }
        views.arrowRow.setOnClickListener(new OwnerRoleClickListener(this));

        // Defaults to false when absent, which takes the non-owner branch below.
        boolean owner = intent.getBooleanExtra("owner", false);
        views.itemContainer.setOnClickListener(new RoleSettingListener(this, owner));
        views.actionRow.setOnClickListener(new RoleAdminClickListener(this));
        views.infoRow.setOnClickListener(new BlockedListClickListener(this));
        // Each switch is seeded from one room flag and given its own listener: thirdSwitch to
        // hidden, secondSwitch to verified, firstSwitch to lockedByOwner, fourthSwitch to mine.
        // bindRoom and updateFailed use the same pairing.
        views.thirdSwitch.setChecked(room.hidden);
        views.thirdSwitch.setOnClickListener(new OwnerToggleListener(this, owner));
        views.secondSwitch.setChecked(room.verified);
        views.secondSwitch.setOnClickListener(new LockToggleListener(this));
        views.firstSwitch.setChecked(room.lockedByOwner);
        views.firstSwitch.setOnClickListener(new GiftCounterToggleListener(this));
        views.fourthSwitch.setChecked(room.mine);
        views.fourthSwitch.setOnClickListener(new RoomFlagToggleListener(this));

        // Hides the management rows and both dividers from non-owners. itemContainer, footerRow
        // and the switches are not touched here.
        if (!owner) {
            views.extraRow.setVisibility(View.GONE);
            views.switchRow.setVisibility(View.GONE);
            views.arrowRow.setVisibility(View.GONE);
            views.actionRow.setVisibility(View.GONE);
            views.infoRow.setVisibility(View.GONE);
            views.valueRow.setVisibility(View.GONE);
            views.badgeRow.setVisibility(View.GONE);
            views.hintRow.setVisibility(View.GONE);
            findViewById(ViewIds.divider_room_setting).setVisibility(View.GONE);
            findViewById(ViewIds.divider_room_upgrade).setVisibility(View.GONE);
        }

        // Load the role counts shown in the admin, host and member rows
        RoomSettingPresenter presenter = roomPresenter;
        // The request is enqueued and runs asynchronously. The response is parsed through the
        // JsonObjectParser adapter, then passed to RoleMapCallback, which wraps a
        // RoleStateCallback tied to the presenter.
        String roomId = room.roomId;
        RoomApi infoApi = presenter.requestHelper;
        RoleStateCallback callback = new RoleStateCallback(presenter);
        Call call = infoApi.createService().getRoleStats(roomId);
        RoleMapCallback roleMapCallback = new RoleMapCallback(infoApi, callback);
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(roleMapCallback, JsonObjectParser.INSTANCE));

        // When the float manager reports room mode 2, footerRow and badgeRow are hidden even for
        // owners. This runs last, so it overrides the visibility set above.
        if (2 == ChatRoomFloatManager.getInstance().getRoomMode()) {
            views.footerRow.setVisibility(View.GONE);
            views.badgeRow.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because it touches views. Only an entry with index 4 and a non-null
     * room rebinds the screen; every other index is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomEntry entry) {
        switch (entry.index) {
            case 4:
                if (entry.room != null) {
                    bindRoom(entry.room);
                }
                break;
        }
    }

    /**
     * A null room never replaces the current one. It only creates an empty ChatRoom when there is
     * none yet, and leaves the views unchanged. A non-null room becomes current and refreshes the
     * image, two texts and the four switches. Glide loads room.title as the image source and uses
     * the drawable already shown as the placeholder, so the old picture stays until the new one
     * arrives.
     */
    public final void bindRoom(ChatRoom r) {
        if (r == null) {
            if (room == null) {
                room = new ChatRoom();
            }
            return;
        }
        room = r;
        Glide.with(this).load(room.title).placeholder(views.trailingIcon.getDrawable()).into(views.trailingIcon);
        views.detailText.setText(room.notice);
        views.captionText.setText(room.coverImage);
        if (views.thirdSwitch != null) {
            views.thirdSwitch.setChecked(room.hidden);
        }
        if (views.secondSwitch != null) {
            views.secondSwitch.setChecked(room.verified);
        }
        if (views.firstSwitch != null) {
            views.firstSwitch.setChecked(room.lockedByOwner);
        }
        if (views.fourthSwitch != null) {
            views.fourthSwitch.setChecked(room.mine);
        }
    }

    /**
     * Does nothing when either the context or the room is null. The three extras written here are
     * the ones setup reads back: room, owner and counter_mode.
     */
    public static void start(Context context, ChatRoom room, int mode, boolean owner) {
        if (context == null || room == null) {
            return;
        }
        Intent intent = new Intent(context, RoomSettingActivity.class);
        intent.putExtra("room", room);
        intent.putExtra("owner", owner);
        intent.putExtra("counter_mode", mode);
        context.startActivity(intent);
    }

    @Override
    public void dimissLoading() {
        // loadingDialog is passed exactly as it is, so if showLoading never ran the argument is
        // null.
        AppUtils.dismissDialog(loadingDialog);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_room_setting;
    }

    @Override
    public void applyStatusBar() {
        // parseColor reads the #RRGGBB form, here a dark grey status bar.
        AppUtils.setStatusBarColor(this, Color.parseColor("#333333"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 51 opens the passcode dialog. Any other
        // combination gets only the superclass handling.
        if (requestCode == 51 && resultCode == RESULT_OK) {
            ChatRoomFloatManager.getInstance().showPasscodeDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the setup: the EventBus.getDefault() registration is removed, then both presenters attached in
        // setTranslucentWindow are detached.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        roomPresenter.detach();
        stateHelper.detach();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onFetchRoleStateComplete(RequestError err, Map<String, String> map) {
        if (map != null) {
            views.titleText.setText(views.titleText.getText() + map.get("admin"));
            views.subtitleText.setText(views.subtitleText.getText() + map.get("host"));
            views.summaryText.setText(views.summaryText.getText() + map.get("settled"));
        }
    }

    @Override
    public void onRemovePasscode(boolean success) {

    }

    @Override
    public void showLoading() {
        // Returns early while a dialog is already showing. Otherwise it creates a new
        // LoadingDialog, replacing any earlier dismissed one, and shows it through AppUtils.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(this);
        AppUtils.showDialog(loadingDialog);
    }

    // Reverts the room flag and its switch after a failed update
    @Override
    public void updateFailed(View v, ChatRoom newItem) {
        // The flag is flipped back on newItem itself, and the matching switch is reset from the
        // result. For example, hidden true becomes false and thirdSwitch is unchecked. A view that
        // is none of the four switches changes nothing.
        if (v == views.thirdSwitch) {
            newItem.hidden = !newItem.hidden;
            views.thirdSwitch.setChecked(newItem.hidden);
        } else if (v == views.firstSwitch) {
            newItem.lockedByOwner = !newItem.lockedByOwner;
            views.firstSwitch.setChecked(newItem.lockedByOwner);
        } else if (v == views.fourthSwitch) {
            newItem.mine = !newItem.mine;
            views.fourthSwitch.setChecked(newItem.mine);
        } else if (v == views.secondSwitch) {
            newItem.verified = !newItem.verified;
            views.secondSwitch.setChecked(newItem.verified);
        }
    }

    @Override
    public void updateSuccess(View v, ChatRoom newItem) {

    }
}
