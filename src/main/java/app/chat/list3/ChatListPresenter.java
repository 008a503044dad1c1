/*
 * Presenter for the chat contact list. loadContacts reads the stored contacts, and
 * loadContactsByType then fetches system push messages for the current user type.
 * ContactListCallback2 passes both to mergeContacts, which adds cached status to the contacts,
 * drops hidden ones, prepends synthetic entries and delivers the list through refreshContacts
 * after 200 ms. Separately, loadContactStatus asks the server for fresh status of visible rows
 * that are due a refresh; ContactStatusCallback applies the answer and fills the status cache that
 * mergeContacts reads. Incoming messages start a user lookup that UserFetchCallback completes.
 */
package app.chat.list3;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.contacts.list.presenter.ContactsPresenter;
import app.live.network.ProfileRepository;
import app.live.network.UserActionRepository;
import app.chat.message3.Message;
import app.contact.badge.ContactBadgeCounter;
import app.model2.TimedEvent;
import d.a.o1.a.config.OnlineUnreadManager;
import app.parser.AppUtils;
import app.parser.SystemAccountListParser;
import app.recharge.util.UserRefreshChecker;
import app.user.UserSession;
import app.widget.adapter.MultiTypeAdapter;
import com.brivotec.domain.ChatContact;
import com.brivotec.network.domain.MessageItem;
import com.brivotec.user.domain.User;
import com.video.live.ui.message.chat.ChatListMvpView;
import com.video.mini.R;
import net.valnelor.parse.JsonObjectParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
public class ChatListPresenter extends ContactsPresenter<ChatListMvpView> {
    public ProfileRepository anchorRepository = new ProfileRepository();
    public UserActionRepository onlineRepository = new UserActionRepository();
    public List<MessageItem> messageItems;
    /**
     * Set while a contact load is running, so repeated loadContacts calls are ignored. Every
     * delivery path clears it.
     */
    public boolean isLoadingData = false;
    /**
     * Allows only one status request at a time. ContactStatusCallback clears it when any response
     * arrives, whatever its content.
     */
    public boolean isRequesting;

