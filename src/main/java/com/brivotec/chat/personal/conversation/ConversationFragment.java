/*
 * Runs one private conversation screen. It builds the message list, passes text, audio, image and
 * gift sends to ConversationPresenter, and fills and scrolls the list when the presenter calls
 * back. initWidgets wires the presenter, adapter, popup menu and gift panel controller together.
 * It passes the contact to the presenter only if setChatContact ran first. Every send path ends in
 * preSendPriMessage, which hands the message to the presenter's sendMessage. The lifecycle methods
 * release the listeners, EventBus subscriptions, weak view references and audio playback set up
 * earlier, and onResume clears this peer's notification.
 */
package com.brivotec.chat.personal.conversation;

import android.app.NotificationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.personal.mvpview.PrivateChatMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.RelativePopupWindow;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import app.chat.BannerMessage;
import d.a.b.gift.GiftElement;
import d.a.b.gift.GiftPanelController;
import chat.core.ChatHelper;
import chat.core.ChatManager;
import app.chat.callback.TextMessageListener;
import app.chat.conversation.BottomScrollLayoutListener;
import app.chat.conversation.ConversationGiftListener;
import app.chat.conversation.ConversationInputListener;
import app.chat.conversation.MessageAdapter;
import app.chat.conversation.ScrollToLastRunnable;
import chat.dialog.MessagePopupMenu;
import app.friend.data.EmptyFriendModel;
import app.chat.message.PrivateChatMsgTransfer;
import app.chat.message.action.ContentSendAction;
import app.chat.message.listener.ChatMessageListenerWrapper;
import app.chat.push.ChatPushHandler;
import app.gift.event.GiftUpdateListener;
import app.chat.message3.AudioMessage;
import app.chat.message3.ImageMessage;
import app.chat.message3.Message;
import app.chat.message3.TextMessage;
import app.audio.player.AudioPlayer;
import app.resource.string.LayoutIds;
import app.resource.string.StringResources;
import app.resource.string.ViewIds;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class ConversationFragment extends BaseFragment
		implements PrivateChatMvpView, TextMessageListener,
		GiftRelationShipPresenter.GiftRelationShipView,
		MessagePopupMenu.OnDeleteMsgListener, ConversationInputListener, BannerMessage.ChatHost,
		AddFriendPresenter.AddFriendView {

	/**
	 * Shared with the presenter, which appends to it and reads its last item. The fragment also
	 * removes items from it directly in onDeleteMsg.
	 */
	public MessageAdapter adapter;
	public ConversationPresenter presenter;
	public RecyclerView messageRecyclerView;
	public ChatContact chatContact;

	public SVGAImageView svgaImageView;
	public LinearLayoutManager layoutManager;
	public AddFriendPresenter addFriendPresenter = new AddFriendPresenter();

	public GiftRelationShipPresenter giftRelationShipPresenter = new GiftRelationShipPresenter();
	public GiftPanelController transferHelper = new GiftPanelController();
	/**
	 * Reset before each gift-relationship request and set from the answer's first flag in
	 * onGiftRelationShip.
	 */
	public boolean hasGiftRelation = false;

	public GiftUpdateListener messageTransferCallback = new ConversationGiftListener(this);

	public MessagePopupMenu popupHelper = new MessagePopupMenu();

	/**
	 * The first call, while the presenter has no data source, connects it to the shared
	 * repository. A ContentSendAction holding content observes the connection state, a listener
	 * wrapper around the presenter is added, and the transfer is initialized, so content is not
	 * sent directly on this path. Later calls send non-empty content at once as text to the peer,
	 * which needs presenter.chatContact to be set. Both listeners are kept on the presenter so its
	 * detach can remove them.
	 */
	public void initMessageTransfer(String content) {
		if (this.presenter == null) {
			this.presenter = createPresenter();
		}
		ConversationPresenter presenter = this.presenter;
		if (presenter.dataSource == null) {
			presenter.dataSource = ChatManager.getInstance().getRepository();
			ContentSendAction sendAction = new ContentSendAction(this, content);
			presenter.messageListener = sendAction;
			((PrivateChatMsgTransfer) presenter.dataSource).connectionState.addObserver(sendAction);
			ChatMessageListenerWrapper listenerWrapper = new ChatMessageListenerWrapper(presenter);
			presenter.tipsListener = listenerWrapper;
			((PrivateChatMsgTransfer) presenter.dataSource).addListener(listenerWrapper);
			((PrivateChatMsgTransfer) presenter.dataSource).initialize();
		} else if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content)) {
			presenter.sendMessage(TextMessage.createText(content, presenter.chatContact.peer.id), false);
		}
	}

	@Override
	public int getContentLayout() {
		return LayoutIds.fragment_private_chat_list;
	}

	@Override
	public void initWidgets(Bundle savedInstanceState) {
		if (presenter == null) {
			presenter = createPresenter();
		}
		// EventBus throws when one subscriber is registered twice, so registration is guarded.
		// onDestroyView undoes it.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		presenter.attachView(getActivity(), this);
		giftRelationShipPresenter.attach(getActivity(), this);

		addFriendPresenter.attach(getActivity(), this);

		adapter = createAdapter();
		svgaImageView = findViewById(ViewIds.iv_svga_image);
		// The gift controller holds the animation view only weakly, and onDestroyView clears this
		// reference.
		transferHelper.viewRef = new WeakReference<>(svgaImageView);

		messageRecyclerView = findViewById(ViewIds.recycler_view);
		layoutManager = new LinearLayoutManager(getContext());
		messageRecyclerView.setLayoutManager(layoutManager);
		messageRecyclerView.setAdapter(adapter);

		// The presenter needs the adapter before any contact update, because showMessage and
		// markShowTime append to it and read its last item.
		presenter.adapter = adapter;
		contentView.addOnLayoutChangeListener(new BottomScrollLayoutListener(this));

		transferHelper.listener = messageTransferCallback;

		popupHelper.context = getContext();
		popupHelper.recyclerView = messageRecyclerView;
		popupHelper.layoutManager = layoutManager;
		popupHelper.listener = this;
		// Registered without a guard and unregistered in onDestroy.
		EventBus.getDefault().register(popupHelper);

		// This is where the presenter learns the contact. setChatContact must run before
		// initWidgets, or presenter sends and history loading have no contact.
		if (chatContact != null) {
			presenter.updateChatContact(chatContact);
		}
	}

	@Override
	public void sendTextMessage(String content) {
		preSendTextMessage(content);
	}

	@Override
	public void scrollToBottom() {
		// The adapter is created before the list is set up, so it is non-null whenever
		// messageRecyclerView is. Nothing is scheduled for an empty list.
		if (messageRecyclerView != null && adapter.getItemCount() > 0) {
			messageRecyclerView.postDelayed(new ScrollToLastRunnable(this), 50);
		}
	}

	@Override
	public void pickPicture() {
		// Image picking is delegated to the host activity's session helper. Under any other host
		// the request does nothing.
		if (getActivity() instanceof ConversationActivity) {
			((ConversationActivity) getActivity()).sessionHelper.openImagePicker();
		}
	}

	@Override
	public void preSendTextMessage(String content) {
		// TextUtils.isEmpty also treats null as empty, so null text is dropped before a message is
		// built.
		if (TextUtils.isEmpty(content)) {
			return;
		}
		preSendPriMessage(TextMessage.createText(content, chatContact.peer.id));
	}

	@Override
	public void sendAudioMessage(String path, long duration, String url) {
		preSendAudioMessage(path, duration, url);
	}

	@Override
	public void sendGiftMessage() {
		preSendGiftMessage();
	}

	/**
	 * Builds an audio message for the peer from the local file path and duration, then sends it
	 * like any other message.
	 */
	public void preSendAudioMessage(String path, long duration, String url) {
		AudioMessage message = AudioMessage.createAudio(path, duration, chatContact.peer.id);
		preSendPriMessage(message);
	}

	/**
	 * Sending a gift starts with a server check instead of a dialog. The flag is reset and the
	 * answer arrives in onGiftRelationShip.
	 */
	public void preSendGiftMessage() {
		hasGiftRelation = false;
		giftRelationShipPresenter.requestGiftRelationShip(chatContact.peer.id);
	}

	@Override
	public void onGiftRelationShip(boolean hasGift, boolean hasRelation) {
		this.hasGiftRelation = hasGift;
		if ((hasGift || hasRelation) && chatContact != null) {
			transferHelper.showGiftDialog(getActivity(), (ViewGroup) getActivity().findViewById(ViewIds.root_view), chatContact.peer, "chat");
		}
	}


	@Override
	public void onWaiting4Friend2Agree(String relationType, Object gift) {
		if (gift instanceof Gift) {
			Message message = GiftElement.create((Gift) gift, chatContact.peer.id);
			User owner = chatContact.owner;
			message.selfId = owner.id;
			message.direction = 258;
			message.extra = owner.avatar;
			message.timestamp = System.currentTimeMillis();
			appendMessage(message);
		}
	}

	public void preSendImageMessage(Uri uri) {
		preSendPriMessage(ImageMessage.createImage(uri.toString(), chatContact.peer.id));
	}

	public void preSendPriMessage(Message message) {
		preSendPriMessage(message, false);
	}

	/**
	 * With retry true the presenter keeps the message's original timestamp and does not add it to
	 * the list again. Only onMessageClick passes true.
	 */
	public void preSendPriMessage(Message message, boolean retry) {
		presenter.sendMessage(message, retry);
	}

	@Override
	public void onLoadDataSuccess(List<Message> messages) {
		adapter.addAll(messages);
		scrollToBottom();
	}

	@Override
	public ChatContact getChatContact() {
		return chatContact;
	}

	public void appendMessage(Message message) {
		appendMessage(message, true);
	}

	/**
	 * scroll is passed as the presenter's store flag, so false also skips the database insert.
	 * showMessage scrolls in every case.
	 */
	public void appendMessage(Message message, boolean scroll) {
		presenter.showMessage(message, scroll);
	}

	public void setChatContact(ChatContact chatContact) {
		this.chatContact = chatContact;
	}

	public MessageAdapter createAdapter() {
		MessageAdapter adapter = ChatHelper.getState().createStore();
		adapter.setItemClickListener(this::onMessageClick);
		return adapter;
	}

	public ConversationPresenter<?> createPresenter() {
		return new ConversationPresenter<>();
	}

	/**
	 * Clicking a message with status 259, the status sendMessage gives to an offline send, retries
	 * it. With network it gets status 257 and is resent with retry true. Without network a toast
	 * is shown instead. In both cases the status is saved and the row redrawn. Banner messages
	 * handle their own clicks with this fragment as host.
	 */
	public void onMessageClick(Message message, int position) {
		if (message.status == 259) {
			if (DeviceInfo.isNetworkConnected(getContext())) {
				message.status = 257;
				preSendPriMessage(message, true);
			} else {
				message.status = 259;
				ToastUtils.showToast(getContext(), getResources().getString(StringResources.no_network), 0);
			}
			presenter.messageStore.updateMessage(message);
			adapter.notifyItemChanged(position);
		} else if (message instanceof BannerMessage) {
			((BannerMessage) message).handleParam(this);
		}
	}

	@Override
	public void onDeleteMsg(Message msg, int position) {
		adapter.items.remove(position);
		adapter.notifyDataSetChanged();
		ConversationPresenter presenter = this.presenter;
		Message lastMessage = (Message) adapter.last();
		presenter.messageStore.messageDb.deleteAsync("id=? and me_id=? and content_time=?",
				new String[]{msg.remoteId, msg.selfId, msg.timestamp + ""});
		presenter.updateLastMessage(lastMessage);
	}

	@Override
	public SVGAImageView getSVGAImageView() {
		return svgaImageView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.detach();
		}
		giftRelationShipPresenter.detach();
		addFriendPresenter.detach();
		EventBus.getDefault().unregister(popupHelper);
		RelativePopupWindow popupWindow = popupHelper.popupWindow;
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		AudioPlayer.getInstance().reset();
		transferHelper.handler.removeCallbacksAndMessages(null);
		WeakReference<ViewGroup> containerRef = transferHelper.containerRef;
		if (containerRef != null) {
			containerRef.clear();
		}
		WeakReference<SVGAImageView> svgaViewRef = transferHelper.viewRef;
		if (svgaViewRef != null) {
			svgaViewRef.clear();
		}
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		ChatContact contact = this.chatContact;
		if (contact != null) {
			User peer = contact.peer;
			if (peer != null) {
				User owner = contact.owner;
				if (owner != null) {
					// The row is written again with no unread messages; saving also refreshes the
					// contact list.
					contact.legacyType = 0;
					presenter.contactStore.saveContact(contact);
				}
			}
		}
		AudioPlayer.getInstance().pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (chatContact != null) {
			ChatPushHandler handler = ChatPushHandler.SingletonHolder.INSTANCE;
			String notificationKey = chatContact.peer.id + chatContact.owner.id;
			try {
				ChatPushHandler.unreadCounts.remove(notificationKey);
				NotificationManager notificationManager = handler.notificationManager;
				if (notificationManager != null) {
					notificationManager.cancel(notificationKey.hashCode());
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onAlreadyFriend(String s, Object data) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EmptyFriendModel model) {
		throw null;
	}

}
