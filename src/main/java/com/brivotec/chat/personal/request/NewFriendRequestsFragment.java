/*
 * Lists incoming friend requests with cursor paging and lets the user accept one. Refresh asks for
 * the "pre" page with an empty cursor and load-more asks for "next" after the last item's message;
 * pages delivered to onRefreshDataSet or onLoadMoreDataSet both go through updateLoadMoreState.
 * Accepting records the request and row, shows a ProgressDialog and calls the approve API; on
 * success the row is marked approved, a contact is saved and the conversation opens. EventBus
 * refresh triggers are registered in onViewInflated and dropped in onDestroy.
 */
package com.brivotec.chat.personal.request;

import android.app.ProgressDialog;
import android.view.View;

import com.brivotec.chat.base.ChatRefreshFragment;
import com.brivotec.chat.personal.conversation.RelationshipPresenter;
import com.brivotec.domain.ChatContact;
import com.brivotec.domain.NewFriendRequest;

import chat.core.ChatHelper;
import chat.core.ChatManager;
import d.app.chat.personal.event.FriendRequestEvent;
import app.friend.data.TrackingCounters;
import app.friend.request.AgreeResultCallback;
import app.friend.request.LoadMoreCallback;
import app.friend.request.NewFriendRequestAdapter;
import app.friend.request.RefreshCallback;
import app.friend.request.RequestItemClickListener;
import app.parser.AppUtils;
import app.chat.stats.ChatMediaUtils;
import d.a.error.RequestError;
import d.app.resource.values.ColorResources;
import app.resource.string.LayoutIds;
import app.social.Relation;
import d.a.n1.recycler.ItemAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class NewFriendRequestsFragment extends ChatRefreshFragment<NewFriendRequest> implements NewFriendRequestPresenter.NewFriendRequestMvpView, NewFriendRequestAdapter.OnAgreeListener, RelationshipPresenter.PrivateRelationshipView {
    public static final String KEY_REQUEST_TYPE = "request_type";
    /**
     * Request being accepted, kept with its adapter position between onAgree and the success
     * callback so the right row is updated.
     */
    public NewFriendRequest pendingRequest;
    public int pendingPosition;
    public NewFriendRequestPresenter presenter = new NewFriendRequestPresenter();
    public ProgressDialog progressDialog;
    /**
     * Request whose relationship is being checked; while it is null a failed check opens nothing.
     */
    public NewFriendRequest relationshipRequest;

    public static NewFriendRequestsFragment newInstance() {
        return new NewFriendRequestsFragment();
    }

    @Override
    public ItemAdapter createAdapter() {
        // The adapter comes from the shared chat state; setting agreeListener to this routes the
        // adapter's agree callbacks into onAgree.
        NewFriendRequestAdapter newFriendRequestAdapter = ChatHelper.getState().createDataSource();
        newFriendRequestAdapter.listener = new RequestItemClickListener(this);
        newFriendRequestAdapter.agreeListener = this;
        return newFriendRequestAdapter;
    }

    @Override
    public void doLoadMore() {
        // The last loaded request's message is the cursor for the next page; with an empty list
        // there is no cursor, so the spinner is just stopped.
        NewFriendRequest newFriendRequest = (NewFriendRequest) this.adapter.last();
        if (newFriendRequest != null) {
            NewFriendRequestPresenter presenter = this.presenter;
            presenter.requestRepository.loadNewFriendRequests("next", newFriendRequest.message, new LoadMoreCallback(presenter));
        } else {
            finishRefresh();
        }
    }

    @Override
    public void doRefresh() {
        // Load-more is switched off while a refresh is in flight; updateLoadMoreState turns it
        // back on once enough items arrive.
        this.recyclerView.setLoadMoreEnabled(false);
        NewFriendRequestPresenter presenter = this.presenter;
        presenter.requestRepository.loadNewFriendRequests("pre", "", new RefreshCallback(presenter));
    }

    @Override
    public int getEmptyLayoutRes() {
        return LayoutIds.ui_empty_layout;
    }

    @Override
    public void onAgree(NewFriendRequest newFriendRequest, int position) {
        this.pendingRequest = newFriendRequest;
        this.pendingPosition = position;
        NewFriendRequestPresenter presenter = this.presenter;
        // The loading callback goes through the presenter's view, which is only there while
        // attached.
        if (presenter.getView() != null) {
            presenter.getView().onStartLoading();
        }
        // The approve call sends sender and receiver ids plus a type of "gift" when the request
        // carries gifts, otherwise "text".
        presenter.requestRepository.approveFriendRequest(newFriendRequest.sender.id, newFriendRequest.receiver.id, newFriendRequest.hasGifts() ? "gift" : "text", new AgreeResultCallback(presenter));
    }

    @Override
    public void onAgreeFriendRequestFailed() {}

    @Override
    public void onAgreeFriendRequestSuccess() {
        int i = this.pendingPosition;
        // -1 marks no pending row; otherwise the request is flagged approved in place, its row
        // redrawn, a contact built from it saved, the conversation opened and the hosting activity
        // closed.
        if (i != -1) {
            this.pendingRequest.remark = "approved";
            this.adapter.notifyItemChanged(i);
            ChatContact contact = ChatContact.fromFriendRequest(this.pendingRequest);
            this.presenter.contactRepository.saveContact(contact);
            ChatManager.getInstance().eventHandler.openConversation(getContext(), contact);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the spinner and reloads from the start, as the FriendRequestEvent handler below also
     * does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TrackingCounters trackingCounters) {
        this.swipeRefreshLayout.setRefreshing(true);
        doRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FriendRequestEvent friendRequestEvent) {
        this.swipeRefreshLayout.setRefreshing(true);
        doRefresh();
    }

    @Override
    public void onFetchRelationShipFailed(RequestError requestError) {
        if (this.relationshipRequest != null) {
            ChatContact fromFriendRequest = ChatContact.fromFriendRequest(this.relationshipRequest);
            ChatManager.getInstance().eventHandler.openUnacceptedConversation(getContext(), fromFriendRequest, this.relationshipRequest);
        }
    }

    @Override
    public void onFetchRelationShipSuccess(Relation relation) {
        NewFriendRequest newFriendRequest = this.relationshipRequest;
        // Proceeds when there is a stored request or the users are friends; friends get a saved
        // contact and an opened conversation, logged as source add with the receiver's id, and a
        // non-friend result falls through to the unaccepted conversation path.
        if (newFriendRequest != null || relation.isFriend()) {
            if (relation.isFriend()) {
                ChatMediaUtils.logBeginChat("add", newFriendRequest != null ? newFriendRequest.receiver.id : "");
                ChatContact fromFriendRequest = ChatContact.fromFriendRequest(this.relationshipRequest);
                this.presenter.contactRepository.saveContact(fromFriendRequest);
                ChatManager.getInstance().eventHandler.openConversation(getContext(), fromFriendRequest);
                return;
            }
            onFetchRelationShipFailed((RequestError) null);
        }
    }

    @Override
    public void onFinishLoading() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onLoadMoreDataSet(List<NewFriendRequest> list) {
        super.onLoadMoreDataSet(list);
        updateLoadMoreState(list);
    }

    @Override
    public void onRefreshDataSet(List<NewFriendRequest> list) {
        super.onRefreshDataSet(list);
        // Clearing before updateLoadMoreState appends makes the refreshed page replace the old
        // items instead of adding to them.
        this.adapter.clear();
        updateLoadMoreState(list);
    }

    @Override
    public void onStartLoading() {
        // The dialog is built once and reused; touching outside does not cancel it, so it stays up
        // until onFinishLoading dismisses it.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(getContext());
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        AppUtils.showDialog(this.progressDialog);
    }

    @Override
    public void setupRecyclerView(View view) {
        super.setupRecyclerView(view);
        this.recyclerView.setBackgroundColor(getResources().getColor(ColorResources.ui_color_ffffff));
        // The presenter is attached here, before the first doRefresh, and detached in onDestroy.
        this.presenter.attach(getContext(), this);
        this.swipeRefreshLayout.setRefreshing(true);
        doRefresh();
    }

    @Override
    public void onViewInflated() {
        this.rootView.setBackgroundColor(getContext().getResources().getColor(ColorResources.ui_color_ffffff));
        EventBus.getDefault().register(this);
    }

    /**
     * Appends the page, then decides on the total item count; an empty page turns load-more off. For example, 3
     * shown plus 2 new makes 5, which keeps load-more on.
     */
    public void updateLoadMoreState(List<NewFriendRequest> list) {
        this.adapter.addAll(list);
        // Fewer than five items means there is nothing more to page in
        this.recyclerView.setLoadMoreEnabled(this.adapter.items.size() >= 5 && !list.isEmpty());
    }
}
