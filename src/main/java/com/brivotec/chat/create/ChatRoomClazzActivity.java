/*
 * Lets the user pick a room class, either for a new room or, when a ChatRoom arrives as the "data"
 * extra, as an upgrade of that room. Each resume shows loading and fetches the coin balance, and a
 * successful balance fetch triggers loading the class list. That list builds one row per class and
 * preselects one through onLevelClickListener. onLevelClickListener tracks the chosen row in
 * currentLevelItem and selectedLevel, and styles the price, the limits and the submit button
 * against currentClazzLevel and maxLevel. A successful update posts a RoomRecord, logs it and
 * closes the screen; an EventBus RoomRecord with index 200 also closes it.
 */
package com.brivotec.chat.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.chat.base.ChatBaseActivity;
import com.brivotec.chat.create.mvp.ChatRoomClazzMvpView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomClazz;
import com.brivotec.ui.widgets.TextDrawableView;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.create.CloseClickListener;
import app.chat.create.CreateRoomClickListener;
import app.chat.create.RoomClazzClickListener;
import app.chat.create.RoomClazzViewHolder;
import app.chat.create.RoomSettingsClickListener;
import app.ui.dialog.FetchFailedDialog;
import app.ui.dialog.InsufficientBalanceDialog;
import app.chat.room.presenter.BalanceCallback;
import app.chat.room.presenter.ChatRoomClazzPresenter;
import app.chat.room.push.LoadingDialog;
import app.chatroom.model.RoomRecord;
import app.parser.AppUtils;
import d.a.error.RequestError;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import java.util.List;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
/**
 * room level setting
 */
public class ChatRoomClazzActivity extends ChatBaseActivity implements ChatRoomClazzMvpView, RoomClazzViewHolder.OnLevelClickListener {

    public LinearLayout categoryLayout;
    public LoadingDialog loadingDialog;

    public ImageView skeletonView;
    /**
     * coins balance
     */
    public TextView balanceView;
    public TextView maxAdminsView;
    public TextView maxMembersView;

    public TextDrawableView priceView;

    public View containerView;
    public TextView titleView;

    public TextView submitView;
    /**
     * Stays -1 for a new room; for an existing room it holds room.heat and is compared with each
     * class id.
     */
    public int currentClazzLevel = -1;
    /**
     * Id of the chosen class; -1 until the list arrives or a row is tapped.
     */
    public int selectedLevel = -1;
    public int balance;
    /**
     * Id of the last class in the fetched list; -1 before any list arrives.
     */
    public int maxLevel = -1;
    public int levelCount;
    /**
     * The row currently highlighted; tapping it again is ignored.
     */
    public RoomClazzViewHolder currentLevelItem;

