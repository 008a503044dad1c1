/*
 * Share dialog that adds a row of five recent chat contacts to the platform buttons drawn by the
 * superclass. showPlatforms fills the platform row to five slots and reads the room and room flag
 * from the share extras. It then attaches a contact presenter and a share presenter and starts the
 * contact load, whose result fills the contact row in onLoadContactComplete. Share results come
 * back through onShareSuccess and onShareFailed, which hide loading, notify shareResultListener
 * and close the dialog. Both presenters are detached in onDestroyView.
 */
package com.brivotec.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.chat.personal.contacts.loader.ContactLoaderMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.domain.ChatRoom;
import com.brivotec.share.mvp.ShareChatRoomMvpView;
import com.brivotec.share.sdk.ui.ShareDialogFragment;
import com.brivotec.share.sdk.ui.CancelClickListener;
import com.brivotec.user.domain.User;

import app.core.chat.ChatIds;
import app.core.chat.ChatLayouts;
import app.core.chat.ChatStrings;
import app.chat.room.push.LoadingDialog;
import app.chat.contacts.loader.ContactLoaderPresenter;
import app.chat.contacts.loader.ContactLoadCallback;
import im.push.RtcProvider;
import app.share.ShareChatClickListener;
import app.share.target.ShareTarget;
import app.share.presenter.SharePresenter;
import share.callbacks.ShareCallback;
import app.core.share.sdk.ShareIds;
import app.core.share.sdk.ShareLayouts;
import app.chat.stats.ChatRoomAnalytics;
import app.parser.AppUtils;

import java.util.List;

import com.bumptech.glide.Glide;
public class ShareChatDialogFragment extends ShareDialogFragment implements ContactLoaderMvpView, ShareChatRoomMvpView {
    // 最近联系人
    public ViewGroup usersContainer;
    public ContactLoaderPresenter contactPresenter;
    public LayoutInflater layoutInflater;
    public ChatRoom chatRoom;
    public SharePresenter sharePresenter;
    // 分享入口，是否在房间
    public boolean isRoom;

    public LoadingDialog loadingDialog;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        usersContainer = (ViewGroup) findViewById(ChatIds.share_users_container);
        findViewById(ShareIds.share_cancel).setOnClickListener(new CancelClickListener(this));
        // showPlatforms creates both presenters, so it must run before onDestroyView, which
        // detaches them without null checks.
        showPlatforms();
    }

    @Override
    public void showPlatforms() {
        super.showPlatforms();
        // Kept in a field because addUserItems inflates with it later, when contacts arrive.
        layoutInflater = getLayoutInflater();

        ViewGroup shareContainer = (ViewGroup) findViewById(ShareIds.share_platforms_container);
        int platFormsSize = shareContainer.getChildCount();

        // 补齐空位
        for(int i=platFormsSize;i < 5;i++){
            // Inflates blank items up to five slots. For example, with 3 platforms two blanks are
            // added, and with 5 or more none are added.
            layoutInflater.inflate(ShareLayouts.share_platform_item, shareContainer, true);
        }

        // room
        if (shareContent != null) {
            Bundle extras = shareContent.extras;
            if (extras != null) {
                // Uses the same keys the conversation activity reads, so either share entry can
                // receive the room.
                chatRoom = extras.getParcelable(ShareToConversationActivity.KEY_ROOM);
                isRoom = extras.getBoolean(ShareToConversationActivity.KEY_IS_ROOM);
            }
        }

        contactPresenter = new ContactLoaderPresenter();
        contactPresenter.attach(getContext(), this);

        sharePresenter = new SharePresenter();
        sharePresenter.attach(getContext(), this);

        // The result comes back through onLoadContactComplete.
        contactPresenter.loader.loadContacts(new ContactLoadCallback(contactPresenter));
    }

    public void addUserItems(List<? extends ChatContact> recentUsers, ViewGroup usersContainer) {
        // Always builds five items. With 2 contacts, the first two show real peers and the last
        // three use empty User placeholders.
        for(int i=0;i < 5;i++) {
            User recentUser ;
            if (recentUsers.size() > i) {
                ChatContact chatContact = recentUsers.get(i);
                recentUser = chatContact.peer;
            } else {
                recentUser = new User();
            }

            // Not attached at inflation. The view is added explicitly below, before its click
            // listener is set.
            View userView = layoutInflater.inflate(ChatLayouts.share_room_user_item, usersContainer, false);
            ImageView share_platform_icon = (ImageView) userView.findViewById(ChatIds.iv_share_platform_icon);
            Glide.with(AppUtils.getAppContext()).load(recentUser.avatar).into(share_platform_icon);
            TextView share_platform_name_tv = (TextView) userView.findViewById(ChatIds.share_platform_name_tv);
            share_platform_name_tv.setText(recentUser.name);
            usersContainer.addView(userView);
            userView.setOnClickListener(new ShareChatClickListener(this, recentUser));
        }
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void addPlatformView(ViewGroup root, String name, View itemView, ShareTarget listener) {
        super.addPlatformView(root, name, itemView, listener);
        // Relabels the item for the "chat" platform with the private chat string, but only once
        // the container already has children.
        if (name.equals("chat") && root.getChildCount() > 0) {
            TextView nameTv = (TextView) itemView.findViewById(ShareIds.share_platform_name_tv);
            nameTv.setText(ChatStrings.private_chat);
        }
    }

    @Override
    public void sharePlatform(String platformName, ShareTarget listener) {
        super.sharePlatform(platformName, listener);

        // Logs room shares only for external platforms, and only when the dialog was opened with a
        // valid room.
        if (!platformName.equals("chat") && ChatRoom.isValidRoom(chatRoom)) {
            ChatRoomAnalytics.logShareRoom(chatRoom.roomId, platformName, "", "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contactPresenter.detach();
        sharePresenter.detach();
    }

    @Override
    public void onLoadContactComplete(List<ChatContact> contacts) {
        if (AppUtils.isEmpty(contacts)) {
            usersContainer.setVisibility(View.GONE);
        } else {
            addUserItems(contacts, usersContainer);
        }
    }

    @Override
    public void onShareFailed(RtcProvider platform, int code) {
        dimissLoading();
        if (shareResultListener != null) {
            shareResultListener.onFailure(platform.name(), code, "");
        }
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onShareSuccess(User targetUser, RtcProvider platform) {
        dimissLoading();
        if (shareResultListener != null) {
            shareResultListener.onSuccess(platform.name());
        }
        // Runs after the result listener is told of success and before the dialog closes.
        sharePresenter.shareUser(targetUser);
        dismissAllowingStateLoss();
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // Any exception from showing is printed and swallowed, and 0 is returned in place of a
        // back stack id.
        try {
            return super.show(transaction,tag);
        }catch (Exception e){
            e.printStackTrace();
            return  0 ;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager,tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // Created lazily and only while a context is attached. Without one, no dialog is shown.
        if (loadingDialog == null && getContext() != null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            AppUtils.showDialog(loadingDialog);
        }
    }
}
