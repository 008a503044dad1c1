/*
 * Drives the message list of one chat screen on top of VideoChatPresenter. It decides when a
 * message shows its time, posts observed message lists onto the handler 800 ms apart, and patches
 * adapter rows when a video is unlocked or an image is read. While pendingServerRequest is set, a
 * text message sent by the current user asks ChatDetailViewModel to fetch server messages, guarded
 * by its requesting flag. Appending a message also updates the chat contact and posts a
 * ContactUpdateEvent.
 */
package com.video.live.ui.message.chat.detail.list;

import d.a.net.ApiProvider;

import app.chat.message3.Message;

import app.user.UserSession;

import app.parser.AppUtils;

import d.a.net.parse.JsonObjectParser;

import androidx.lifecycle.CoroutineExtKt;
import androidx.lifecycle.Observer;

import core.chat.event.ContactUpdateEvent;
import core.chat.event.MessageReadEvent;
import core.chat.ui.adapter.ChatMessageAdapter;
import core.common.repository.ChatRepository;
import core.common.service.ChatService;
import core.message.model.ImageMessage;
import core.message.model.SystemMessage;
import core.message.model.TextMessage;
import core.message.model.VideoMessage;
import live.message.chat.ChatDetailViewModel;
import live.message.chat.FetchFinishedCallback;
import live.message.chat.FetchServerMessagesTask;
import live.message.chat.detail.list.NeedRequestObserver;
import live.message.chat.detail.list.ShowMessageRunnable;
import live.message.chat.detail.list.ShowSystemMessageRunnable;
import live.message.chat.detail.list.UnlockImageCallback;

import com.brivotec.video.chat.ui.chat.VideoChatPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessagePresenter extends VideoChatPresenter implements Observer<List<Message>> {

    public static final String TAG = "ChatMessagePresenter";
    /**
     * Cleared by onChanged once a contact with a peer is set. While it is true, the current user's
     * next text message triggers a server fetch.
     */
    public boolean pendingServerRequest = false;
    public ChatDetailViewModel chatDetailViewModel;
    public ChatRepository repository = new ChatRepository();

    @Override
    public void initMessage(Message message) {
        message.showTime = false;
        // Compares with the last item currently in the adapter. A previous message at 1,000 ms and
        // a new one at 301,001 ms differ by 300,001, so the time shows; a gap of exactly 300,000
        // does not.
        Message lastMsg = (Message) messageAdapter.getLastItem();
        // the time is shown when more than five minutes passed since the previous message
        if (lastMsg == null || message.timestamp - lastMsg.timestamp > 5 * 60 * 1000) {
            message.showTime = true;
        }
    }

    @Override
    public void onCheckMessagePass(Message message, boolean isChatServer, boolean isFromLocal) {
        super.onCheckMessagePass(message, isChatServer, isFromLocal);
        String currentUserId = UserSession.INSTANCE.getCurrentUser().id;
        if (pendingServerRequest && message instanceof TextMessage && currentUserId.equals(message.senderId)) {
            ChatDetailViewModel viewModel = chatDetailViewModel;
            if (viewModel != null) {
                String friendId = message.friendId;
                // requesting is set before the request starts, so further sent messages do not
                // launch a second fetch while it stays true. An empty friendId skips the fetch.
                if (friendId.length() != 0 && !viewModel.requesting) {
                    viewModel.requesting = true;
                    CoroutineExtKt.request(viewModel, new FetchFinishedCallback(viewModel), new FetchServerMessagesTask(viewModel, friendId, null));
                }
            }
        }
    }

    public void unlockImageMessage(ImageMessage message, ChatMessagePresenter.UnlockCallback callback) {
        JSONObject extra = message.extra;
        // A message without extra sends an empty media_id. The body {"media_id": ...} is posted as
        // JSON through ChatService.unlockMedia, and the response goes to UnlockImageCallback
        // through the JSON object parser.
        String mediaId = extra == null ? "" : extra.optString("media_id");
        UnlockImageCallback unlockCallback = new UnlockImageCallback(this, callback, message);
        JSONObject body = new JSONObject();
        try {
            body.put("media_id", mediaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((ChatService) repository.getService()).unlockMedia(ApiProvider.buildJsonBody(body))
                .enqueue(new JsonObjectParser<>(unlockCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    public void updatePreviewVideo(String mediaId, String messageId, ChatMessageAdapter adapter) {
        for (int index = 0; index < adapter.dataList.size(); index++) {
            Message msg = (Message) adapter.getItem(index);
            // Every row is checked with no early exit. A row whose messageId matches must be a
            // VideoMessage, and it changes only when its media id also matches.
            if (msg.messageId.equals(messageId)) {
                VideoMessage imageMessage = (VideoMessage) msg;
                if (mediaId.equals(imageMessage.getMediaId())) {
                    imageMessage.putExtra("unlocked", true);
                    updateMsg(imageMessage);
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }


    public void updateReadState(MessageReadEvent chatMessageReadAck, ChatMessageAdapter videoChatDetailAdapter) {
        ImageMessage readStateMessage;
        for (int index = 0; index < videoChatDetailAdapter.dataList.size(); index++) {
            Message msg = (Message) videoChatDetailAdapter.getItem(index);
            // Only image messages take read receipts here. A row changes when its seq equals the
            // seq of the acknowledged message, and it is then passed to updateMsg and redrawn.
            if (msg instanceof ImageMessage) {
                readStateMessage = (ImageMessage) msg;
            } else {
                continue;
            }
            if (chatMessageReadAck.message.getSeq() == readStateMessage.getSeq()) {
                readStateMessage.markRead();
                this.updateMsg(readStateMessage);
                videoChatDetailAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void appendMessage(Message message, boolean localMessage) {
        // chatContact comes from the superclass and is updated after the base append. legacyType
        // is reset to 0, and the event carries both the contact and the message to EventBus
        // subscribers.
        super.appendMessage(message, localMessage);
        chatContact.lastMessage = message.getSummary();
        chatContact.legacyType = 0;
        EventBus.getDefault().post(new ContactUpdateEvent(chatContact, message));
    }

    public Observer<Boolean> getNeedRequestServerMessages() {
        return needRequestServerMessages;
    }

    /**
     * Created when the presenter is built; the observer is handed this presenter.
     */
    public Observer<Boolean> needRequestServerMessages = new NeedRequestObserver(this);

    @Override
    public void onChanged(List<Message> messages) {
        // Without a contact and its peer, the messages are ignored and pendingServerRequest keeps
        // its value.
        if (chatContact == null || chatContact.peer == null) {
            return;
        }
        pendingServerRequest = false;
        if (AppUtils.isNotEmpty(messages)) {
            // the messages are shown one after another, 800 ms apart
            for (int i = 0; i < messages.size(); ++i) {
                Message message = messages.get(i);
                message.friendId = chatContact.peer.id;
                Runnable runnable;
                if (message instanceof SystemMessage) {
                    runnable = new ShowSystemMessageRunnable(this, message);
                } else {
                    runnable = new ShowMessageRunnable(this, message);
                }
                // The delay grows with the index: the first message is posted at once, the second
                // after 800 ms and the third after 1,600 ms. Each message gets the peer id as its
                // friendId first.
                handler.postDelayed(runnable, i * 800);
            }
        }
    }

    public void setChatDetailViewModel(ChatDetailViewModel chatDetailViewModel) {
        this.chatDetailViewModel = chatDetailViewModel;
    }

    public interface UnlockCallback {

    }

}
