/*
 * Builds the profile's "my room" section and serves as the view for a RelatedTabPresenter.
 * setupData first shows the owned and joined rooms held by OwnedRoomStore, then asks the presenter
 * for fresh joined rooms. The presenter callbacks update the ownedRoom and joinedRoom fields and
 * redraw through showRooms, which rebuilds the container's room cards each time. The constructor
 * needs a non-null root: a null root leaves every field unset, and the other methods dereference
 * them.
 */
package com.brivotec.chat.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.chat.list.mvp.ChatRelatedTabView;
import com.brivotec.domain.ChatRoom;

import app.ChatRoomManager;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.profile.MyRoomClickListener;
import app.chat.profile.MyRoomJoinedClickListener;
import app.chat.profile.MyRoomOtherClickListener;
import app.chat.list2.RelatedTabPresenter;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chat3.OwnedRoomStore;
import app.chat.stats.ChatRoomAnalytics;
import app.user.UserSession;

public class MyRoomViewHelper implements ChatRelatedTabView {
    public Context context;
    public View rootView;
    public View myRoomView;

    public LinearLayout container;
    public RelatedTabPresenter presenter;

    public ChatRoom ownedRoom;
    public ChatRoom joinedRoom;

    /**
     * The presenter is attached before the container lookup; the container may be missing from the
     * layout, and showRooms checks for that.
     */
    public MyRoomViewHelper(View root) {
        if (root == null) {
            return;
        }

        this.rootView = root;
        this.context = root.getContext();
        this.presenter = new RelatedTabPresenter();
        this.presenter.onAttach(this.context, this);

        this.container = root.findViewById(ViewIds.my_room_container);
    }

    /**
     * Pairs with the onAttach in the constructor, releasing the presenter's hold on this view.
     */
    public void detach() {
        presenter.onDetach();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    /**
     * Two layouts: with a valid joined room, the owned card (flags true, true) and the joined card
     * (false, true) each get their own listener; otherwise a single owned card (true, false) gets
     * MyRoomOtherClickListener.
     */
    public final void showRooms(final ChatRoom ownedRoom, final ChatRoom joinedRoom) {
        this.ownedRoom = ownedRoom;
        this.joinedRoom = joinedRoom;

        // The section becomes visible even when the container is missing and no cards are drawn.
        rootView.setVisibility(View.VISIBLE);

        if (ChatRoom.isValidRoom(joinedRoom)) {
            if (this.container != null) {
                // Clearing first makes repeated calls replace the cards instead of stacking them.
                container.removeAllViews();
                container.addView(ChatRoomMenuHelper.createChatRoomView(this.context, ownedRoom, true, true)
                        .createView(container, new MyRoomClickListener(this)));

                container.addView(ChatRoomMenuHelper.createChatRoomView(this.context, joinedRoom, false, true)
                        .createView(container, new MyRoomJoinedClickListener(this)));
            }

            // Returning here keeps the single-card branch from adding a third card.
            return;
        }

        if (this.container != null) {
            container.removeAllViews();
            View roomView = ChatRoomMenuHelper.createChatRoomView(this.context, ownedRoom, true, false)
                    .createView(container, new MyRoomOtherClickListener(this));
            // Without an own room this view offers to create one; its label follows the language
            if (!ChatRoom.isValidRoom(ownedRoom)) {
                myRoomView = roomView;
            }
            container.addView(roomView);
        }
    }

    /**
     * The owned room is read from storage only while the store's cached copy is null; the joined
     * room is read on every call.
     */
    public void setupData() {
        OwnedRoomStore roomStore = OwnedRoomStore.instance;
        if (roomStore.ownedRoom == null) {
            roomStore.ownedRoom = OwnedRoomStore.loadRoom("owned_room");
        }
        this.showRooms(roomStore.ownedRoom, OwnedRoomStore.loadRoom("joined_room"));
        // The stored rooms are drawn first, then the presenter's reply redraws through
        // onFetchJoinedRoomComplete.
        presenter.loadJoinedRooms();
    }

    public ChatRoom getMyChatRoom() {
        return this.ownedRoom;
    }

    /**
     * Needs ownedRoom to be non-null; the click is logged with the room id before entering the
     * room with source "mine".
     */
    public final void openMyRoom() {
        String roomId = this.ownedRoom.roomId;
        Bundle params = new Bundle();
        params.putString("id", roomId);
        ChatRoomAnalytics.logEvent("click_my_room", params);

        ChatRoomManager.getInstance().requestHelper.enterRoom(this.context, this.ownedRoom, "mine");
    }

    @Override
    public void onFetchUserChatRoom(ChatRoom chatRoom) {
        // The room is stored before the follow-up request, so a later redraw uses it as the owned
        // room.
        this.ownedRoom = chatRoom;
        String userId = UserSession.INSTANCE.getCurrentUser().id;
        presenter.loadUserRoom(userId);
    }

    @Override
    public void onFetchJoinedRoomComplete(ChatRoom chatRoom) {
        this.joinedRoom = chatRoom;
        // Redraws with the stored owned room and the newly fetched joined room.
        showRooms(this.ownedRoom, chatRoom);
    }

    /**
     * Only the create-room card kept in myRoomView is relabeled; without that card this does
     * nothing.
     */
    public void updateWithLang() {
        if (this.myRoomView != null) {
            TextView nameView = this.myRoomView.findViewById(ViewIds.tv_room_name);
            if (nameView != null) {
                nameView.setText(StringResources.create_my_room);
            }
        }
    }
}
