/*
 * Adapts the chat room creation screen. initView attaches a CreateRoomPresenter, shows loading and
 * fetches the creation config. onLoadConfig then puts the coin cost on the save button and stores
 * lowestCreateLevel, showing a RoomLevelDialog when the user's level is below it. Saving first
 * asks for record-audio permission and hands the name and intro to RoomConfirmCallback.
 * onCreateFailure logs the failure and, depending on the status code, opens recharge, shows the
 * level dialog or shows a toast. The presenter is detached in onDestroy.
 */
package com.brivotec.chatroom.create;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivotec.chat.create.CreateChatRoomActivity;
import com.brivotec.domain.RoomLabel;

import app.chatroom.model.RoomRecord;
import app.chatroom.entry.StringResources;
import app.chatroom.entry.ViewIds;
import chatroom.config.ChatRoomConfigApi;
import d.a.p.createdialog.RoomConfigCallback;
import d.a.p.createdialog.RoomConfirmCallback;
import d.a.p.createdialog.RoomLevelDialog;
import d.a.l1.permission.PermissionRequester;
import app.intent.builder.IntentBuilder;
import app.links.EmptyClickListener;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.chat.stats.ChatRoomAnalytics;
import app.user.UserSession;
import app.util2.ToastUtils;
import app.common.ui.AlertDialogProvider;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Route(path = "/alaska/chatroom/create")
public class AlaskaCreateRoomActivity extends CreateChatRoomActivity implements CreateRoomPresenter.CreateRoomMvpView {

    public final CreateRoomPresenter createRoomPresenter = new CreateRoomPresenter();
    /**
     * Stays 0 until onLoadConfig reads lowest_create_level.
     */
    public int lowestCreateLevel = 0;

    @Override
    public void initView() {
        super.initView();

        createRoomPresenter.attach(this, this);
        CreateRoomPresenter presenter = createRoomPresenter;
        presenter.getView().showLoading();
        ApiProvider dataSource = presenter.roomModel;
        // RoomConfigCallback receives the parsed JSON for this presenter.
        RoomConfigCallback callback = new RoomConfigCallback(presenter);
        ((ChatRoomConfigApi) dataSource.getService()).fetchConfig()
                .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));

        View roomIcon = findViewById(ViewIds.room_icon_container);
        if (roomIcon != null) {
            // The room icon container is hidden, and its click listener is replaced with
            // EmptyClickListener.
            roomIcon.setVisibility(View.GONE);
            roomIcon.setOnClickListener(new EmptyClickListener());
        }
    }

    @Override
    public void onCreateFailure(RequestError error) {
        // Logged before the null check, so a null error is still recorded, with an empty reason.
        ChatRoomAnalytics.logCreateRoom(false, "", "", this.labelId, error == null ? "" : error.reason);
        if (error == null) {
            return;
        }

        int code = error.statusCode;
        // 81008 leads to recharge and 80002 to the level dialog; any other code shows a generic
        // failure toast.
        if (code == 81008) {
            // Opens the recharge dialog screen
            EventBus.getDefault().post(new RoomRecord());
            IntentBuilder builder = new IntentBuilder();
            builder.putString("mSceneChannel", "create_chatroom");
            // With -1 the plain startActivity branch runs, so no result comes back.
            builder.requestCode = -1;
            Intent intent = builder.buildIntent();
            int requestCode = builder.requestCode;
            // The target is set by an explicit class name in this package; the catch prints any
            // launch error and leaves the screen as it is.
            intent.setComponent(new ComponentName(getPackageName(),
                    "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
            try {
                if (-1 != requestCode) {
                    startActivityForResult(intent, requestCode);
                } else {
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (code == 80002) {
            new AlertDialogProvider(getLayoutInflater()).showDefault(this, new RoomLevelDialog(this));
        } else {
            ToastUtils.showToast(this, getResources().getString(StringResources.create_chat_room_failed), 0);
        }
    }

    @Override
    public void onLoadConfig(JSONObject data) {
        if (data == null) {
            return;
        }

        int coins = data.optInt("coins");
        this.lowestCreateLevel = data.optInt("lowest_create_level");

        // With coins 500, the format string receives 500, formatted with Locale.US so digits do
        // not change with the device locale.
        saveButton.setText(String.format(Locale.US, this.getString(StringResources.family_create_with_coins), coins));

        int level = AppUtils.getIntTag(UserSession.INSTANCE.getCurrentUser(), "level");
        if (level < lowestCreateLevel) {
            new AlertDialogProvider(getLayoutInflater()).showDefault(this, new RoomLevelDialog(this));
        }
    }

    @Override
    public void saveRoomInfo(String roomName, String roomIntro) {
        RoomLabel label = this.labelAdapter.getSelectedLabel();
        // With no label selected, labelId is the empty string that onCreateFailure later logs.
        this.labelId = label == null ? "" : label.labelText;
        PermissionRequester requester = PermissionRequester.forRecordAudio(this.getString(StringResources.audio_record_perm_tips));
        // ignoreSaved is set to true before the record-audio request; RoomConfirmCallback receives
        // the room name and intro.
        requester.ignoreSaved = true;
        requester.requestPermissions(this, new RoomConfirmCallback(this, roomName, roomIntro));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in initView.
        this.createRoomPresenter.detach();
    }
}
