/*
 * Creates a new room by extending UpdateChatRoomActivity with three sliding rows of suggested
 * names, an avatar requirement and a create request. initView runs the parent setup first. It then
 * fills the rows for the selected label's text and prefills the name input from the first row's
 * list. Saving requires an uploaded avatar, records the label and asks for record-audio
 * permission, handing the name and description to RoomNameCallback. createRoom sends the request,
 * and CreateRoomCallback reports back through onCreateChatRoomSuccess or onCreateFailure.
 */
package com.brivotec.chat.create;

import app.parser.ChatRoomParser;


import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivotec.chat.widgets.AutoPollRecyclerView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomLabel;

import app.ChatRoomManager;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.create.RoomAnimatorListener;
import app.chat.create.RoomNameCallback;
import app.chat.create.SubmitClickListener;
import app.chat.create.TagAdapter;
import app.chat.create.TagSelectListener;
import app.chat.create.TextSetCallback;
import app.ui.dialog.InsufficientBalanceDialog;
import app.chat.room.presenter.CreateChatRoomPresenter;
import app.chat.room.presenter.CreateRoomCallback;
import app.chat.config3.DebugConfig;
import app.chatroom.model.RoomRecord;
import app.api.ChatroomInfoApi;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import d.a.l1.permission.PermissionRequester;
import app.chat.stats.ChatRoomAnalytics;
import app.user.CurrentUserManager;
import app.login.ui.LoginPresenter;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
@Route(path = "/chat/room/create")
public class CreateChatRoomActivity extends UpdateChatRoomActivity {
    public AutoPollRecyclerView thirdNamesView;
    public View avatarCover;
    /**
     * Shared by the three rows so item views are recycled across them; cleared in onDestroy.
     */
    public RecyclerView.RecycledViewPool recycledPool;
    /**
     * Label text captured in saveRoomInfo and sent with both the success and the failure
     * analytics.
     */
    public String labelId;

