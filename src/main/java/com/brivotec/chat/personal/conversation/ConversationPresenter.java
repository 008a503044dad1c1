/*
 * Drives one private conversation. It sends outgoing messages, checks the friend relationship
 * before they go out, filters incoming transfer events to the open chat, and keeps the shared
 * adapter, the message database and the contact row in step. sendMessage shows a message and, when
 * online, queues it in pendingMessages and asks RelationshipPresenter for the relationship. The
 * answer then either sends each queued message or marks each one as not friend. History arrives
 * through messagesCallback and passes through prepareMessages. The view must supply the adapter,
 * and the contact via updateChatContact, before messages flow.
 */
package com.brivotec.chat.personal.conversation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.chat.personal.mvpview.PrivateChatMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.chat.config3.PrivateMessageConfig;
import chat.core.ChatManager;
import app.chat.conversation.ConversationHistoryLoadRunnable;
import app.chat.conversation.ConversationSaveRunnable;
import app.chat.conversation.MessageAdapter;
import app.chat.message.PrivateChatListener;
import app.chat.message.PrivateChatMsgTransfer;
import app.chat.message.action.SendTextAction;
import app.chat.message.listener.ChatMessageListener;
import app.chat.push.ChatPushHandler;
import app.chat.api2.ContactStore;
import app.chat.api2.MessageStore;
import im.push.RtcProvider;
import app.chat.message3.Message;
import d.a.error.RequestError;
import app.social.Relation;
import app.resource.string.StringResources;
import app.parser.AppUtils;
import app.user.UserSession;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.language.LanguageManager;
import app.database.ResultCallback2;
import com.simple.mvp.BattleMvpView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConversationPresenter<T extends PrivateChatMvpView> extends SafePresenter<T>
		implements ChatMessageListener {

	public ContactStore contactStore = new ContactStore();

	public MessageStore messageStore = new MessageStore();
	public RelationshipPresenter relationshipPresenter = new RelationshipPresenter();
	/**
	 * Messages sent while online that wait for the relationship answer. Each answer, success or
	 * failure, handles all of them and empties the list, so later answers find it empty and
	 * return.
	 */
	public List<Message> pendingMessages = new ArrayList<>();
	/**
	 * Set by the fragment's initMessageTransfer. While it is null, a successful relationship check
	 * sends nothing.
	 */
	public PrivateChatListener dataSource;
	public MessageAdapter adapter;
	public String draftTip;
	public ChatContact chatContact;
	/**
	 * Main-thread handler for delayed contact work. detach removes everything posted to it.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Kept so detach can remove this observer and tipsListener from the transfer.
	 */
	public SendTextAction messageListener;
	public ChatMessageListener tipsListener;

	/**
	 * Results are dropped once the presenter is inactive. Otherwise they are prepared against the
	 * current contact before reaching the view.
	 */
	public ResultCallback2<List<Message>> messagesCallback = new ResultCallback2<List<Message>>() {
		@Override
		public void onResult(List<Message> dataSet) {
			if (ConversationPresenter.this.isActive()) {
				((PrivateChatMvpView) ConversationPresenter.this.getView())
						.onLoadDataSuccess(prepareMessages(chatContact, dataSet));
			}
		}
	};

	//relation
	public RelationshipPresenter.PrivateRelationshipView relationshipView = new RelationshipPresenter.PrivateRelationshipView() {
		@Override
		public void onFetchRelationShipSuccess(Relation relationShip) {
			if (AppUtils.isEmptyCollection(pendingMessages)) {
				return;
			}
			// One answer decides every queued message. With no relation or a non-friend relation
			// each is marked not friend; otherwise each is sent through the transfer.
			for (Message message : pendingMessages) {
				if (relationShip == null || !relationShip.isFriend()) {
					markNotFriend(message);
				} else {
					if (dataSource != null) {
						((PrivateChatMsgTransfer) dataSource).sendMessage(message);
					}
				}
			}
			pendingMessages.clear();
		}

		@Override
		public void onFetchRelationShipFailed(RequestError ex) {
			if (AppUtils.isEmptyCollection(pendingMessages)) {
				return;
			}
			// A failed check is treated like a non-friend answer for every queued message, after a
			// no-network toast.
			ToastUtils.showToast(ConversationPresenter.this.getContext(),
					ConversationPresenter.this.getContext().getResources().getString(StringResources.no_network), 0);
			for (Message message2 : pendingMessages) {
				markNotFriend(message2);
			}
			pendingMessages.clear();
		}

		// Sets status 260, persists the message and redraws its row unless the adapter returns -1.
		// It then points the contact row at the not-friend tip with this message's time and type,
		// saves it and scrolls the view.
		public void markNotFriend(Message message) {
			message.status = 260;
			messageStore.updateMessage(message);
			int position = adapter.updateMessage(message);
			if (position != -1) {
				adapter.notifyItemChanged(position);
			}
			chatContact.remark = ConversationPresenter.this.getContext().getResources().getString(StringResources.not_friend_tip);
			chatContact.timestamp = message.timestamp;
			chatContact.lastMessageId = message.type;
			contactStore.saveContact(chatContact);
			((PrivateChatMvpView) ConversationPresenter.this.getView()).scrollToBottom();
		}
	};


	@Override
	public void onMessageReceived(RtcProvider rtcProvider, Message message, Bundle data) {
		// Messages for other chats are ignored. A matching one gets the peer avatar and its time
		// marker, is shown and stored, and raises a notification only while the view is not
		// resumed.
		if (!isCurrentChat(message)) {
			return;
		}
		message.extra = chatContact.peer.avatar;
		markShowTime(message);
		showMessage(message, true);
		if (((PrivateChatMvpView) getView()).isResumed()) {
			return;
		}
		User user = chatContact.peer;
		ChatPushHandler.SingletonHolder.INSTANCE.showNotification(user.name, getContext(), user.id, chatContact.owner.id, message.getDisplayText());
	}

	/**
	 * Sets read to true when there is no earlier item or the gap is over five minutes (300,000
	 * ms). With the last item at 1,000,000 ms, a message at 1,400,000 gets true and one at
	 * 1,200,000 gets false. It must run before the message is added, since it compares against the
	 * adapter's current last item.
	 */
	public void markShowTime(Message message) {
		Message lastMessage = (Message) adapter.last();
		message.read = lastMessage == null || (message.timestamp - lastMessage.timestamp > 5 * 60 * 1000);
	}

	@Override
	public void onSendResult(RtcProvider rtcProvider, int s, Message message2) {
		if (isCurrentChat(message2)) {
			// Updates the matching row in place. -1 means the adapter does not hold the message,
			// so nothing is redrawn.
			int index = adapter.updateMessage(message2);
			if (index != -1) {
				adapter.notifyItemChanged(index);
			}
			((PrivateChatMvpView) getView()).scrollToBottom();
		}
	}

	@Override
	public void onMessageAck(RtcProvider rtcProvider, Message message2) {
		if (isCurrentChat(message2)) {
			// Same in-place update as onSendResult, but without scrolling.
			int index = adapter.updateMessage(message2);
			if (index != -1) {
				adapter.notifyItemChanged(index);
			}
		}
	}

	@Override
	public void attach(Context host, T view) {
		super.attach(host, view);
		relationshipPresenter.attach(host, relationshipView);
		ChatManager.getInstance().setPresenter(this);
	}

	/**
	 * Same steps as attach, but it calls the base attach directly, so a subclass override of
	 * attach is not run. The fragment uses this method.
	 */
	public void attachView(Context host, T view) {
		super.attach(host, view);
		relationshipPresenter.attach(host, relationshipView);
		ChatManager.getInstance().setPresenter(this);
	}

	@Override
	public void detach() {
		super.detach();
		if (dataSource != null) {
			((PrivateChatMsgTransfer) dataSource).connectionState.removeObserver(messageListener);
			((PrivateChatMsgTransfer) dataSource).removeListener(tipsListener);
		}
		relationshipPresenter.detach();
		ChatManager.getInstance().setPresenter(null);
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Requires a contact and a non-null remote id and self id on the message. The message matches
	 * only when its remote id is the peer's and its self id is the owner's.
	 */
	public boolean isCurrentChat(Message message) {
		return (message.remoteId.equals(chatContact.peer.id) && message.selfId.equals(chatContact.owner.id));
	}

	/**
	 * The contact is stored even while inactive, but the runnable is scheduled only while active,
	 * 300 ms later on the main thread. An empty or null draftTip picks ConversationSaveRunnable;
	 * otherwise ConversationHistoryLoadRunnable is posted.
	 */
	public void updateChatContact(ChatContact contact) {
		this.chatContact = contact;
		if (!isActive()) {
			return;
		}

		Runnable callback = TextUtils.isEmpty(draftTip) ? new ConversationSaveRunnable(this, contact) :
				new ConversationHistoryLoadRunnable(this, contact);
		handler.postDelayed(callback, 300);
	}

	/**
	 * Without a contact the list passes through untouched. A non-empty list gets avatars by
	 * direction (258 owner, 257 peer), and the contact's remark and time come from the last
	 * message.
	 */
	public List<Message> prepareMessages(ChatContact chatContact, List<Message> messages) {
		if (chatContact == null) {
			return messages;
		}

		if (AppUtils.isNotEmptyCollection(messages)) {
			for (Message message : messages) {
				if (message.direction == 258) {
					message.extra = chatContact.owner.avatar;
				}
				if (message.direction == 257) {
					message.extra = chatContact.peer.avatar;
				}
			}

			// 提示第一条消息
			Message firstMessage = messages.get(0);
			if (!firstMessage.read) {
				firstMessage.read = true;
				messageStore.updateMessage(firstMessage);
			}
			// Walks from the end and compares each message with its predecessor. For timestamps 0,
			// 200,000 and 600,000 only the third gets a marker, since its gap is 400,000. Only
			// markers that change are written back.
			for (int i = messages.size() - 1; i >= 1; i--) {
				Message message = messages.get(i);
				Message lastMessage = messages.get(i - 1);
				if (message.timestamp - lastMessage.timestamp > 5 * 60 * 1000 && !message.read) {
					message.read = true;
					messageStore.updateMessage(message);
				}
			}
			Message lastMessage = messages.get(messages.size() - 1);
			chatContact.remark = lastMessage.getDisplayText();
			chatContact.timestamp = lastMessage.timestamp;
		} else {
			// With chat disabled an empty list is returned unchanged. Otherwise it is replaced by
			// a single TIPS placeholder whose text comes from the config for the UI language.
			if (!ChatManager.getInstance().enabled) {
				return messages;
			}

			PrivateMessageConfig config = PrivateMessageConfig.getInstance();
			String senderKey = "girl".equals(UserSession.INSTANCE.getCurrentUser().gender) ? "female:" : "male:";
			// The key joins the current user's gender and the peer's. A current user with gender
			// "girl" and a peer of any other gender gives "female:male".
			String receiverKey = senderKey + ("girl".equals(chatContact.peer.gender) ? "female" : "male");
			String language = LanguageManager.getInstance().getUiLanguage();
			String tipText;
			// Any failure reading the config yields an empty tip instead of stopping the load.
			try {
				JSONObject languageTips = config.messageTipsJson.optJSONObject(language);
				if (languageTips != null) {
					tipText = languageTips.optString(receiverKey);
				} else {
					tipText = "";
				}
			} catch (Exception e) {
				e.printStackTrace();
				tipText = "";
			}

			Message tipMessage = new Message("TIPS", tipText);
			tipMessage.direction = 258;
			List<Message> tipMessages = new ArrayList<>();
			tipMessages.add(tipMessage);
			return tipMessages;
		}

		return messages;
	}

	/**
	 * Requires chatContact. With retry false, the current time and time marker are set and the
	 * message is shown and stored. With retry true it keeps its timestamp and is not added again.
	 * Offline messages get status 259 and are neither queued nor checked. Online ones get status
	 * 257, are queued, and are sent only after the relationship answer.
	 */
	public void sendMessage(Message message, boolean retry) {
		User owner = chatContact.owner;
		message.selfId = owner.id;
		message.direction = 258;
		message.extra = owner.avatar;
		if (!retry) {
			message.timestamp = System.currentTimeMillis();
			markShowTime(message);
		}
		if (!DeviceInfo.isNetworkConnected(getContext())) {
			message.status = 259;
			ToastUtils.showToast(getContext(), getContext().getResources().getString(StringResources.no_network), 0);
		} else {
			message.status = 257;
			// 显示待检测状态
			pendingMessages.add(message);
		}
		if (!retry) {
			showMessage(message, true);
		}
		// 好友关系检测
		if (DeviceInfo.isNetworkConnected(getContext())) {
			relationshipPresenter.requestRelationShip(chatContact.owner.id, chatContact.peer.id);
		}
	}

	/**
	 * The TIPS placeholder of an empty chat sits at index 0 and is removed before the first real
	 * message is added. The contact row is updated every time, and store decides only the database
	 * insert.
	 */
	public void showMessage(Message message, boolean store) {
		List<Message> items = adapter.items;
		if (AppUtils.isNotEmptyCollection(items) && "TIPS".equals(items.get(0).type)) {
			adapter.removeAt(0);
			adapter.notifyDataSetChanged();
		}
		adapter.add(message);
		updateLastMessage(message);

		if (store) {
			messageStore.messageDb.insert(message);
		}

		((PrivateChatMvpView) getView()).scrollToBottom();
	}

	/**
	 * A null message clears the remark but keeps the previous time and type. The contact is saved
	 * in both cases.
	 */
	public void updateLastMessage(Message lastMessage) {
		if (lastMessage != null) {
			chatContact.remark = lastMessage.getDisplayText();
			chatContact.timestamp = lastMessage.timestamp;
			chatContact.lastMessageId = lastMessage.type;
		} else {
			chatContact.remark = "";
		}
		contactStore.saveContact(chatContact);
	}
}
