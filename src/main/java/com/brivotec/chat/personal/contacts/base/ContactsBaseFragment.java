/*
 * Shared base for contact lists. It owns the adapter, the presenter and the open conversation,
 * keeps the list in step with incoming messages and bus events, and decides when a chat
 * notification is shown. Loading runs from refreshData to doRefresh to presenter.loadContacts, and
 * results arrive in onRefreshDataSet or onLoadMoreDataSet. Pending chat notifications are cleared
 * whenever the list becomes visible and is not hidden, and new messages don't notify while the
 * list is on screen.
 */
package com.brivotec.chat.personal.contacts.base;

import app.chat.message3.Message;

import android.os.Bundle;

import chat.core.ChatHelper;
import app.chat.contacts.list.ContactsAdapter;
import app.chat.contacts.list.presenter.ContactItemClickListener;
import app.chat.contacts.list.presenter.ContactsPresenter;
import app.friend.data.ContactWithEvent;
import app.friend.data.EmptyMarker;
import app.chat.push.ChatPushHandler;
import app.user.UserSession;

import com.brivotec.domain.ChatContact;
import com.brivotec.ui.fragments.RefreshFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public abstract class ContactsBaseFragment<P extends ContactsPresenter> extends RefreshFragment implements ContactsBaseMvpView {
    public P presenter;
    public ContactsAdapter adapter;
    /**
     * The contact whose chat is open. Notifications for the same owner and peer are suppressed,
     * and onResume resets this to null.
     */
    public ChatContact selectedContact;
    /**
     * Mirrors onHiddenChanged; each visibility check needs both this flag and the user-visible
     * hint.
     */
    public boolean hidden = false;

    @Override
    public void initAdapter() {
        this.adapter = ChatHelper.getState().createAdapter();
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.listener = new ContactItemClickListener(this);
    }

    @Override
    public void onHandleMessage(Message message) {
        if (this.adapter == null) {
            return;
        }
        String contactId = UserSession.INSTANCE.getCurrentUser().id;
        // Only messages whose selfId matches the current user's id change this list.
        if (!message.selfId.equals(contactId)) {
            return;
        }
        ChatContact contact = this.adapter.updateContact(message);
        // If the adapter returns no contact, the presenter handles the message; otherwise the
        // returned contact may trigger a notification and is saved to the store.
        if (contact == null) {
            this.presenter.handleMessage(message);
        } else {
            this.showContactNotification(contact, message);
            this.presenter.contactStore.saveContact(contact);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden && this.getUserVisibleHint()) {
            ChatPushHandler.SingletonHolder.INSTANCE.clearNotifications();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getUserVisibleHint() && !this.hidden) {
            ChatPushHandler.SingletonHolder.INSTANCE.clearNotifications();
        }
        // Coming back to the list means no conversation is open, so later messages for it notify
        // again.
        this.selectedContact = null;
        this.refreshData();
    }

    public void showContactNotification(ChatContact contact, Message message) {
        boolean selected = this.selectedContact != null && this.selectedContact.owner.name != null && this.selectedContact.owner.id.equals(contact.owner.id) && this.selectedContact.peer.id.equals(contact.peer.id);
        // A user who is looking at the list needs no notification.
        if (this.isResumed() && this.getUserVisibleHint() && !this.hidden) {
            return;
        }
        if (selected) {
            return;
        }
        if (contact.peer == null) {
            return;
        }
        // A null message, or one with direction 258, shows nothing.
        if (message != null && message.direction != 258) {
            ChatPushHandler.SingletonHolder.INSTANCE.showNotification(contact.peer.name, this.getActivity(), contact.peer.id, contact.owner.id, contact.remark);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!this.hidden && isVisibleToUser) {
            ChatPushHandler.SingletonHolder.INSTANCE.clearNotifications();
        }

    }

    @Override
    public void doLoadMore() {
        // Load-more only asks the presenter to show the empty state.
        this.presenter.showLoadMoreEmpty();
    }

    @Override
    public void doRefresh() {
        this.presenter.loadContacts();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // Presenters exist after the widgets and before event registration. EventBus.getDefault().unregister(this) in
        // onDestroyView undoes the registration.
        this.initPresenters();
        EventBus.getDefault().register(this);
    }

    public abstract void initPresenters();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.presenter != null) {
            this.presenter.detach();
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ContactWithEvent contactWithEvent) {
        ChatContact contact = contactWithEvent.contact;
        // Events are delivered on the main thread, so the adapter is changed on the UI thread; the
        // event's trackEvent serves as the message for the notification check.
        this.adapter.insertContact(contact);
        this.showContactNotification(contact, contactWithEvent.trackEvent);
    }

    @Override
    public void onLoadMoreDataSet(List<ChatContact> data) {
        // Appends to the list, while onRefreshDataSet clears it first; both end the refresh.
        this.adapter.addAll(data);
        this.finishRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyMarker emptyMarker) {
        // An EmptyMarker event triggers a full reload.
        this.refreshData();
    }

    @Override
    public void onRefreshDataSet(List<ChatContact> data) {
        this.adapter.clear();
        this.adapter.addAll(data);
        this.finishRefresh();
    }

    public void refreshData() {
        // Shows the spinner at once; finishRefresh in the data callbacks ends it.
        this.swipeRefreshLayout.setRefreshing(true);
        this.doRefresh();
    }

    public void updateWithLang() {
        // The adapter is null until initAdapter has run.
        if (this.adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
