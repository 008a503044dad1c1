/*
 * Shows the blocked users of one room and lets them be unblocked. initWidgets attaches the
 * presenter, reads the room id and starts the first load, and the results arrive through
 * onFetchBlockedUsersComplete. Unblocking starts from a SeatInfo event received over EventBus; the
 * index is stored in position and used again in onUnblockUserComplete to remove that row. A single
 * loading dialog covers both requests, and onDestroyView unregisters from EventBus and detaches
 * the presenter.
 */
package com.brivotec.chat.chatroom.block.blocked;

import d.a.net.parse.JsonObjectParser;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.adapter.MultiTypeAdapter;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.room.push.LoadingDialog;
import app.chatroom.blocked.BlockedUserViewHolder;
import app.chatroom.blocked.BlockedUsersPresenter;
import app.chatroom.blocked.FetchBlockedUsersCallback;
import app.chatroom.blocked.UnblockUserCallback;
import app.chatroom.seat.SeatInfo;
import app.api.ChatroomBlockApi;
import app.parser.AppUtils;
import app.parser.ExpiredListParser;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import app.social.UserEntry;
import app.util2.ToastUtils;
import com.brivotec.ui.fragments.RefreshFragment;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class ChatChatBlockListFragment extends RefreshFragment implements ChatBlockUsersMvpView {

    /**
     * Created in the constructor, so doRefresh and the event handler can reach its blockApi before
     * and after attach.
     */
    public BlockedUsersPresenter presenter;
    public String roomId;
    public MultiTypeAdapter<UserEntry, ?> adapter;
    /**
     * Row index of the pending unblock, taken from SeatInfo.seatIndex; onUnblockUserComplete
     * relies on it still holding the index from the request that produced the result.
     */
    public int position;
    public LoadingDialog loadingDialog;

    public ChatChatBlockListFragment() {
        this.presenter = new BlockedUsersPresenter();
    }

    public static ChatChatBlockListFragment newInstance(String roomId) {
        ChatChatBlockListFragment fragment = new ChatChatBlockListFragment();
        Bundle args = new Bundle();
        args.putString("room_id", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAdapter() {
        this.adapter = new MultiTypeAdapter<>();
        this.adapter.addTypeWithLayout(0, LayoutIds.layout_bloked_item, BlockedUserViewHolder.class);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Set before super.initWidgets so the base class sees pull-to-refresh and paging as
        // disabled while it sets them up.
        this.swipeDisabled = true;
        this.loadMoreDisabled = true;
        super.initWidgets(savedInstanceState);
        // Attached before doRefresh, because the request's callback is built from this presenter.
        this.presenter.attach(this.getContext(), this);
        this.roomId = this.getArguments().getString("room_id");
        this.showLoading();
        this.doRefresh();
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void doRefresh() {
        // Builds the getBlockedUsers request for roomId and parses the reply with the shared
        // ExpiredListParser, and the presenter passes the outcome on to
        // onFetchBlockedUsersComplete.
        ApiProvider apiProvider = this.presenter.blockApi;
        FetchBlockedUsersCallback callback = new FetchBlockedUsersCallback(this.presenter);
        Call call = ((ChatroomBlockApi) apiProvider.getService()).getBlockedUsers(this.roomId);
        // lazily create the shared list parser
        if (ExpiredListParser.instance == null) {
            // Double-checked locking means the parser is created at most once, even if several
            // callers get here at the same moment.
            synchronized (ExpiredListParser.class) {
                if (ExpiredListParser.instance == null) {
                    ExpiredListParser.instance = new ExpiredListParser();
                }
            }
        }
        call.enqueue(new JsonObjectParser<>(callback, ExpiredListParser.instance));
    }

    /**
     * Empty, because the whole list arrives in one request and paging is turned off.
     */
    @Override
    public void doLoadMore() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        this.presenter.detach();
    }

    /**
     * Entries are added even after an error, so whatever the callback delivers is still shown
     * under the no-network toast.
     */
    @Override
    public void onFetchBlockedUsersComplete(RequestError error, List<UserEntry> userEntries) {
        this.dismissLoading();
        // On failure the list stays empty, so say why instead of showing "no blocked users".
        if (error != null) {
            ToastUtils.showLong(this.getContext(), StringResources.no_network);
        }
        this.adapter.addAll(userEntries);
        this.finishRefresh();
    }

    @Override
    public void onUnblockUserComplete(RequestError error, boolean isUnblocked) {
        this.dismissLoading();
        if (isUnblocked) {
            // Removes the row at the stored index, e.g. seatIndex 2 removes the third entry, then
            // redraws the whole list.
            this.adapter.items.remove(this.position);
            this.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong(this.getContext(), StringResources.unblock_failed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeatInfo seatInfo) {
        if (seatInfo.member != null) {
            this.showLoading();
            this.position = seatInfo.seatIndex;
            ApiProvider apiProvider = this.presenter.blockApi;
            UnblockUserCallback callback = new UnblockUserCallback(this.presenter);
            ((ChatroomBlockApi) apiProvider.getService())
                    .unblockUser(this.roomId, seatInfo.member.user.id)
                    .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
        }
    }

    /**
     * One LoadingDialog is created lazily and reused for later requests; tapping outside it does
     * not close it.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        AppUtils.showDialog(loadingDialog);
    }

    public void dismissLoading() {
        AppUtils.dismissDialog(this.loadingDialog);
    }
}
