/*
 * Lets the user edit an existing chat room's avatar, name, description and single label, then
 * saves the changes through CreateChatRoomPresenter. initView wires the views, loads the label
 * list and then fills the form from the ChatRoom passed in the launching intent. A cropped image
 * is uploaded first, and its returned URL becomes the avatar. Saving copies the form back into
 * that same ChatRoom object and sends it. A successful update is posted on EventBus and closes the
 * screen, while failures are reported with toasts.
 */
package com.brivotec.chat.create;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brivotec.chat.base.ChatBaseActivity;
import com.brivotec.chat.create.mvp.CreateChatRoomMvpView;
import com.brivotec.widget.flow.TagFlowLayout;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomLabel;

import app.chat.ColorRes2;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.create.RoomLabelAdapter;
import app.chat.create.UpdateBackClickListener;
import app.chat.create.UpdateCloseClickListener;
import app.chat.create.UpdateConfirmClickListener;
import app.chat.create.UpdateSubmitClickListener;
import app.chat.room.presenter.CreateChatRoomPresenter;
import app.chat.room.presenter.UpdateImageCallback;
import app.chat.room.presenter.UpdateRoomCallback;
import app.chat.message2.ImageCropHelper;
import app.chat.room.push.LoadingDialog;
import app.chatroom.model.RoomEntry;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import lib.app.errors.ErrorCenter;
import lib.app.errors.RequestErrorHandler;
import d.a.error.RequestError;
import app.links.config.UrlConfig;
import app.login.ui.LoginPresenter;
import app.upload.UploadParams;
import app.upload.Uploader;
import app.util2.ToastUtils;
import app.callback.SimpleTextWatcher;
import app.common.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

@Route(path = "/chat/room/update")
public class UpdateChatRoomActivity extends ChatBaseActivity implements CreateChatRoomMvpView, View.OnFocusChangeListener, ImageCropHelper.CropCallback {

    /**
     * Intent extra key for the parcelable ChatRoom that bindRoomData reads; it must be present on
     * launch, because bindRoomData dereferences the room right away.
     */
    public static final String DATA = "DATA";

    /**
     * Fetched lazily in onFocusChange the first time an input loses focus.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Created once by showLoading and reused afterwards; dimissLoading and onDestroy close it.
     */
    public LoadingDialog loadingDialog;

    public CreateChatRoomPresenter presenter;
    public ImageCropHelper imagePicker;

    public ImageView avatarView;
    public EditText nameInput;
    public EditText descriptionInput;
    public TextView descCountText;
    public TagFlowLayout tagLayout;

    public List<RoomLabel> roomLabels;
    public RoomLabelAdapter labelAdapter;
    /**
     * Holds the URL last passed to loadAvatar. saveRoomInfo writes this value into the room, so an
     * uploaded image is saved only after its URL has gone through loadAvatar.
     */
    public String avatarUrl;
    /**
     * Copied from the room's heat value in bindRoomData.
     */
    public int roomType;
    public TextView saveButton;

    public TextView titleText;
    public ChatRoom chatRoom;