    public ChatRoomClazzPresenter presenter;
    public ChatRoom room;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatRoomClazzActivity.class));
    }

    public static void start(Context context, ChatRoom room) {
        Intent intent = new Intent(context, ChatRoomClazzActivity.class);
        // The room travels as a parcelable under "data", and initView reads it back to switch into
        // upgrade mode.
        intent.putExtra("data", room);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_create_room_level;
    }

    @Override
    public void initView() {
        this.presenter = new ChatRoomClazzPresenter();
        this.presenter.onAttach(this, this);
        // Registered here and unregistered in onDestroy, so RoomRecord events reach
        // onEventMainThread while the activity exists.
        EventBus.getDefault().register(this);
        this.room = getIntent().getParcelableExtra("data");
        findViewById(ViewIds.iv_close).setOnClickListener(new CloseClickListener(this));
        categoryLayout = findViewById(ViewIds.ll_category);
        priceView = findViewById(ViewIds.tv_price);
        titleView = findViewById(ViewIds.tv_title);
        maxAdminsView = findViewById(ViewIds.tv_max_admin);
        maxMembersView = findViewById(ViewIds.tv_max_member);
        balanceView = findViewById(ViewIds.tv_balance);
        skeletonView = findViewById(ViewIds.iv_skeleton);
        containerView = findViewById(ViewIds.rl_container);
        submitView = findViewById(ViewIds.tv_submit);
        ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
        // Keeps the skeleton at 785:720 of the screen width; for example, 1080 px wide gives
        // (int)(1080*785/720) = 1177 px tall.
        params.height = (int) (((float) DeviceInfo.getScreenWidth()) * 785.0f / 720.0f);
        Glide.with(skeletonView)
                .load(getResources().getDrawable(DrawableIds.skeleton_createroom))
                .into(skeletonView);
        skeletonView.setLayoutParams(params);
        submitView.setOnClickListener(new RoomClazzClickListener(this));
        if (this.room != null) {
            submitView.setText(getResources().getString(StringResources.upgrade));
            titleView.setText(getResources().getString(StringResources.room_setting));
            // Upgrade mode only: the button and title texts change, and the room's heat becomes
            // the level to compare against.
            currentClazzLevel = this.room.heat;
        }
    }

    @Override
    public void applyStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(ColorRes2.color_C943DD));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the class list is rebuilt each time the balance fetch succeeds.
        this.presenter.getView().showLoading();
        this.presenter.service.fetchCoin(new BalanceCallback(this.presenter));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.onDetach();
        dimissLoading();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLevelClickListener(RoomClazzViewHolder roomClazzViewHolder) {
        // A null currentLevelItem means nothing is selected yet; tapping the current row again
        // does nothing.
        if (this.currentLevelItem == null || !this.currentLevelItem.equals(roomClazzViewHolder)) {
            this.selectedLevel = roomClazzViewHolder.roomClazz.id;
            roomClazzViewHolder.updateStyle(true);
            ChatRoomClazz roomClazz = roomClazzViewHolder.roomClazz;
            if (roomClazz == null) {
                return;
            }
            // A positive level is shown as a coin price, and zero or below shows the free text;
            // the class choice is logged only when creating a new room.
            if (roomClazz.level > 0) {
                priceView.setDrawableLeft(DrawableIds.gift_icon_chatroom_coinsmall);
                priceView.setText(String.valueOf(roomClazz.level));
                if (this.room == null) {
                    int level = this.selectedLevel;
                    Bundle bundle = new Bundle();
                    bundle.putInt("class", level);
                    ChatRoomAnalytics.logEvent("create_cr_choose_class", bundle);
                }
            } else {
                priceView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                priceView.setText(getResources().getString(StringResources.free));
            }
            // Submit state, with classes 1..3 and current class 2: picking 1 or 2 shows a grey,
            // unclickable button, and picking 3 a white, clickable one. With current class 3 equal
            // to max 3, picking 3 hides the button. A new room's -1 makes any class id above -1
            // selectable.
            if (roomClazz.id == this.currentClazzLevel && roomClazz.id == this.maxLevel) {
                submitView.setVisibility(View.INVISIBLE);
            } else if (roomClazz.id <= this.currentClazzLevel) {
                submitView.setVisibility(View.VISIBLE);
                submitView.setTextColor(getResources().getColor(ColorRes2.ui_color_666666));
                submitView.setBackground(getResources().getDrawable(DrawableIds.bg_round_gary_25dp));
                submitView.setClickable(false);
            } else if (roomClazz.id > this.currentClazzLevel) {
                submitView.setVisibility(View.VISIBLE);
                submitView.setTextColor(getResources().getColor(ColorRes2.color_7936ff));
                submitView.setBackground(getResources().getDrawable(DrawableIds.bg_round_white_25dp));
                submitView.setClickable(true);
            }
            // generate the string of max admin
            maxAdminsView.setText(String.format(getResources().getString(StringResources.max_admins_tips), roomClazz.capacity + ""));
            // generate the string of max members
            maxMembersView.setText(String.format(getResources().getString(StringResources.max_people_tips), roomClazz.price + ""));
            // The old row is un-highlighted only after the new one is styled, and the new row then
            // becomes currentLevelItem.
            if (this.currentLevelItem != null) {
                this.currentLevelItem.updateStyle(false);
            }
            this.currentLevelItem = roomClazzViewHolder;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; touches outside it do not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            this.loadingDialog.setCanceledOnTouchOutside(false);
        }
        AppUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void dimissLoading() {
        // Does nothing if loading was never shown.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFetchRoomClazzSuccess(List<ChatRoomClazz> list) {
        // An empty list leaves the skeleton visible and maxLevel at -1.
        if (!AppUtils.isEmptyCollection(list)) {
            // The last entry's id is taken as the highest class, which decides when the submit
            // button is hidden.
            maxLevel = list.get(list.size() - 1).id;
            levelCount = list.size();
            LayoutInflater from = LayoutInflater.from(this);
            skeletonView.setVisibility(View.GONE);
            containerView.setVisibility(View.VISIBLE);
            // Clearing first lets a list delivered again on a later resume rebuild the rows
            // instead of appending to them.
            categoryLayout.removeAllViews();
            for (int n = 0; n < levelCount; n++) {
                // Inflating with a parent attaches the row to categoryLayout, so child n is the
                // row just added.
                from.inflate(LayoutIds.item_room_level, categoryLayout);
                RoomClazzViewHolder roomClazzViewHolder = new RoomClazzViewHolder(categoryLayout.getChildAt(n));
                roomClazzViewHolder.levelListener = this;
                if (n < list.size()) {
                    roomClazzViewHolder.rootView.setVisibility(View.VISIBLE);
                    ChatRoomClazz roomClazz = list.get(n);
                    roomClazzViewHolder.rootView.setVisibility(View.VISIBLE);
                    roomClazzViewHolder.roomClazz = roomClazz;
                    if (roomClazz.id == currentClazzLevel) {
                        roomClazzViewHolder.mineLevelView.setVisibility(View.VISIBLE);
                    } else {
                        roomClazzViewHolder.mineLevelView.setVisibility(View.GONE);
                    }
                    // ChatRoomClazzParser stores the class icon "url" in name and the class "name" in
                    // description.
                    Glide.with(roomClazzViewHolder.levelIcon).load(roomClazz.name).into(roomClazzViewHolder.levelIcon);
                    Glide.with(roomClazzViewHolder.levelIconSmall).load(roomClazz.name).into(roomClazzViewHolder.levelIconSmall);
                    roomClazzViewHolder.titleView.setText(roomClazz.description);
                    // For a new room, the first class is preselected unless selectedLevel is
                    // already set. For an existing room, the class after room.heat is preselected,
                    // or heat itself if it is the last: ids 1,2,3 with heat 2 select 3, and with
                    // heat 3 also select 3.
                    if (room == null) {
                        if (selectedLevel == -1) {
                            selectedLevel = list.get(0).id;
                        }
                    } else if (room.heat == roomClazz.id) {
                        int i = n;
                        if (i < levelCount - 1) {
                            i = n + 1;
                        }
                        selectedLevel = list.get(i).id;
                    }
                    // A row is clicked when the loop reaches it; for an upgrade that is the row
                    // after the current one, which the loop reads on its next pass.
                    if (roomClazz.id == selectedLevel) {
                        onLevelClickListener(roomClazzViewHolder);
                    }
                } else {
                    roomClazzViewHolder.rootView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFetchRoomClazzFailed() {
        new FetchFailedDialog(this, new RoomSettingsClickListener(this)).show();
    }

    @Override
    public void onFetchBalanceFailed() {
        new FetchFailedDialog(this, new CreateRoomClickListener(this)).show();
    }

    @Override
    public void onUpdateInfoSuccess(ChatRoom chatRoom) {
        EventBus eventBus = EventBus.getDefault();
        RoomRecord event = new RoomRecord();
        // Subscribers get the updated room with index 5; this activity's own subscriber reacts
        // only to 200, so the finish below is what closes it.
        event.index = 5;
        event.room = chatRoom;
        eventBus.post(event);
        int roomClass = chatRoom.heat;
        String roomId = chatRoom.roomId;
        Bundle bundle = new Bundle();
        bundle.putInt("new_class", roomClass);
        bundle.putString("room_id", roomId);
        ChatRoomAnalytics.logEvent("cr_upgrade", bundle);
        finish();
    }

    @Override
    public void onFetchBalanceSuccess(int coins) {
        // Classes load only after a successful balance fetch, so a failed balance fetch leaves the
        // skeleton showing.
        this.presenter.loadRoomClazzes();
        this.balance = coins;
        balanceView.setText(String.valueOf(this.balance));
    }

    @Override
    public void onUpdateFailure(RequestError requestError) {
        // Status 91001 posts an empty RoomRecord and shows the insufficient-balance dialog instead
        // of the generic failure toast.
        if (requestError.statusCode == 91001) {
            EventBus.getDefault().post(new RoomRecord());
            new InsufficientBalanceDialog(this, "room_clazz").show();
            return;
        }
        ToastUtils.showToast(this, getResources().getString(StringResources.create_chat_room_failed), 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomRecord event) {
        // CreateChatRoomActivity posts index 200 after creating a room, so a successful creation
        // also closes this screen.
        if (event.index == 200) {
            finish();
        }
    }
}
