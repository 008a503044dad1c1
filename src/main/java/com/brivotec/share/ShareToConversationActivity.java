/*
 * Lets the user pick a chat recipient from two tabs, recent conversations and followers, and
 * shares room or web content to them. initView reads the room, room flag and the shared text, link
 * and image URL from the intent, then builds the tab pager. Selections from either tab arrive as
 * ShareItem events on the main thread through EventBus and lead to SharePresenter.shareToRoom. The
 * outcome comes back through onShareSuccess or onShareFailed, which report to the static
 * sResultListener and finish the activity.
 */
package com.brivotec.share;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.domain.ChatContact;
import com.brivotec.domain.ChatRoom;
import com.brivotec.share.fragment.Share2ConversationsFragment;
import com.brivotec.share.fragment.ShareToFriendListFragment;
import com.brivotec.share.mvp.ShareChatRoomMvpView;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.user.domain.User;

import app.core.chat.ChatIds;
import app.core.chat.ChatLayouts;
import app.core.chat.ChatStrings;
import app.chat.room.push.LoadingDialog;
import chat.list.main.TabPagerAdapter;
import im.push.RtcProvider;
import app.share.CloseShareClickListener;
import app.share.model.ShareItem;
import app.share.presenter.SharePresenter;
import share.callbacks.ShareCallback;
import ui.tabs.TabStyler;
import app.user.UserSession;
import app.parser.AppUtils;

import java.security.AccessController;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class ShareToConversationActivity extends BaseAppCompatActivity implements ShareChatRoomMvpView {

    /**
     * Static, so it outlives any single instance. It is cleared in onDestroy.
     */
    public static ShareCallback sResultListener;

    public static final String KEY_CONTENT = "content";

    /**
     * Also read by ShareChatDialogFragment from its share extras.
     */
    public static final String KEY_ROOM = "chat_room";
    public static final String KEY_IS_ROOM = "is_room";

    public static final String KEY_H5_TEXT = "h5_text";
    public static final String KEY_H5_IMG_URL = "h5_img_url";
    public static final String KEY_H5_LINK = "h5_link";


    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public LoadingDialog loadingDialog;


    public Share2ConversationsFragment conversationsFragment;
    public ShareToFriendListFragment friendListFragment;

    public ChatRoom chatRoom;
    public SharePresenter sharePresenter = new SharePresenter();
    // 分享入口，是否在房间
    public boolean isRoom;

    // 设置分享文案
    public String shareText = "";
    public String shareLink = "";
    public String shareImgUrl = "";


    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        sharePresenter.attach(this, this);

        findViewById(ChatIds.btn_back).setOnClickListener(new CloseShareClickListener(this));
        viewPager = (ViewPager) findViewById(ChatIds.view_pager);
        tabLayout = (TabLayout) findViewById(ChatIds.tabs_layout);
        chatRoom = getIntent().getParcelableExtra(KEY_ROOM);
        // getStringExtra returns null when an extra is absent, which replaces the empty-string
        // defaults.
        shareText = getIntent().getStringExtra(KEY_H5_TEXT);
        shareLink = getIntent().getStringExtra(KEY_H5_LINK);
        shareImgUrl = getIntent().getStringExtra(KEY_H5_IMG_URL);

        isRoom = getIntent().getBooleanExtra(KEY_IS_ROOM, false);
        conversationsFragment = new Share2ConversationsFragment();
        friendListFragment = new ShareToFriendListFragment();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(conversationsFragment);
        fragments.add(friendListFragment);

        // Titles are in the same order as the fragments added above: conversations first, then
        // followers.
        String[] titles = new String[] {getString(ChatStrings.chat), getString(ChatStrings.followers)};
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.addAll(fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        new TabStyler().setupTabs(tabLayout, titles);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareItem item) {
        // Type 100 carries a ChatContact whose peer is the recipient. Type 200 carries a User, who
        // is first saved as a contact with the current user. Any other type is ignored, and no
        // share happens without a room.
        if (item.type == 100) {
            if (item.contact != null) {
                User peer = item.contact.peer;
                if (peer != null && chatRoom != null) {
                    sharePresenter.shareToRoom(peer, chatRoom,shareText,shareLink,shareImgUrl,isRoom);
                }
            }
        } else if (item.type == 200) {
            User targetUser = item.user;
            if (targetUser != null) {
                ChatContact contact = ChatContact.create(UserSession.INSTANCE.getCurrentUser(), targetUser);
                // The contact is saved even when chatRoom is null and nothing is shared.
                sharePresenter.roomHelper.saveContact(contact);
                User peer = item.user;
                if(chatRoom != null) {
                    sharePresenter.shareToRoom(peer, chatRoom,shareText,shareLink,shareImgUrl,isRoom);
                }
            }
        }
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // finish detaches the presenter, and onDestroy detaches it again.
        sharePresenter.detach();
    }

    @Override
    public int getLayoutId() {
        return ChatLayouts.activity_share_conversation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dropped so the static field keeps no callback once this screen is gone.
        sResultListener = null;
        sharePresenter.detach();
        dimissLoading();
    }

    @Override
    public void onShareFailed(RtcProvider platform, int code) {
        if (sResultListener != null) {
            sResultListener.onFailure(platform.name(), code, "");
        }
        // Closes the screen after a failure as well as after a success.
        finish();
    }

    @Override
    public void onShareSuccess(User targetUser, RtcProvider platform) {
        if (sResultListener != null) {
            sResultListener.onSuccess(platform.name());
        }
        sharePresenter.shareUser(targetUser);
        finish();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null && AccessController.getContext() != null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            AppUtils.showDialog(loadingDialog);
        }
    }
}
