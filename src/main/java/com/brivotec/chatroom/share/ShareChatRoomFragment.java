/*
 * Shows a paged list of followers with checkboxes and shares a chat room with the chosen ones.
 * ChatRoomSharePresenter loads pages when the widgets are set up, on refresh and on load more,
 * then calls back through ChatRoomShareMvpView. A failed or empty page decrements presenter.page.
 * The selection lives in selectedUsers alongside each user's share flag. The submit listener sends
 * the request through the presenter's repository, guarded by its sharing flag.
 */
package com.brivotec.chatroom.share;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brivotec.alaska.live.base.component.ResRefreshFragment;
import com.brivotec.user.domain.User;

import app.user.UserExtensionsKt;
import app.api.SocialApi;
import app.chatroom.entry.ViewIds;
import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.StringResources;
import app.chatroom.share.ShareResultCallback;
import app.chatroom.share.SelectAllCheckListener;
import app.chatroom.share.ShareUserClickHandler;
import app.chatroom.share.ChatRoomSharePresenter;
import app.chatroom.share.ShareUserViewHolder;
import app.widget.adapter.MultiTypeAdapter;
import app.util3.AppUtils;
import app.analytics.events.RoomEvents;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ShareChatRoomFragment extends ResRefreshFragment implements ChatRoomShareMvpView {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "ShareChatRoomFragment";
    /**
     * Read by CheckAllListener to choose between selecting every loaded follower and clearing the
     * selection.
     */
    public boolean allChecked;
    public final Lazy bottomActionContainer = AppUtils.lazyValue(new BottomContainerProvider());
    public final Lazy emptyViewStub = AppUtils.lazyValue(new EmptyStubProvider());
    public final MultiTypeAdapter<User, ?> followerAdapter = new MultiTypeAdapter<>();
    public final Lazy loadingBar = AppUtils.lazyValue(new LoadingBarProvider());
    public final ChatRoomSharePresenter presenter = new ChatRoomSharePresenter();
    public final Lazy roomId = AppUtils.lazyValue(new RoomIdProvider());
    /**
     * Followers chosen for sharing; CheckAllListener keeps each user's selectedShare flag in step
     * with membership here.
     */
    public final List<User> selectedUsers = new ArrayList<>();
    public final Lazy selectAllBox = AppUtils.lazyValue(new SelectAllBoxProvider());
    public final Lazy submitButton = AppUtils.lazyValue(new SubmitButtonProvider());

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultMarker) {
        }
    }

    /**
     * Turns on refreshing in the base fragment, which then routes to doRefresh.
     */
    public ShareChatRoomFragment() {
        this.refreshEnabled = true;
    }

    public final ProgressBar getLoadingBar() {
        return (ProgressBar) this.loadingBar.getValue();
    }

    public final CheckBox getSelectAllBox() {
        return (CheckBox) this.selectAllBox.getValue();
    }

    public final TextView getSubmitButton() {
        return (TextView) this.submitButton.getValue();
    }

    @Override
    public void dismissLoading() {
        getLoadingBar().setVisibility(View.GONE);
    }

    @Override
    public void doLoadMore() {
        this.presenter.loadNextPage();
    }

    /**
     * Refresh requests the next page just like load more and does not clear the adapter first.
     */
    @Override
    public void doRefresh() {
        this.presenter.loadNextPage();
    }

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public int getContentLayout() {
        return StoreLayoutIds.alaska_fragment_share_chat_room;
    }

    @Override
    public void initRecyclerView() {
        this.followerAdapter.addTypeWithLayout(0, StoreLayoutIds.item_share_chat_room, ShareUserViewHolder.class);
        this.followerAdapter.setItemClickListener(new ShareUserClickHandler(this));
        this.recyclerView.setAdapter(this.followerAdapter);
    }

    @Override
    public void initWidgets(Bundle bundle) {
        // Attached before the base setup and the first page load, so presenter callbacks find a
        // view.
        this.presenter.attach(getContext(), this);
        super.initWidgets(bundle);
        ((ViewStub) this.emptyViewStub.getValue()).setLayoutResource(StoreLayoutIds.share_empty_layout);
        // SRC_IN recolors the spinner with hot_recommend_color while keeping the drawable's shape.
        getLoadingBar().getIndeterminateDrawable().setColorFilter(AppUtils.getAppColor(com.video.mini.R.color.hot_recommend_color), PorterDuff.Mode.SRC_IN);
        getSelectAllBox().setOnCheckedChangeListener(new SelectAllCheckListener(this));
        CheckBox checkBox = getSelectAllBox();
        AppUtils.setClickAction(checkBox, new CheckAllListener());
        TextView textView = getSubmitButton();
        AppUtils.setClickAction(textView, new SubmitClickListener());
        this.presenter.loadNextPage();
    }

    /**
     * Stops the refresh indicator, decrements the presenter page and shows the message as a toast.
     */
    @Override
    public void loadFailure(String message) {
        finishRefreshing();
        this.presenter.page--;
        AppUtils.showToastText(message);
    }

    @Override
    public void loadMoreFollowers(List<User> list) {
        finishRefreshing();
        // After an empty page the bottom bar stays visible only if earlier pages loaded followers:
        // an empty first page hides it, while an empty third page after 40 rows keeps it shown.
        if (list.isEmpty()) {
            AppUtils.showToast(StringResources.no_more_contents);
            this.presenter.page--;
            ((View) this.bottomActionContainer.getValue()).setVisibility(CommonUtils.isEmptyCollection(this.followerAdapter.items) ? View.GONE : View.VISIBLE);
            return;
        }
        ((View) this.bottomActionContainer.getValue()).setVisibility(View.VISIBLE);
        this.followerAdapter.addAll(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
    }

    /**
     * Re-enables submit so the share can be retried; an empty message shows no toast.
     */
    @Override
    public void onShareFailure(String message) {
        getSubmitButton().setEnabled(true);
        boolean hasMessage = true;
        if (message.length() <= 0) {
            hasMessage = false;
        }
        if (hasMessage) {
            AppUtils.showToastText(message);
        }
    }

    /**
     * Dismisses the host only when the parent is a DialogFragment, such as BottomShareDialog; any
     * error while dismissing is logged, not thrown.
     */
    @Override
    public void onShareSuccess() {
        AppUtils.showToast(StringResources.share_completed);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof DialogFragment) {
            try {
                ((DialogFragment) parentFragment).dismissAllowingStateLoss();
            } catch (Throwable th) {
                AppUtils.logThrowable(th);
            }
        }
    }

    @Override
    public void showLoading() {
        getLoadingBar().setVisibility(View.VISIBLE);
    }

    // Selects every loaded follower when "all" is checked, otherwise clears the selection.
    private final class CheckAllListener extends Lambda<Unit> implements Function1<View, Unit> {
        CheckAllListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            // The selection is rebuilt from all adapter items, so earlier single picks are
            // replaced and every loaded follower is flagged.
            if (allChecked) {
                selectedUsers.clear();
                List dataSet = followerAdapter.items;
                selectedUsers.addAll(dataSet);
                Iterator<User> iterator = selectedUsers.iterator();
                while (iterator.hasNext()) {
                    UserExtensionsKt.setSelectedShare(iterator.next(), true);
                }
                getSelectAllBox().setChecked(true);
            } else {
                // Flags are cleared before the list is emptied, because afterwards the selected
                // users could no longer be reached.
                Iterator<User> iterator = selectedUsers.iterator();
                while (iterator.hasNext()) {
                    UserExtensionsKt.setSelectedShare(iterator.next(), false);
                }
                selectedUsers.clear();
                getSelectAllBox().setChecked(false);
            }
            // Submit is enabled only with at least one selected user, so checking all with no
            // followers loaded leaves it disabled.
            getSubmitButton().setEnabled(!selectedUsers.isEmpty());
            // Full redraw, because every row's check state may have changed.
            followerAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
    }

    // Shares the room with the selected followers and reports the click.
    private final class SubmitClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        SubmitClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            // Disabled before sending; onShareFailure is the path that turns it back on.
            getSubmitButton().setEnabled(false);
            ChatRoomSharePresenter sharePresenter = presenter;
            String currentRoomId = (String) roomId.getValue();
            List<User> users = selectedUsers;
            // Needs a non-empty room id and no share already in flight.
            if (currentRoomId.length() != 0 && !sharePresenter.sharing) {
                sharePresenter.getView().showLoading();
                ApiProvider api = sharePresenter.repository;
                ShareResultCallback callback = new ShareResultCallback(sharePresenter);
                // The request body is built only when at least one user is selected, as
                // {"chatroom_id": id, "user_ids": [numbers]}.
                if (!TextUtils.isEmpty(currentRoomId) && !CommonUtils.isEmptyCollection(users)) {
                    JSONObject object = CommonUtils.newJsonPair("chatroom_id", currentRoomId);
                    JSONArray array = new JSONArray();
                    for (User user : users) {
                        try {
                            // Only all-digit ids are sent as ints: "12345" becomes 12345, "u12" is
                            // skipped. An empty id or one too large for int throws inside the try
                            // and is printed and skipped.
                            if (TextUtils.isDigitsOnly(user.id)) {
                                array.put(Integer.parseInt(user.id));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    CommonUtils.putSafely(object, "user_ids", array);
                    // Set before enqueueing, so further clicks send nothing until the flag is
                    // cleared.
                    sharePresenter.sharing = true;
                    ((SocialApi) api.getApi()).shareChatroom(ApiProvider.toRequestBody(object)).enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.StatusParser.INSTANCE));
                }
            }
            // The confirm click is logged with the room id every time, even when no request was
            // sent.
            String clickedRoomId = (String) roomId.getValue();
            Bundle bundle = new Bundle();
            bundle.putString("chatroom_id", clickedRoomId);
            RoomEvents.logEvent("click_chatroom_share_confirm", bundle);
            return Unit.INSTANCE;
        }
    }

    // Reads the room id from the arguments, falling back to an empty string.
    private final class RoomIdProvider extends Lambda<String> implements Function0<String> {
        RoomIdProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            Bundle arguments = ShareChatRoomFragment.this.getArguments();
            if (arguments != null) {
                String string = arguments.getString("key_of_chat_room_id");
                if (string != null) {
                    return string;
                }
            }
            return "";
        }
    }

    /**
     * This and the following providers find one view each by id when the matching Lazy field is
     * first read, so they must run after the layout exists.
     */
    private final class SelectAllBoxProvider extends Lambda<CheckBox> implements Function0<CheckBox> {
        SelectAllBoxProvider() {
            super(0);
        }

        @Override
        public CheckBox invoke() {
            return (CheckBox) ShareChatRoomFragment.this.findViewById(ViewIds.share_select_all);
        }
    }

    private final class SubmitButtonProvider extends Lambda<TextView> implements Function0<TextView> {
        SubmitButtonProvider() {
            super(0);
        }

        @Override
        public TextView invoke() {
            return (TextView) ShareChatRoomFragment.this.findViewById(ViewIds.share_submit);
        }
    }

    private final class LoadingBarProvider extends Lambda<ProgressBar> implements Function0<ProgressBar> {
        LoadingBarProvider() {
            super(0);
        }

        @Override
        public ProgressBar invoke() {
            return (ProgressBar) ShareChatRoomFragment.this.findViewById(ViewIds.share_follower_loading);
        }
    }

    private final class EmptyStubProvider extends Lambda<ViewStub> implements Function0<ViewStub> {
        EmptyStubProvider() {
            super(0);
        }

        @Override
        public ViewStub invoke() {
            return (ViewStub) ShareChatRoomFragment.this.findViewById(ViewIds.empty_view_stub);
        }
    }

    private final class BottomContainerProvider extends Lambda<View> implements Function0<View> {
        BottomContainerProvider() {
            super(0);
        }

        @Override
        public View invoke() {
            return ShareChatRoomFragment.this.findViewById(ViewIds.bottom_action_container);
        }
    }
}