    /**
     * Example: visible positions 2 to 4 hold peers u2, u3 and u4, and u3 is not due a refresh.
     * This gives the id string "u2,u4" and the map {2: u2's contact, 4: u4's contact}, keyed by
     * adapter position.
     */
    public void loadContactStatus(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager both values stay -1. The loop then visits only -1, skips
        // it, and no request is sent.
        int first = -1, last = -1;
        if (layoutManager instanceof GridLayoutManager) {
            first = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            last = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        RecyclerView.Adapter wrapAdapter = recyclerView.getAdapter();
        if (!(wrapAdapter instanceof MultiTypeAdapter)) {
            return;
        }

        MultiTypeAdapter adapter = (MultiTypeAdapter) wrapAdapter;
        List chatContacts = adapter.items;
        HashMap<Integer, ChatContact> pendingRefreshMap = new HashMap();
        String id = "";
        for (int i = first; i <= last; i++) {
            if (i < 0 || i >= chatContacts.size()) {
                continue;
            }

            ChatContact chatContact = (ChatContact) chatContacts.get(i);
            if (UserRefreshChecker.needsRefresh(chatContact.peer, i)) {
                pendingRefreshMap.put(i, chatContact);
                id += (TextUtils.isEmpty(id) ? chatContact.peer.id : new StringBuilder(",").append(chatContact.peer.id).toString());
            }
        }

        // Rows found due while a request is already running are not queued. They are picked up on
        // a later call.
        if (!TextUtils.isEmpty(id) && !isRequesting) {
            isRequesting = true;
            int isWorker = AppUtils.isCurrentUserWorker() ? 1 : 0;
            ContactStatusCallback callback = new ContactStatusCallback(this, pendingRefreshMap, recyclerView, adapter);
            onlineRepository.getService().getWallStatus(id, isWorker)
                    .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, JsonObjectParser.INSTANCE));
        }
    }

    public void onContactsLoaded(List<ChatContact> contacts) {
        super.refreshContacts(contacts);
        this.isLoadingData = false;
    }

    public void onContactsRefreshed(List<ChatContact> contacts) {
        super.refreshContacts(contacts);
        this.isLoadingData = false;
    }

    @Override
    public void showLoadMoreEmpty() {
        getMvpView().onLoadMoreDataSet(Collections.emptyList());
    }

    /**
     * The contacts list is changed in place: hidden entries are removed, and synthetic entries are
     * inserted at its front.
     */
    public final void mergeContacts(List<ChatContact> contacts, List<MessageItem> messageItems) {
        for (Iterator iterator = contacts.iterator(); iterator.hasNext(); ) {
            ChatContact cv = (ChatContact) iterator.next();

            // A status of 0 is replaced with 3 before the cache lookup below.
            int oldStatus = AppUtils.getNewStatus(cv.peer);
            if (oldStatus == 0) {
                AppUtils.setNewStatus(cv.peer, 3);
            }
            // Level starts at -1, so a contact with no cached extra data shows no level.
            cv.peer.extras.putInt("level", -1);
            if (ContactBadgeCounter.isHiddenContact(cv)) {
                iterator.remove();
            } else {
                // ContactStatusCallback fills this cache. new_status falls back to 0 when nothing
                // is cached for the peer.
                TimedEvent newer = UserRefreshChecker.userStateCache.get(cv.peer.id);
                cv.peer.extras.putInt("new_status", (newer != null) ? newer.type : 0);
                if (newer != null && newer.hasExtra) {
                    cv.peer.extras.putInt("level", newer.extraCode);
                    cv.peer.extras.putString("level_type", newer.extraText);
                }
            }
        }

        // Each pushed system message becomes a contact with legacyCount -1 and peer id "-1". It
        // carries the message timestamp, the message's extra text as the row remark, and its type
        // in legacyType, which the view holder shows as the unread count.
        List<ChatContact> messageContacts = new ArrayList<>();
        if (messageItems != null && messageItems.size() > 0) {
            for (Iterator iterator = messageItems.iterator(); iterator.hasNext(); ) {
                MessageItem mi = (MessageItem) iterator.next();
                ChatContact messageContact = new ChatContact();
                messageContact.legacyCount = -1;
                messageContact.owner = UserSession.INSTANCE.getCurrentUser();
                User user = new User("-1", mi.text, mi.avatar);
                user.extras.putInt("level", -1);
                user.accountType = mi.sender;
                messageContact.peer = user;
                messageContact.timestamp = mi.timestamp;
                messageContact.remark = mi.extra;
                messageContact.legacyType = mi.type;
                messageContacts.add(messageContact);
            }
        }
        // Worker accounts get one more entry, with legacyCount -2 and peer id "-2". Its timestamp
        // and unread count come from OnlineUnreadManager.
        if (AppUtils.isCurrentUserWorker()) {
            ChatContact chatContact = new ChatContact();
            chatContact.legacyCount = -2;
            chatContact.owner = UserSession.INSTANCE.getCurrentUser();
            chatContact.peer = new User("-2", getString(R.string.online_remind_title), "http://img1.media.example/image/2020-07-31/image_5f23e3a9651d5800013c82f6");
            chatContact.timestamp = OnlineUnreadManager.getInstance().lastTime;
            chatContact.remark = "";
            chatContact.legacyType = OnlineUnreadManager.getInstance().getUnreadCount();
            messageContacts.add(chatContact);
        }

        try {
            // Synthetic entries go ahead of the real contacts in the order they were built: system
            // messages first, then the worker entry.
            if (messageContacts.size() > 0) {
                contacts.addAll(0, messageContacts);
            }
            // Delivery is posted 200 ms later on the presenter's handler. If the insert fails,
            // only the synthetic entries are delivered instead.
            handler.postDelayed(() -> {
                onContactsLoaded(contacts);
            }, 200L);
        } catch (Exception e) {
            e.printStackTrace();
            handler.postDelayed(() -> {
                onContactsRefreshed(messageContacts);
            }, 200L);
        }
        // The flag is cleared here as well as on delivery, so a new loadContacts can start during
        // the 200 ms wait.
        this.isLoadingData = false;
    }

    @Override
    public void handleMessage(Message message) {
        // A lookup starts only when the sender differs from lastQuery. Later messages from the
        // same sender are skipped until UserFetchCallback sets lastQuery to an empty string after
        // a successful lookup.
        if (TextUtils.isEmpty(lastQuery) || !lastQuery.equals(message.remoteId)) {
            String userId = message.remoteId;
            lastQuery = userId;
            this.contactApi.queryUser(userId, new UserFetchCallback(this, message));
        }
    }

    @Override
    public void refreshContacts(List<ChatContact> contacts) {
        super.refreshContacts(contacts);
        this.isLoadingData = false;
    }

    @Override
    public void loadContacts() {
        if (isLoadingData) return;
        isLoadingData = true;
        contactStore.loadContacts((contacts) -> {
            loadContactsByType(contacts);
        });
    }

    /**
     * 判断用户类型，主播/普通用户，拉取对应的系统消息
     */
    public final void loadContactsByType(List<ChatContact> contacts) {
        ContactListCallback2 callback = new ContactListCallback2(this, contacts);
        // The request sends "anchor" or "general", depending on the current user.
        String userType = AppUtils.isAnchor(UserSession.INSTANCE.getCurrentUser()) ? "anchor" : "general";
        Call call = anchorRepository.getService().getSystemPushMessages(userType);
        // The shared parser is created on first use and reused for later requests.
        if (SystemAccountListParser.instance == null) {
            SystemAccountListParser.instance = new SystemAccountListParser();
        }
        SystemAccountListParser parser = SystemAccountListParser.instance;
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(callback, parser));
    }
}
