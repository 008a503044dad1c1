/*
 * Shows a four-digit passcode dialog for a chat room in one of two modes: SETUP sends the typed
 * code to the server as the room's new passcode, and LOGIN asks the presenter to check it.
 * setupViews wires the PasscodeLayout, the cancel and OK buttons and the remaining-days row, and
 * stops early when no room was given. The presenter reports back through the RoomPasscodeView
 * methods: showLoading and dimissLoading around requests, onSetupPwd after saving and onVerifyPwd
 * after checking. A non-empty verified password opens the room through the verify callback. The
 * presenter is attached in setupViews and detached in onStop.
 */
package com.brivotec.chat.chatroom.dialog.lock;

import d.a.net.parse.JsonObjectParser;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotec.chat.chatroom.dialog.lock.widget.PasscodeLayout;
import com.brivotec.domain.ChatRoom;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.room.enter.DefaultRoomEnterer;
import app.chat.room.enter.PasscodeEnterCallback;
import app.chat.stats.ChatRoomAnalytics;
import app.api.ChatroomInfoApi;
import net.valnelor.parse.StatusParser;
import app.common.util.CommonUtils;
import app.dialog.passcode.LockPlanClickListener;
import app.dialog.passcode.PasswordSetupCallback;
import app.dialog.passcode.RoomPasscodePresenter;
import app.dialog.passcode.widget.CursorConfig;
import app.chat.api2.RoomApi;
import d.a.net.ApiProvider;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import d.a.l1.dialog.BaseDialog3;

import java.util.Locale;

import org.json.JSONObject;

public class RoomPasscodeDialog extends BaseDialog3 implements RoomPasscodeView {
    public View okButton;
    public static final int SETUP = 0;
    public static final int LOGIN = 1;
    /**
     * Chosen by the caller; a value other than SETUP or LOGIN leaves the title unset and makes the
     * OK button do nothing.
     */
    public int mode = SETUP;
    public ChatRoom room;
    public PasscodeLayout passcodeLayout;
    public RoomPasscodePresenter presenter = new RoomPasscodePresenter();

    /**
     * Set only through show with a non-null callback; while it is null, a verified passcode just
     * closes the dialog.
     */
    public VerifyCallback verifyCallback;
    public ProgressDialog loadingDialog;

    public RoomPasscodeDialog(Context context, int passcodeMode, ChatRoom room) {
        super(context);
        this.mode = passcodeMode;
        this.room = room;
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_room_passcode;
    }

    @Override
    public void setupViews() {
        // With no room, the layout shows with no listeners wired and the presenter is never
        // attached.
        if (room == null) {
            return;
        }
        presenter.attach(getContext(), this);
        TextView tvTitle = findViewById(ViewIds.tv_passcode_title);
        if (mode == SETUP) {
            tvTitle.setText(StringResources.title_room_setup_passcode);
        } else if (mode == LOGIN) {
            tvTitle.setText(StringResources.title_room_enter_passcode);
        }
        passcodeLayout = findViewById(ViewIds.pass_code_layout);
        passcodeLayout.cursorRenderer = new CursorConfig();
        passcodeLayout.setOnInputEndListener(new PasscodeLayout.OnInputEndListener() {
            @Override
            public void onInputEnd(String textInput) {
                // A full passcode is verified right away when entering a room
                if (mode == LOGIN) {
                    // In LOGIN mode the fourth digit starts verification at once, without the OK
                    // button; SETUP waits for OK.
                    presenter.verifyPassword(room.roomId, passcodeLayout.getText());
                }
            }

            @Override
            public void onInputChange(String text) {
                // OK is enabled and fully opaque only at exactly four characters; for example,
                // "123" leaves it disabled at alpha 0.3.
                boolean complete = text.length() == 4;
                okButton.setEnabled(complete);
                okButton.setAlpha(complete ? 1.0F : 0.3F);
            }
        });
        findViewById(ViewIds.btn_passcode_cancel).setOnClickListener(v -> AppUtils.dismissDialog(this));

        okButton = findViewById(ViewIds.btn_passcode_ok);
        okButton.setOnClickListener(view -> {
            String pwd = passcodeLayout.getText();
            if (mode == SETUP) {
                // Saves the new passcode for the room
                String roomId = room.roomId;
                // The request body is the JSON object with key password set to the typed code;
                // StatusParser reads the reply for the PasswordSetupCallback built on this
                // presenter.
                presenter.getView().showLoading();
                RoomApi api = presenter.passwordModel;
                PasswordSetupCallback callback = new PasswordSetupCallback(presenter);
                JSONObject body = CommonUtils.newJsonObject("password", pwd);
                api.createService().setPassword(roomId, ApiProvider.createBody(body))
                        .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
            } else if (mode == LOGIN) {
                presenter.verifyPassword(room.roomId, pwd);
            }
        });
        // Starts disabled until onInputChange sees four characters.
        okButton.setEnabled(false);
        okButton.setAlpha(0.3F);

        View llRemaining = findViewById(ViewIds.ll_passcode_remaining);
        if (mode == SETUP) {
            llRemaining.setOnClickListener(v -> AppUtils.dismissDialog(this));
        } else if (mode == LOGIN) {
            llRemaining.setVisibility(View.GONE);
        }

        TextView tvPasscodeRemaining = findViewById(ViewIds.tv_passcode_remaining);
        // The day count is formatted with Locale.US, so the number uses US formatting whatever the
        // device language.
        tvPasscodeRemaining.setText(String.format(Locale.US, getContext().getString(StringResources.lock_room_remaining), room.getLifetimeDays()));
        // Set after the mode-specific listener above, so this is the listener that clicks on the
        // row reach.
        llRemaining.setOnClickListener(new LockPlanClickListener(this));
    }

