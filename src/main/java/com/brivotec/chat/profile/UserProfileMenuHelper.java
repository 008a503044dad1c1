/*
 * Drives the profile menu rows for room, store, level and billing, and as the view for a
 * RelatedTabPresenter labels the room row by whether the owner has an own room or a joined one.
 * attachView must run first: it creates the presenter and finds the rows. fetchData then requests
 * the owner's chatroom for roomId; onFetchUserChatRoom chains a loadUserRoom request, and
 * onFetchJoinedRoomComplete sets the label. The visibility setters show or hide each row and skip
 * rows missing from the layout.
 */
package com.brivotec.chat.profile;

import android.view.View;
import android.widget.TextView;

import com.brivotec.chat.list.mvp.ChatRelatedTabView;
import com.brivotec.domain.ChatRoom;

import app.parser.AppUtils;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.profile.OpenStoreListener;
import app.chat.profile.OpenUserLevelListener;
import app.chat.profile.RoomSelectDialog;
import app.chat.profile.UserProfileMenuClickListener;
import app.chat.list2.FetchUserRoomCallback;
import app.chat.list2.RelatedTabPresenter;
import app.chat.api2.GroupInfoCallback2;
import app.chat.api2.RoomApi;
import d.a.net.parse.JsonObjectParser;
import retrofit2.Call;
public class UserProfileMenuHelper implements ChatRelatedTabView {
    public String roomId;

    public View rootView;
    public View menuLayout;
    public TextView roomMenuName;

    public View levelLayout;
    public TextView levelText;

    public View storeLayout;
    public View billingLayout;

    public ChatRoom userChatRoom;
    public ChatRoom joinedRoom;
    public RoomSelectDialog roomHelper;
    public RelatedTabPresenter presenter;

    /**
     * A null root returns before the presenter is created, which is why detach and fetchData check
     * for null. The menu and store rows must exist in the layout because they get listeners
     * without a check; the level row is optional.
     */
    public void attachView(View root, final String roomId) {
        if (root == null) {
            return;
        }

        this.rootView = root;
        this.roomId = roomId;

        presenter = new RelatedTabPresenter();
        presenter.onAttach(root.getContext(), this);

        roomMenuName = root.findViewById(ViewIds.tv_room_menu_name);
        menuLayout = root.findViewById(ViewIds.room_menu_layout);
        menuLayout.setOnClickListener(new UserProfileMenuClickListener(this));

        storeLayout = root.findViewById(ViewIds.room_store_layout);
        storeLayout.setOnClickListener(new OpenStoreListener(this));
        levelLayout = root.findViewById(ViewIds.room_level_layout);
        if (levelLayout != null) {
            levelLayout.setOnClickListener(new OpenUserLevelListener(this));
        }
        levelText = root.findViewById(ViewIds.tv_profile_level);
        billingLayout = root.findViewById(ViewIds.room_billing_layout);
    }

    public void detach() {
        if (presenter != null) {
            presenter.onDetach();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    /**
     * The follow-up request uses the roomId given to attachView, not the current user's id.
     */
    @Override
    public void onFetchUserChatRoom(ChatRoom chatRoom) {
        userChatRoom = chatRoom;
        presenter.loadUserRoom(this.roomId);
    }

    /**
     * The owned room wins: if both rooms are valid, the own-room label is shown; if neither is,
     * the label keeps its previous text.
     */
    @Override
    public void onFetchJoinedRoomComplete(ChatRoom chatRoom) {
        joinedRoom = chatRoom;
        if (ChatRoom.isValidRoom(userChatRoom)) {
            this.roomMenuName.setText(rootView.getContext().getResources().getString(StringResources.login_profile_room));
        } else if (ChatRoom.isValidRoom(joinedRoom)) {
            this.roomMenuName.setText(rootView.getContext().getResources().getString(StringResources.chat_room_joined));
        }
    }

    /**
     * Builds the request chain by hand: the service's getOwnerChatroom call is enqueued with a
     * JsonObjectParser wrapping GroupInfoCallback2, which wraps a FetchUserRoomCallback built
     * around the presenter. Before attachView this does nothing.
     */
    public void fetchData() {
        if (this.presenter != null) {
            String roomId = this.roomId;
            RoomApi roomApi = presenter.roomRepository;
            FetchUserRoomCallback callback = new FetchUserRoomCallback(presenter);
            Call request = roomApi.getService().getOwnerChatroom(roomId);
            GroupInfoCallback2 groupInfoCallback = new GroupInfoCallback2(roomApi, callback);
            request.enqueue(new JsonObjectParser<>(groupInfoCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
        }
    }

    /**
     * false maps to GONE, so the row also gives up its layout space instead of leaving a blank
     * gap.
     */
    public void setMenuVisibility(boolean visibility) {
        int visibilityValue = visibility ? View.VISIBLE : View.GONE;
        if (menuLayout != null) {
            menuLayout.setVisibility(visibilityValue);
        }
    }

    /**
     * The listener is set even when the row is hidden, and a null listener clears the previous
     * one.
     */
    public void setBillingVisibility(boolean visibility, View.OnClickListener clickListener) {
        int visibilityValue = visibility ? View.VISIBLE : View.GONE;
        if (billingLayout != null) {
            billingLayout.setVisibility(visibilityValue);
            billingLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * The level text is refreshed even when the row is being hidden, so it is current when the row
     * is shown again.
     */
    public void setLevelVisibility(boolean visibility, int level) {
        int visibilityValue = visibility ? View.VISIBLE : View.GONE;
        if (levelLayout != null) {
            levelLayout.setVisibility(visibilityValue);
        }

        updateUserLevel(level);
    }

    public void updateUserLevel(int level) {
        if (levelText != null) {
            levelText.setText(AppUtils.formatLevel(level));
        }
    }

    public void setStoreVisibility(boolean visibility) {
        int visibilityValue = visibility ? View.VISIBLE : View.GONE;
        if (storeLayout != null) {
            storeLayout.setVisibility(visibilityValue);
        }
    }
}
