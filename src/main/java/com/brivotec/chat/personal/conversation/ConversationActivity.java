package com.brivotec.chat.personal.conversation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.chat.block.PmBlockUserMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.domain.NewFriendRequest;
import com.video.mini.R;

import app.chat.api2.ContactStore;
import app.chat.block.BlockUserPresenter;
import app.chat.conversation.BackPressClickListener;
import app.chat.conversation.ConversationInputController;
import app.chat.conversation.OpenProfileClickListener;
import app.chat.conversation.SayHiSendClickListener;
import app.chat.conversation.SendTextClickListener;
import app.chat.conversation.UserMenuClickListener;
import app.chat.message2.ImageCropHelper;
import app.gift.dialog.GiftLoadingDialog;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import chat.dialog.ContactActionDispatcher;

/**
 * The plain one-to-one conversation (ConversationNavigator opens it with the contact under
 * "CHAT_CONTACT"). A temporary dialog ("IS_TEMP_DIALOG_KEY", opened from a chat room with the
 * extras under "BUNDLE_DATE") sends the typed text as a say-hi friend request; an unaccepted one
 * ("IS_UNACCEPT_KEY") carries the pending request under "NEW_FRIEND". Otherwise the text goes to
 * the conversation fragment. The click listeners of app.chat.conversation act on its presenters.
 */
public class ConversationActivity extends ConversationBaseActivity implements
        AgreeFriendRequestPresenter.AgreeFriendRequestMvpView, AddFriendPresenter.AddFriendView,
        PmBlockUserMvpView, ContactActionDispatcher.ContactActionListener {

    public AgreeFriendRequestPresenter agreeFriendRequestPresenter = new AgreeFriendRequestPresenter();
    public AddFriendPresenter addFriendPresenter = new AddFriendPresenter();
    public BlockUserPresenter blockPresenter = new BlockUserPresenter();
    public ConversationInputController inputController;
    /** Picks (and crops) the picture sent as an image message. */
    public ImageCropHelper sessionHelper;
    /** Holds the crop listener strongly, since the helper only keeps a weak reference to it. */
    private ImageCropHelper.CropCallback cropListener;
    /** Extras of a temporary dialog ("from" names where it was opened); may be null. */
    public Bundle extras;
    public boolean isTempDialog;
    public NewFriendRequest friendRequest;
    public GiftLoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_detail;
    }

    @Override
    public int getContainerId() {
        return R.id.message_fragment_container;
    }

    @Override
    public ConversationFragment createFragment() {
        return new ConversationFragment();
    }

    @Override
    public ChatContact loadChatContact() {
        return getIntent().getParcelableExtra("CHAT_CONTACT");
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        isTempDialog = intent.getBooleanExtra("IS_TEMP_DIALOG_KEY", false);
        extras = intent.getBundleExtra("BUNDLE_DATE");
        if (intent.getBooleanExtra("IS_UNACCEPT_KEY", false)) {
            friendRequest = intent.getParcelableExtra("NEW_FRIEND");
        }
        super.initView();
        if (chatContact == null || chatContact.peer == null) {
            finish();
            return;
        }
        agreeFriendRequestPresenter.attach(this, this);
        addFriendPresenter.attach(this, this);
        blockPresenter.attach(this, this);

        sessionHelper = new ImageCropHelper(this);
        cropListener = this::sendImage;
        sessionHelper.cropListener = new java.lang.ref.WeakReference<>(cropListener);

        View backView = findViewById(R.id.btn_back);
        if (backView != null) {
            backView.setOnClickListener(new BackPressClickListener(this));
        }
        TextView nameView = findViewById(R.id.user_name_tv);
        if (nameView != null) {
            nameView.setText(chatContact.peer.name);
        }
        View avatarView = findViewById(R.id.iv_user_avatar_top);
        if (avatarView != null) {
            avatarView.setOnClickListener(new OpenProfileClickListener(this));
        }
        View menuView = findViewById(R.id.btn_report);
        if (menuView instanceof ImageView) {
            menuView.setOnClickListener(new UserMenuClickListener(this, new ContactActionDispatcher(this), (ImageView) menuView));
        }

        inputController = new ConversationInputController(conversationFragment);
        inputController.activity = this;
        inputController.rootView = findViewById(android.R.id.content);
        inputController.editText = findViewById(R.id.et_comment_content);
        inputController.micButton = findViewById(R.id.btn_send_comment);
        if (inputController.micButton != null) {
            // A temporary dialog sends the text as a say-hi request instead of a chat message.
            inputController.micButton.setOnClickListener(isTempDialog
                    ? new SayHiSendClickListener(this) : new SendTextClickListener(inputController));
        }
    }

    /** Sends the picked and cropped picture to the peer. */
    public void sendImage(Uri uri) {
        if (conversationFragment != null) {
            conversationFragment.preSendImageMessage(uri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sessionHelper != null) {
            sessionHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAgreeFriendRequestSuccess(ChatContact contact) {
        // The accepted request turns into a normal conversation.
        friendRequest = null;
        if (contact != null) {
            chatContact = contact;
            conversationFragment.setChatContact(contact);
        }
    }

    @Override
    public void onDeleteFriendRequest() {
        finish();
    }

    @Override
    public void onStartLoading() {
        if (isFinishing()) {
            return;
        }
        onFinishLoading();
        loadingDialog = AppUtils.createLoadingDialog(this);
        AppUtils.showDialog(loadingDialog);
    }

    @Override
    public void onFinishLoading() {
        if (loadingDialog != null) {
            AppUtils.dismissDialog(loadingDialog);
            loadingDialog = null;
        }
    }

    @Override
    public void onAlreadyFriend(String userId, Object extra) {
        isTempDialog = false;
        if (inputController != null && inputController.micButton != null) {
            inputController.micButton.setOnClickListener(new SendTextClickListener(inputController));
        }
    }

    @Override
    public void onWaiting4Friend2Agree(String userId, Object extra) {
        conversationFragment.onWaiting4Friend2Agree(userId, extra);
    }

    @Override
    public void onBlockSuccess(ChatContact contact) {
        finish();
    }

    @Override
    public void onBlockFailure(ChatContact contact) {
        ToastUtils.showToast(this, getString(R.string.res_network_err), 0);
    }

    @Override
    public void onBlockContact(ChatContact contact) {
        blockPresenter.blockUser("pm", contact);
    }

    @Override
    public void onDeleteContact(ChatContact contact) {
        new ContactStore().removeContact(contact);
        finish();
    }

    @Override
    public void onDestroy() {
        onFinishLoading();
        agreeFriendRequestPresenter.detach();
        addFriendPresenter.detach();
        blockPresenter.detach();
        super.onDestroy();
    }
}
