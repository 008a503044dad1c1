/*
 * Lists incoming friend requests in a refreshable recycler, lets the user approve one, and opens a
 * conversation for a tapped request. Loads and approvals go out through the presenter's request
 * repository, and results come back through the view methods here, which fill the adapter, show or
 * hide the progress dialog, or open a chat. pendingRequest and pendingPosition carry an approval
 * from onAgree to onAgreeFriendRequestSuccess, while currentRequest carries a tapped item into the
 * relationship callbacks. A FriendRequestEvent delivered on the main thread reloads the list.
 */
package com.brivotec.chat.personal.request;

import d.a.error.RequestError;

import android.app.ProgressDialog;
import android.view.View;

import com.brivotec.chat.base.ChatRefreshFragment;
import com.brivotec.chat.personal.conversation.RelationshipPresenter;
import com.brivotec.domain.ChatContact;
import com.brivotec.domain.NewFriendRequest;

import app.friend.request.AgreeResultCallback;
import app.friend.request.NewFriendRequestAdapter;
import app.friend.request.RefreshCallback;
import app.social.Relation;
import chat.core.ChatHelper;
import chat.core.ChatManager;
import d.a.n1.recycler.ItemAdapter;
import d.app.chat.personal.event.FriendRequestEvent;
import app.core.ui.R;