    @Override
    public void initView() {
        // The activity is attached as the presenter's view, so saveRoomInfo and onCropImageSuccess
        // reach showLoading through presenter.getMvpView().
        presenter = new CreateChatRoomPresenter();
        presenter.attach(this, this);
        imagePicker = new ImageCropHelper(this);
        // Crop results come back through a weak reference, so the helper does not keep a finished
        // activity reachable.
        imagePicker.cropListener = new WeakReference<>(this);
        tagLayout = findViewById(ViewIds.tag_layout);
        findViewById(ViewIds.iv_close).setOnClickListener(new UpdateCloseClickListener(this));
        findViewById(ViewIds.root_view).setOnClickListener(new UpdateSubmitClickListener(this));
        titleText = findViewById(ViewIds.tv_title);
        avatarView = findViewById(ViewIds.iv_chat_room_avatar);
        avatarView.setOnClickListener(new UpdateBackClickListener(this));
        nameInput = findViewById(ViewIds.et_chat_room_name);
        nameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty name shows in normal weight, and any typed text turns bold.
                if (s.length() == 0) {
                    nameInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    nameInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
        descCountText = findViewById(ViewIds.tv_des_text_count_tips);
        descriptionInput = findViewById(ViewIds.et_description);
        // If the layout has no description field, a new unattached EditText is used, so the
        // listener, text and focus calls below work without null checks.
        if (descriptionInput == null) descriptionInput = new EditText(this);
        descriptionInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw character count, spaces included; for example, twelve
                // characters show "12".
                descCountText.setText(String.valueOf(s.length()));
            }
        });

        nameInput.setSelection(nameInput.getText().length());
        saveButton = findViewById(ViewIds.btn_create_chat_room);
        saveButton.setOnClickListener(new UpdateConfirmClickListener(this));
        nameInput.setOnFocusChangeListener(this);
        descriptionInput.setOnFocusChangeListener(this);

        // The labels must be loaded before bindRoomData runs, because it searches this list to
        // preselect the room's label.
        roomLabels = DynamicChatConfig.getInstance().getRoomLabels();
        labelAdapter = new RoomLabelAdapter(roomLabels);
        tagLayout.setAdapter(labelAdapter);
        // One label at most; the adapter keeps the checked one for getSelectedLabel.
        tagLayout.maxSelectCount = 1;
        tagLayout.selectListener = labelAdapter;
        // Runs last because it fills saveButton, titleText, both inputs and the tag layout found
        // above.
        bindRoomData(getIntent());
    }

    @Override
    public void onCropImageSuccess(Uri resultUri) {
        // The loading dialog is shown before the upload starts, and the upload result is delivered
        // through UpdateImageCallback wrapped around the presenter.
        presenter.getMvpView().showLoading();
        Uploader uploader = new Uploader(UrlConfig.DEFAULT.getFileUpload());
        UploadParams params = new UploadParams();
        // The upload carries both a File built from the URI path and the URI itself, typed as
        // "image".
        params.file = new File(resultUri.getPath());
        params.uri = resultUri;
        params.type = "image";
        uploader.upload(params, new UpdateImageCallback(presenter), null);
    }

    @Override
    public void onUpdateImageFailed(RequestError error) {
        RequestErrorHandler errorHandler = ErrorCenter.getInstance().errorHandler;
        // The global error handler gets the first chance; the generic toast appears only when no
        // handler is registered or the handler declines the error.
        if (errorHandler == null || !errorHandler.handle(error)) {
            ToastUtils.showToast(this, getResources().getString(StringResources.update_imge_failed), 2000);
        }
    }

    @Override
    public void onUpdateRoomSuccess(ChatRoom data) {
        // Wraps the updated room in a RoomEntry of kind 4 and posts it, so EventBus subscribers
        // elsewhere can refresh before this screen closes.
        RoomEntry roomEntry = new RoomEntry(4);
        roomEntry.room = data;
        EventBus.getDefault().post(roomEntry);
        ToastUtils.showToast(this, getResources().getString(StringResources.setting_chat_room_success),
                1);
        finish();
    }

    /**
     * Validates the name, copies the form into chatRoom and sends the update. The result is
     * delivered through UpdateRoomCallback wrapped around the presenter.
     */
    public void saveRoomInfo(String roomType, final String roomApi) {
        CommonUtils.sendBundleEvent("room_id", chatRoom.roomId, "save_chatroom_info");
        String roomName = CommonUtils.getTrimmedText(nameInput);
        String roomDes = CommonUtils.getTrimmedText(descriptionInput);
        // A name that fails checkRoomName stops here with a toast, before the room object is
        // changed or loading is shown.
        if (!checkRoomName(roomName)) return;
        // These are the same room fields bindRoomData reads: title holds the avatar URL, notice
        // holds the name and coverImage holds the description.
        chatRoom.title = avatarUrl;
        chatRoom.notice = roomName;
        chatRoom.coverImage = roomDes;
        RoomLabel label = labelAdapter.getSelectedLabel();
        // When no label is selected, the country is stored as an empty string.
        chatRoom.country = label != null ? label.labelText : "";
        presenter.getMvpView().showLoading();
        presenter.request.updateRoom(chatRoom, new UpdateRoomCallback(presenter));
    }

    public void bindRoomData(Intent intent) {
        // The form edits this same object, so saveRoomInfo sends it back with only the form-backed
        // fields overwritten.
        chatRoom = intent.getParcelableExtra(DATA);
        roomType = chatRoom.heat;
        saveButton.setText(getResources().getString(StringResources.save));
        titleText.setText(getText(StringResources.room_setting));
        loadAvatar(chatRoom.title);
        nameInput.setText(chatRoom.notice);
        descriptionInput.setText(chatRoom.coverImage);
        String country = chatRoom.country;
        // preselect the last label matching the room's country
        int def = 0;
        if (!TextUtils.isEmpty(country)) {
            for (int i = 0; i < roomLabels.size(); i++) {
                RoomLabel roomLabel = roomLabels.get(i);
                if (roomLabel.labelText.equals(country)) {
                    def = i;
                }
            }
        }
        tagLayout.setDefaultClicked(def);
    }

    @Override
    public void dimissLoading() {
        // Does nothing if showLoading never created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_update_chat_room;
    }

    @Override
    public void applyStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(ColorRes2.color_C943DD));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the crop helper, so the picking and cropping steps it
        // started can receive their results.
        imagePicker.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Clearing focus first lets onFocusChange hide the keyboard before the activity closes.
        clearInputFocus();
        super.onBackPressed();
    }

    @Override
    public void onCreateChatRoomSuccess(ChatRoom room) {

    }

    @Override
    public void onCreateFailure(RequestError error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open loading dialog and then detaches the presenter from this activity.
        dimissLoading();
        presenter.detach();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // Focusing either input forces the soft keyboard visible; losing focus hides it for
            // that view's window.
            if (hasFocus) {
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            } else {
                if (inputMethodManager == null) {
                    inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            // Exceptions are printed and ignored, so a focus change does not crash the screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateImageSuccess(String uploadedUrl) {
        // Shows the uploaded image and stores its URL for the next save.
        loadAvatar(uploadedUrl);
    }

    @Override
    public void onUpdateRoomFailure(RequestError error) {
        // LoginPresenter gets the first chance to show the error, using the bad-name tip; the
        // generic failure toast appears only when it does not.
        if (!LoginPresenter.showErrorIfNeeded(StringResources.bad_room_name_tips, error)) {
            ToastUtils.showShort(this, StringResources.update_room_info_failed);
        }
    }

    public void clearInputFocus() {
        nameInput.clearFocus();
        descriptionInput.clearFocus();
    }

    public boolean checkRoomName(final String name) {
        // A null or empty name shows a toast and returns false.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, getResources().getString(StringResources.chat_name_empty_tips), 2000);
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        // Built once, and touching outside the dialog does not cancel it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        AppUtils.showDialog(loadingDialog);
    }

    public void loadAvatar(String url) {
        // RoundedCorners(20) rounds the image corners with a 20-pixel radius.
        avatarUrl = url;
        Glide.with(avatarView)
                .load(url)
                .transform(new RoundedCorners(20))
                .into(avatarView);
    }
}