    public AutoPollRecyclerView firstNamesView;
    public AutoPollRecyclerView secondNamesView;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_create_chat_room;
    }

    @Override
    public void initView() {
        // The parent's initView runs first; labelAdapter, nameInput and tagLayout used below are
        // inherited fields.
        super.initView();
        firstNamesView = findViewById(ViewIds.aprv_names1);
        secondNamesView = findViewById(ViewIds.aprv_names2);
        thirdNamesView = findViewById(ViewIds.aprv_names3);
        avatarCover = findViewById(ViewIds.fl_avatar_cover);

        recycledPool = new RecyclerView.RecycledViewPool();
        setupRecycler(this.firstNamesView);
        setupRecycler(this.secondNamesView);
        setupRecycler(this.thirdNamesView);
        RoomLabel label = labelAdapter.getSelectedLabel();
        // With no selected label, an empty country string is used for the name lookups.
        String country = null != label ? label.labelText : "";
        loadTags(this.firstNamesView, country, 0);
        loadTags(this.secondNamesView, country, 1);
        loadTags(this.thirdNamesView, country, 2);

        // Row 0's first name becomes the default room name; if that list is empty, the input is
        // left unchanged.
        List<String> roomNames = DynamicChatConfig.getInstance().getRoomNames(country, 0);
        if (AppUtils.isNotEmptyCollection(roomNames)) {
            nameInput.setText(roomNames.get(0));
        }
        findViewById(ViewIds.room_top_view_container).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.recycledPool != null) {
            this.recycledPool.clear();
        }
    }

    @Override
    public void onCreateChatRoomSuccess(ChatRoom chatRoom) {
        EventBus eventBus = EventBus.getDefault();
        RoomRecord event = new RoomRecord();
        // Index 200 makes an open ChatRoomClazzActivity finish through its subscriber before this
        // screen enters the new room.
        event.index = 200;
        event.room = chatRoom;
        eventBus.post(event);
        ChatRoomAnalytics.logCreateRoom(true, chatRoom.roomId, chatRoom.notice, this.labelId, "");
        // The new room is entered with the source "create", and this screen then closes.
        ChatRoomManager.getInstance().requestHelper.enterRoom(this, chatRoom, "create");
        finish();
    }

    @Override
    public void onCreateFailure(RequestError requestError) {
        ChatRoomAnalytics.logCreateRoom(false, "", "", this.labelId, requestError.reason);
        // This method picks its own message only when showErrorIfNeeded returns false: 91001 posts
        // an empty RoomRecord and shows the insufficient-balance dialog, and any other status
        // shows a generic toast.
        if (!LoginPresenter.showErrorIfNeeded(StringResources.bad_room_name_tips, requestError)) {
            if (requestError.statusCode != 91001) {
                ToastUtils.showToast(this, getResources().getString(StringResources.create_chat_room_failed), 2000);
            } else {
                EventBus.getDefault().post(new RoomRecord());
                new InsufficientBalanceDialog(this, "create_room").show();
            }
        }
    }

    @Override
    public void onUpdateImageSuccess(String url) {
        super.onUpdateImageSuccess(url);
        // The placeholder cover is hidden once an avatar is uploaded.
        this.avatarCover.setVisibility(View.GONE);
    }

    @Override
    public void bindRoomData(Intent intent) {
        // A missing "LEVEL" extra gives room type 0, which createRoom sends as room_class.
        this.roomType = intent.getIntExtra("LEVEL", 0);
        titleText.setText(getText(StringResources.create_my_room));
        tagLayout.setDefaultClicked(0);
    }

    public void loadTags(AutoPollRecyclerView aprv, String country, int index) {
        List<String> roomNames = DynamicChatConfig.getInstance().getRoomNames(country, index);
        // An empty list skips the whole reload, leaving the row's previous names and animation in
        // place.
        if (AppUtils.isNotEmptyCollection(roomNames)) {
            TagAdapter adapter = (TagAdapter) aprv.getAdapter();
            // The adapter and its listeners are created once per row and reused on later reloads.
            if (adapter == null) {
                adapter = new TagAdapter();
                adapter.addTypeWithLayout(0, LayoutIds.room_tag_item_layout, TagAdapter.TagViewHolder.class);
                adapter.listener = new TextSetCallback(this);
                tagLayout.setOnTagClickListener(new TagSelectListener(this));
                aprv.setAdapter(adapter);
            }
            // The tag holds the previous animator. Cancelling it, removing the pending auto-poll
            // task and scrolling to position 0 make a reload start again from the first item.
            Object tag = aprv.getTag();
            if (tag instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) tag;
                objectAnimator.cancel();
                aprv.removeCallbacks(aprv.autoPollTask);
                aprv.scrollToPosition(0);
            }
            adapter.clear();
            adapter.addAll(roomNames);
            int screenWidth = DeviceInfo.getScreenWidth();
            boolean isRtlLayout = AppUtils.isRtlLayout(this);
            // The row starts one screen width off-screen, to the right normally or to the left in
            // RTL, and slides to 0.
            aprv.setTranslationX(isRtlLayout ? (float) (-screenWidth) : (float) screenWidth);
            ObjectAnimator animator = ObjectAnimator.ofFloat(aprv, "translationX", isRtlLayout ? (float) (-screenWidth) : (float) screenWidth, 0.0f);
            // The duration uses integer division: 1080 px gives (1080 / 2) * 16 = 8640 ms.
            animator.setDuration((long) ((screenWidth / 2) * 16));
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new RoomAnimatorListener(this, aprv));
            aprv.setTag(animator);
            animator.start();
        }
    }

    @Override
    public void saveRoomInfo(String name, String description) {
        // Without an uploaded avatar, nothing is saved and a toast asks for one.
        if (TextUtils.isEmpty(this.avatarUrl)) {
            ToastUtils.showShort(this, StringResources.must_upload_room_avatar_tips);
            return;
        }
        RoomLabel label = this.labelAdapter.getSelectedLabel();
        this.labelId = label != null ? label.labelText : "";
        PermissionRequester permissionRequester = PermissionRequester.forRecordAudio(getString(StringResources.audio_record_perm_tips));
        permissionRequester.ignoreSaved = true;
        permissionRequester.requestPermissions(this, new RoomNameCallback(this, name, description));
    }

    public void createRoom(String name, String description) {
        // An invalid name stops here and no request is sent.
        if (checkRoomName(name)) {
            String userId = CurrentUserManager.getInstance().getUser().id;
            ChatRoom chatRoom = new ChatRoom();
            // The fields are filled the way the request JSON reads them: title carries the avatar
            // url, notice the name, coverImage the description and heat the room type.
            chatRoom.title = this.avatarUrl;
            chatRoom.notice = name;
            chatRoom.ownerId = userId;
            chatRoom.coverImage = description;
            chatRoom.heat = this.roomType;
            RoomLabel label = labelAdapter.getSelectedLabel();
            chatRoom.country = null != label ? label.labelText : "";
            CreateChatRoomPresenter presenter = this.presenter;
            presenter.getView().showLoading();
            ApiProvider api = presenter.request;
            CreateRoomCallback callback = new CreateRoomCallback(presenter);
            JSONObject object = new JSONObject();
            AppUtils.putJson(object, "url", chatRoom.title);
            AppUtils.putJson(object, "name", chatRoom.notice);
            AppUtils.putJson(object, "type", chatRoom.type);
            AppUtils.putJson(object, "room_class", chatRoom.heat);
            AppUtils.putJson(object, "user_id", chatRoom.ownerId);
            AppUtils.putJson(object, "description", chatRoom.coverImage);
            AppUtils.putJson(object, "host_label", chatRoom.country);
            // debug_group follows DebugConfig's debug flag.
            AppUtils.putJson(object, "debug_group", DebugConfig.instance.isDebug());
            Call call = ((ChatroomInfoApi) api.getService()).createChatroom(ApiProvider.toRequestBody(object));
            // The reply is parsed into the created ChatRoom that CreateRoomCallback reports.
            call.enqueue(new JsonObjectParser<>(callback, ChatRoomParser.INSTANCE));
        }
    }

    public void setupRecycler(AutoPollRecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // All three rows use the pool created in initView, so this must run after that pool is
        // set.
        recyclerView.setRecycledViewPool(this.recycledPool);
    }
}