import app.chat.stats.ChatMediaUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class NewsFriendRequestsFragment extends ChatRefreshFragment<NewFriendRequest> implements NewFriendRequestPresenter.NewFriendRequestMvpView, NewFriendRequestAdapter.OnAgreeListener, RelationshipPresenter.PrivateRelationshipView {

    public NewFriendRequestPresenter presenter = new NewFriendRequestPresenter();
    public ProgressDialog progressDialog;

    /**
     * Hold the request being approved and its adapter row between onAgree and the success
     * callback, which marks that row approved.
     */
    public NewFriendRequest pendingRequest;
    public int pendingPosition;

    /**
     * The last tapped request; the relationship callbacks read it to build the contact for the
     * conversation they open.
     */
    public NewFriendRequest currentRequest;

    @Override
    public ItemAdapter createAdapter() {
        // The adapter comes from ChatHelper's state, and this fragment becomes both its agree
        // listener and its click listener, which casts each clicked item to NewFriendRequest.
        NewFriendRequestAdapter requestAdapter = ChatHelper.getState().createDataSource();
        requestAdapter.agreeListener = this;
        requestAdapter.listener = (item, pos) -> onRequestClicked((NewFriendRequest) item, pos);
        return requestAdapter;
    }

    @Override
    public void setupRecyclerView(View view) {
        super.setupRecyclerView(view);
        this.recyclerView.setBackgroundColor(this.getResources().getColor(R.color.ui_color_ffffff));

        // Attaches the presenter to this view and shows the refresh spinner before the first load
        // starts.
        this.presenter.attach(this.getContext(), this);
        super.swipeRefreshLayout.setRefreshing(true);
        this.doRefresh();
    }

    @Override
    public void doRefresh() {
        NewFriendRequestPresenter presenter = this.presenter;
        // Loads the first page with "pre" and an empty string as given; RefreshCallback is handed
        // the presenter rather than this fragment.
        presenter.requestRepository.loadNewFriendRequests("pre", "", new RefreshCallback(presenter));
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // Redraws the whole list after the base class ends the refresh; skipped while no adapter
        // exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FriendRequestEvent event) {
        this.doRefresh();
    }

    @Override
    public void onAgree(NewFriendRequest request, int pos) {
        this.pendingRequest = request;
        this.pendingPosition = pos;

        NewFriendRequestPresenter presenter = this.presenter;
        // The progress dialog is shown only if the presenter still has a view attached.
        if (presenter.getView() != null) {
            presenter.getView().onStartLoading();
        }
        // The request type sent is "gift" when hasGifts() is true and "text" otherwise.
        presenter.requestRepository.approveFriendRequest(request.sender.id, request.receiver.id, request.hasGifts() ? "gift" : "text", new AgreeResultCallback(presenter));
    }

    public void onRequestClicked(NewFriendRequest request, int pos) {
        this.currentRequest = request;
        // A request whose remark is not exactly "approved" opens an unaccepted conversation; an
        // approved one goes straight to the friend path. remark must not be null here.
        if (!request.remark.equals("approved")) {
            ChatContact contact = ChatContact.fromRequest(request);
            ChatManager.getInstance().eventHandler.openUnacceptedConversation(getContext(), contact, request);
        } else {
            this.onFetchRelationShipSuccess(true);
        }
    }

    @Override
    public void onFetchRelationShipFailed(RequestError error) {
        // Nothing to open without a tapped request; onFetchRelationShipSuccess(false) also lands
        // here, passing null as the error.
        if (currentRequest == null) {
            return;
        }

        ChatContact contact = ChatContact.fromRequest(currentRequest);
        ChatManager.getInstance().eventHandler.openUnacceptedConversation(getContext(), contact, currentRequest);
    }

    @Override
    public void onFetchRelationShipSuccess(Relation relation) {
        onFetchRelationShipSuccess(relation.isFriend());
    }

    /**
     * true saves the contact and opens the normal conversation; false falls back to the unaccepted
     * one. With no current request and false it returns at once.
     */
    public void onFetchRelationShipSuccess(boolean isPrivateFriend) {
        if (currentRequest == null && !isPrivateFriend) {
            return;
        }

        if (isPrivateFriend) {
            // Logs the chat start with the receiver id, or an empty id when no request is current.
            ChatMediaUtils.logBeginChat("add", currentRequest != null ? currentRequest.receiver.id : "");

            ChatContact contact = ChatContact.fromRequest(currentRequest);
            this.presenter.contactRepository.saveContact(contact);
            ChatManager.getInstance().eventHandler.openConversation(getContext(), contact);
        } else {
            onFetchRelationShipFailed(null);
        }
    }

    @Override
    public void onAgreeFriendRequestFailed() {
    }

    @Override
    public void onAgreeFriendRequestSuccess() {
        // On success the stored row is marked approved in place and redrawn, the contact is saved,
        // the conversation opened, and the hosting activity closed.
        if (this.pendingPosition != -1) {
            this.pendingRequest.remark = "approved";
            adapter.notifyItemChanged(this.pendingPosition);

            ChatContact contact = ChatContact.fromRequest(this.pendingRequest);
            this.presenter.contactRepository.saveContact(contact);
            ChatManager.getInstance().eventHandler.openConversation(getContext(), contact);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Appends the page, then enables load-more only when the adapter holds 5 or more items; e.g. a
     * first page of 3 leaves it off, a page of 5 turns it on.
     */
    public void updateLoadMoreEnabled(List<NewFriendRequest> dataSet) {
        this.adapter.addItems(dataSet);
        this.recyclerView.setLoadMoreEnabled(this.adapter.items.size() < 5 ? false : true);
    }

    @Override
    public void onRefreshDataSet(List<NewFriendRequest> dataSet) {
        super.onRefreshDataSet(dataSet);
        // Cleared after the base handling so a refresh replaces the list instead of appending; the
        // helper then adds the new page.
        this.adapter.clear();
        updateLoadMoreEnabled(dataSet);
    }

    @Override
    public void onFinishLoading() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onStartLoading() {
        // Created once and reused; touches outside it do not cancel it while an approval runs.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.getContext());
            this.progressDialog.setCanceledOnTouchOutside(false);
        }

        this.progressDialog.show();
    }

    @Override
    public void onLoadMoreDataSet(List<NewFriendRequest> dataSet) {
        // Unlike a refresh, nothing is cleared, so the page is appended to what is shown.
        super.onLoadMoreDataSet(dataSet);
        updateLoadMoreEnabled(dataSet);
    }
}
