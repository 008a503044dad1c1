/*
 * Builds the management page for users on seats. Above the inherited user list it shows a boss
 * section for one seat user, host controls, date-mode and mute switches, and a remove-all action.
 * initWidgets binds every view. bindSeatUser then fills or hides the boss section, and
 * updateHostVisibility shows the host controls only when the list holds a boss; updateUsers
 * repeats that check on each refresh. Switch and click handling is passed to listener classes that
 * receive this fragment.
 */
package com.brivotec.chatroom.manage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.call.signal.UserViewBinder;
import lib.app.chatroom.R;
import lib.app.chatroom.manage.DateModeCheckedListener;
import lib.app.chatroom.manage.DateModeClickListener;
import lib.app.chatroom.manage.MicToggleListener;
import lib.app.chatroom.manage.MuteCheckedListener;
import lib.app.chatroom.manage.MuteClickListener;
import lib.app.chatroom.manage.OffSeatListener;
import lib.app.chatroom.manage.RemoveAllListener;
import lib.app.chatroom.presenter.ChatManagePresenter;
import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.domain.ChatUser;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.User;
import com.video.live.ui.widgets.LevelLabelView;

import java.util.List;

import com.bumptech.glide.Glide;
public class ChatManageOnSeatFragment extends ChatRoomUserFragment {
    /**
     * Static, so every instance shares one mute state. initWidgets reads it into muteSwitch.
     */
    public static boolean muteEnabled = true;

    public View bossUserWrapper;
    public View bossTitleWrapper;

    public View hostActionWrapper;
    public View hostTitleWrapper;

    public CircleImageView avatarView;
    public TextDrawableView nameView;
    public LevelLabelView levelLabel;
    public TextView ageView;
    public ImageView genderView;
    public ViewGroup genderWrapper;

    /**
     * Read once in initWidgets to set the switch's starting state.
     */
    public boolean dateMode;
    public Switch dateModeSwitch;
    public Switch muteSwitch;

    public View removeAllWrapper;
    /**
     * Should be set before the view is built. bindSeatUser both stores it and fills the boss
     * section from it.
     */
    public ChatUser seatUser;
    public ChatManagePresenter presenter = new ChatManagePresenter();
    public View offSeatButton;
    public View micButton;
    public View moreButton;
    public View hostLine;
    /** Set by the host dialog when it builds this page. */
    public ChatUser currentUser;
    public boolean isAdminMode;


    @Override
    public int getContentLayout() {
        return R.layout.on_seat_fragment_list;
    }

    @Override
    public void initWidgets(Bundle arguments) {
        super.initWidgets(arguments);

        // These lookups must come before bindSeatUser, which writes to the boss views and buttons
        // without null checks.
        bossUserWrapper = findViewById(R.id.boss_user_wrapper);
        bossTitleWrapper = findViewById(R.id.boss_title_wrapper);

        hostActionWrapper = findViewById(R.id.host_action_wrapper);
        hostTitleWrapper = findViewById(R.id.host_title_wrapper);

        dateModeSwitch = (Switch) findViewById(R.id.date_mode_switch);
        muteSwitch = (Switch) findViewById(R.id.mute_switch);
        removeAllWrapper = findViewById(R.id.remove_all_wrapper);

        offSeatButton = findViewById(R.id.btn_right1);
        micButton = findViewById(R.id.btn_right2);
        moreButton = findViewById(R.id.btn_right3);

        avatarView = (CircleImageView) findViewById(R.id.iv_user_avatar);
        nameView = (TextDrawableView) findViewById(R.id.iv_user_name);
        hostLine = findViewById(R.id.line_host);
        levelLabel = (LevelLabelView) findViewById(R.id.level_label);

        genderWrapper = (ViewGroup) findViewById(R.id.gender_wrapper);
        genderView = (ImageView) findViewById(R.id.chat_user_gender);
        ageView = (TextView) findViewById(R.id.chat_user_age);

        bindSeatUser(seatUser);
        updateHostVisibility(adapter.items);

        // The checked state is set before the listener is attached, so the initial value does not
        // trigger it.
        dateModeSwitch.setChecked(dateMode);
        dateModeSwitch.setOnCheckedChangeListener(new DateModeCheckedListener(this));
        ((View) dateModeSwitch.getParent()).setOnClickListener(new DateModeClickListener(this));

        muteSwitch.setChecked(muteEnabled);
        muteSwitch.setOnCheckedChangeListener(new MuteCheckedListener(this));
        ((View) muteSwitch.getParent()).setOnClickListener(new MuteClickListener(this));
        removeAllWrapper.setOnClickListener(new RemoveAllListener(this));
    }

    /**
     * Looks for any ChatUser whose isBoss is true; plain User items never count. A null or empty
     * list keeps the host controls hidden. Example: a user followed by a boss shows them, and an
     * empty list hides them. The views change only once all three exist.
     */
    public final void updateHostVisibility(List<User> users) {
        // host controls are hidden unless a boss user is on a seat
        boolean hide = true;

        if (users != null && users.size() != 0) {
            for (User item : users) {
                if (item instanceof ChatUser && ((ChatUser) item).isBoss()) {
                    hide = false;
                    break;
                }
            }
        }

        if (hostActionWrapper != null && hostTitleWrapper != null && hostLine != null) {
            hostActionWrapper.setVisibility(hide ? View.GONE : View.VISIBLE);
            hostTitleWrapper.setVisibility(hide ? View.GONE : View.VISIBLE);
            hostLine.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    public void bindSeatUser(ChatUser seatUser) {
        this.seatUser = seatUser;
        // Only a boss fills the top section; null or a non-boss just hides it.
        if (seatUser != null && seatUser.isBoss()) {
            this.bossTitleWrapper.setVisibility(View.VISIBLE);
            this.bossUserWrapper.setVisibility(View.VISIBLE);

            this.offSeatButton.setBackgroundResource(R.drawable.ic_off_seat);
            this.offSeatButton.setOnClickListener(new OffSeatListener(seatUser));

            // The mic icon follows isHidden: true shows the open-mic icon and false shows the
            // close-mic icon.
            this.micButton.setBackgroundResource(seatUser.isHidden ? R.drawable.ic_open_micro : R.drawable.ic_close_micro);
            this.micButton.setOnClickListener(new MicToggleListener(this, seatUser));

            Glide.with(this.getContext())
                    .load(seatUser.avatar)
                    .into(avatarView);
            this.nameView.setText(seatUser.name);
            if (this.levelLabel != null) {
                this.levelLabel.bindUser(seatUser);
            }

            UserViewBinder.bindAge(seatUser, this.ageView);
            UserViewBinder.bindGender(seatUser, this.genderView, this.genderWrapper);
            // Both calls clear any compound drawables from the name view.
            this.nameView.setCompoundDrawablesRelative(null, null, null, null);
            this.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            this.bossTitleWrapper.setVisibility(View.GONE);
            this.bossUserWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUsers(List<User> users) {
        // Each refresh checks the new list for a boss again.
        super.updateUsers(users);
        updateHostVisibility(users);
    }
}