    public void setVerifyCallback(VerifyCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(loadingDialog);
    }

    @Override
    public void showLoading() {
        // Reuses a progress dialog that is still showing, so repeated calls do not stack several.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        loadingDialog = new ProgressDialog(getContext());
        AppUtils.showDialog(loadingDialog);
    }

    @Override
    public void onSetupPwd(boolean success) {
        // A failed setup leaves the dialog open for another try; success logs a lock_room event
        // with the room id and closes it.
        if (success) {
            Bundle bundle = new Bundle();
            bundle.putString("room_id", room.roomId);
            ChatRoomAnalytics.logEvent("lock_room", bundle);
            AppUtils.dismissDialog(this);
        }
    }

    @Override
    public void onVerifyPwd(String password) {
        // An empty password means verification failed: the hidden input and every digit box are
        // cleared and a wrong-passcode toast is shown, while the dialog stays open.
        if (TextUtils.isEmpty(password)) {
            passcodeLayout.input.setText("");
            for (TextView view : passcodeLayout.textViews) {
                view.setText("");
            }
            ToastUtils.showShort(getContext(), StringResources.room_passcode_is_wrong);
            return;
        }

        // The callback must be a PasscodeEnterCallback; its context, enterer, room and position
        // build the intent that opens the room, with the verified password stored on that room.
        if (verifyCallback != null) {
            // Enter the room with the verified passcode
            PasscodeEnterCallback enterCallback = (PasscodeEnterCallback) verifyCallback;
            DefaultRoomEnterer enterer = enterCallback.enterer;
            ChatRoom enterRoom = enterCallback.room;
            Context context = enterCallback.context;
            enterRoom.password = password;
            context.startActivity(enterer.createRoomIntent(context, enterRoom, enterCallback.position));
        }
        AppUtils.dismissDialog(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the attach in setupViews.
        presenter.detach();
    }

    /**
     * Opens the dialog with no verify callback, so a successful LOGIN only closes it.
     */
    public static void show(Context context, int passcodeMode, ChatRoom room) {
        RoomPasscodeDialog.show(context, passcodeMode, room, null);
    }

    public static void show(Context context, int passcodeMode, ChatRoom room, VerifyCallback verifyCallback) {
        RoomPasscodeDialog roomPasscodeDialog = new RoomPasscodeDialog(context, passcodeMode, room);
        if (verifyCallback != null) {
            roomPasscodeDialog.setVerifyCallback(verifyCallback);
        }
        AppUtils.showDialog(roomPasscodeDialog);
    }

    /**
     * Has no methods; onVerifyPwd casts it to PasscodeEnterCallback to read that type's fields.
     */
    public interface VerifyCallback {

    }
}
