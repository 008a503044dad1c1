/*
 * Conversation fragment under page name video_1v1 whose message list starts hidden and is shown
 * for five seconds at a time through showMessageView and a HideViewTimer. It installs a
 * ChatMessageAdapter and a VideoChatPresenter with gifts hidden and draft tip "call". Each
 * appended message stamps the contact with the current time and saves it. Sending goes through the
 * presenter and logs whether the call was dialed in, and for non-workers ask-gift messages not in
 * direction 258 send the gift directly.
 */
package com.brivotec.video.chat.ui.chat;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationPresenter;
import com.brivotec.domain.ChatContact;

import app.chat.conversation.MessageAdapter;
import app.parser.AppUtils;
import app.chat.message3.Message;
import app.chat2.LayoutResIds;
import app.chat.message4.ChatMessageAdapter;
import app.chat.message4.HideViewTimer;
import app.chat.message4.VideoChatPresenter;
import app.videochat.gift.askmessage.AskGiftMessage;
import app.common.util.CommonUtils;

public class VideoChatFragment extends AlaskaConversationFragment {

    public static final int STATE_IDLE = 0;

    public String roomId;
    public CountDownTimer hideMessageTimer;
    public boolean dialIn;

    public VideoChatFragment() {
    }

    @Override
    public void appendMessage(Message message, boolean isNew) {
        super.appendMessage(message, isNew);
        // The contact is re-saved on every append, so its timestamp tracks the latest message.
        this.chatContact.timestamp = System.currentTimeMillis();
        ConversationPresenter presenter = this.presenter;
        ChatContact contact = this.chatContact;
        presenter.contactStore.saveContact(contact);
    }

    @Override
    public MessageAdapter createAdapter() {
        ChatMessageAdapter adapter = new ChatMessageAdapter();
        // Row clicks go to this class's onMessageClick override, which handles ask-gift messages
        // first.
        adapter.setItemClickListener(this::onMessageClick);
        adapter.actionListener = this;
        return adapter;
    }

    @Override
    public ConversationPresenter createPresenter() {
        VideoChatPresenter presenter = new VideoChatPresenter();
        presenter.draftTip = "call";
        presenter.hideGifts = true;
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.hideMessageTimer != null) {
            this.hideMessageTimer.cancel();
        }

        // The presenter is destroyed after the base teardown and timer cancel.
        this.presenter.onDestroy();
    }

    @Override
    public void preSendPriMessage(Message message, boolean autoTranslate) {
        VideoChatPresenter presenter = (VideoChatPresenter) this.presenter;
        // Without a contact the message is not handed to the presenter, yet the send event below
        // is still logged.
        if (presenter.chatContact != null) {
            presenter.loadHistory(message, autoTranslate, false);
        }

        CommonUtils.sendBundleBoolean("friend_id", this.chatContact.peer.id, "is_dial_in", this.dialIn, "send_msg_in_video_call");
    }

    public void showMessageView() {
        // The timer is restarted on each call, so the list stays visible for 5
        // seconds after the latest show.
        this.contentView.setVisibility(View.VISIBLE);
        if (this.hideMessageTimer != null) {
            this.hideMessageTimer.cancel();
        }

        // One timer is created and reused; its 5000 ms total and tick interval mean one tick and
        // then finish.
        if (this.hideMessageTimer == null) {
            this.hideMessageTimer = new HideViewTimer(this, 5000L, 5000L);
        }

        this.hideMessageTimer.start();
    }

    @Override
    public int getContentLayout() {
        return LayoutResIds.fragment_private_chat_list_touchless;
    }

    public boolean getDialIn() {
        return this.dialIn;
    }

    public String getRoomId() {
        return this.roomId;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // The list stays hidden after base setup until showMessageView is called.
        this.contentView.setVisibility(View.GONE);
    }

    @Override
    public void onMessageClick(Message message, int position) {
        if (message instanceof AskGiftMessage) {
            // Direction 258 messages and worker accounts fall through to the base click handling.
            if (message.direction != 258 && !AppUtils.isCurrentUserWorker()) {
                this.onSendAskGift((AskGiftMessage) message);
                return;
            }
        }

        super.onMessageClick(message, position);
    }

    @Override
    public String getPageName() {
        return "video_1v1";
    }

    public void setDialIn(boolean dialIn) {
        this.dialIn = dialIn;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
