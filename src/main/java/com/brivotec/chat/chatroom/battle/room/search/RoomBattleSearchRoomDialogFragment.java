/*
 * Runs a bottom dialog that lists rooms for a room battle. It first shows the invite rooms fetched
 * when it opens, and shows search results once the user searches by text. initViews binds the
 * layout views, attaches both presenters with this fragment as their view, requests the invite
 * list and wires the click, text and editor listeners. A search reads the input, shows a loading
 * dialog and calls SearchChatRoomsPresenter. onSearchSuccess or onSearchFailure then dismisses
 * that dialog and either refills the adapter or shows a toast. The adapter is the shared state:
 * invite results, search results and the clear action in ActionClickListener all write into it,
 * while inviteRooms keeps the invite list so it can be restored.
 */
package com.brivotec.chat.chatroom.battle.room.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.chat.chatroom.dialog.BaseRoomBottomDialog;
import com.brivotec.chat.list.mvp.SearchChatRoomsMvpView;
import com.brivotec.domain.ChatRoom;

import app.widget.adapter.MultiTypeAdapter;
import app.api.RoomPkApi;
import app.parser.AppUtils;
import app.parser.ChatRoomListParser;
import app.core.chat.R;
import app.chat.room.push.LoadingDialog;
import app.chatroom.battle.RoomBattleEvent;
import app.chatroom.battle.search.ClearButtonClickListener;
import app.chatroom.battle.search.InviteListCallback;
import app.chatroom.battle.search.InvitePresenter;
import app.chatroom.battle.search.RoomInviteViewHolder;
import app.chatroom.battle.search.SearchItemClickListener;
import app.chatroom.battle.search.SearchTextWatcher;
import app.ui.binding.ListPageBinding;
import app.chat.list2.SearchChatRoomsPresenter;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
/**
 * Implements both MVP views, so one fragment receives search results and invite results; initViews
 * attaches each presenter to it.
 */
public final class RoomBattleSearchRoomDialogFragment extends BaseRoomBottomDialog implements SearchChatRoomsMvpView, InviteMvpView {
    public static String sharedText = "";
    public static final Companion Companion = new Companion(null);
    /**
     * Cache from view id to the view found; it is created lazily by _$_findCachedViewById and
     * emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Null until initViews assigns it. Every read below checks it and throws the
     * uninitialized-property exception named mBinding if it is still null, so none of the helpers
     * may run before initViews.
     */
    public ListPageBinding binding;
    /**
     * A new LoadingDialog is stored here on a search only when none is showing; both search result
     * callbacks dismiss it.
     */
    public LoadingDialog loadingDialog;

    /**
     * Holds the invite rooms of the latest response. It is kept apart from the adapter so that
     * clearing the search can restore it. Each response replaces the rooms from the previous one.
     */
    public final ArrayList<ChatRoom> inviteRooms = new ArrayList<>();

    /**
     * Rows currently on screen. ActionClickListener edits items directly and calls
     * notifyDataSetChanged, while this class uses clear and addAll.
     */
    public final MultiTypeAdapter<ChatRoom, RoomInviteViewHolder> adapter = new MultiTypeAdapter<>();
    /**
     * initViews attaches both presenters to this fragment before any request is made.
     */
    public final SearchChatRoomsPresenter searchPresenter = new SearchChatRoomsPresenter();
    public final InvitePresenter invitePresenter = new InvitePresenter();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public RoomBattleSearchRoomDialogFragment() {
    }

    /**
     * The marker only tells this constructor apart from the no-argument one, which it delegates
     * to.
     */
    public RoomBattleSearchRoomDialogFragment(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * A null Editable skips the whole search, while empty text is still sent as an empty string. A
     * loading dialog is created only when none is showing and the fragment still has an activity.
     * The query is sent even when no dialog could be shown.
     */
    public static final void _access$search(RoomBattleSearchRoomDialogFragment fragment) {
        ListPageBinding listPageBinding = fragment.binding;
        if (listPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        EditText editText = listPageBinding.input;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinding.inputEdit");
        Editable text = editText.getText();
        if (text != null) {
            Dialog dialog = fragment.loadingDialog;
            if (dialog == null || !dialog.isShowing()) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    fragment.loadingDialog = new LoadingDialog(activity);
                    AppUtils.showDialog(fragment.loadingDialog);
                }
            }
            fragment.searchPresenter.searchChatRooms(text.toString());
        }
    }

    /**
     * Gives ActionClickListener the binding, with the same uninitialized check as the fragment's
     * own reads.
     */
    public static final ListPageBinding access$getMBinding$p(RoomBattleSearchRoomDialogFragment fragment) {
        ListPageBinding listPageBinding = fragment.binding;
        if (listPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return listPageBinding;
    }

    /**
     * Assigns without a check, so storing null makes later reads throw.
     */
    public static final void access$setMBinding$p(RoomBattleSearchRoomDialogFragment fragment, ListPageBinding listPageBinding) {
        fragment.binding = listPageBinding;
    }

    @Override
    public void fetchNormalInviteListSuccess(List<? extends ChatRoom> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The list is replaced, not appended to, so a repeated fetch does not duplicate rooms.
        inviteRooms.clear();
        inviteRooms.addAll(list);
        // Fills the list only when nothing is shown yet, so search results that arrived first stay
        // on screen. Example: two invites arriving with an empty adapter are shown; the same two
        // arriving after three search results are only stored in inviteRooms, for the clear
        // action.
        if (adapter.items.isEmpty()) {
            adapter.addAll(inviteRooms);
        }
    }

    @Override
    public int getDialogHeight() {
        // 470 dp is converted to pixels by AppUtils.dpToPx.
        return AppUtils.dpToPx(470.0f);
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListPageBinding viewBinding = null;
        // Views are looked up in a fixed order, and each lookup runs only if all earlier ones
        // succeeded. The binding is built only when all eight views exist.
        int id = R.id.clear_iv;
        ImageView clearIv = (ImageView) view.findViewById(id);
        if (clearIv != null) {
            id = R.id.input_edit;
            EditText inputEdit = (EditText) view.findViewById(id);
            if (inputEdit != null) {
                id = R.id.invite_title_container;
                LinearLayout inviteTitleContainer = (LinearLayout) view.findViewById(id);
                if (inviteTitleContainer != null) {
                    id = R.id.invite_title_tv;
                    TextView inviteTitleTv = (TextView) view.findViewById(id);
                    if (inviteTitleTv != null) {
                        id = R.id.search_container_ll;
                        LinearLayout searchContainerLl = (LinearLayout) view.findViewById(id);
                        if (searchContainerLl != null) {
                            id = R.id.search_empty_vb;
                            ViewStub searchEmptyVb = (ViewStub) view.findViewById(id);
                            if (searchEmptyVb != null) {
                                id = R.id.search_iv;
                                ImageView searchIv = (ImageView) view.findViewById(id);
                                if (searchIv != null) {
                                    id = R.id.search_list;
                                    EndlessRecyclerView searchList = (EndlessRecyclerView) view.findViewById(id);
                                    if (searchList != null) {
                                        // The root view itself is cast to ConstraintLayout, so a
                                        // root of another type throws ClassCastException here.
                                        viewBinding = new ListPageBinding((ConstraintLayout) view, clearIv, inputEdit,
                                                inviteTitleContainer, inviteTitleTv, searchContainerLl, searchEmptyVb,
                                                searchIv, searchList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view that could not be found
        if (viewBinding == null) {
            String resourceName = view.getResources().getResourceName(id);
            // Fails at once and names the missing view's resource; for example, a layout without
            // search_list reports that id.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intrinsics.checkNotNullExpressionValue(viewBinding, "DialogRoomBattleSearchRoomBinding.bind(view)");
        this.binding = viewBinding;
        // Both presenters hold this fragment as their view before the invite request goes out.
        this.searchPresenter.attach(getContext(), this);
        this.invitePresenter.attach(getContext(), this);
        InvitePresenter presenter = this.invitePresenter;
        ApiProvider apiProvider = presenter.helper;
        // ChatRoomListParser parses the invite response, which is then passed to
        // InviteListCallback holding the invite presenter.
        InviteListCallback callback = new InviteListCallback<>(presenter);
        ((RoomPkApi) apiProvider.getApi()).fetchNormalInviteList().enqueue(new JsonObjectParser<>(callback, ChatRoomListParser.INSTANCE));
        // Registers row type 0 with the search item layout and RoomInviteViewHolder.
        this.adapter.addTypeWithLayout(0, R.layout.item_room_battle_search, RoomInviteViewHolder.class);
        this.adapter.setItemClickListener(new SearchItemClickListener<>(this));
        ListPageBinding listPageBinding = this.binding;
        if (listPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Fixed size, and load-more is turned off: the rows are only replaced as a whole, never
        // paged.
        listPageBinding.recyclerView.setHasFixedSize(true);
        ListPageBinding listPageBinding2 = this.binding;
        if (listPageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        listPageBinding2.recyclerView.setLoadMoreEnabled(false);
        ListPageBinding listPageBinding3 = this.binding;
        if (listPageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView = listPageBinding3.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.searchList");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ListPageBinding listPageBinding4 = this.binding;
        if (listPageBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The empty stub becomes the list's empty view; ActionClickListener later hides it only
        // once it has been inflated.
        listPageBinding4.recyclerView.setEmptyView(listPageBinding4.emptyStub);
        ListPageBinding listPageBinding5 = this.binding;
        if (listPageBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        listPageBinding5.emptyStub.setOnClickListener(new ClearButtonClickListener(this));
        ListPageBinding listPageBinding6 = this.binding;
        if (listPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        EndlessRecyclerView endlessRecyclerView = listPageBinding6.recyclerView;
        Intrinsics.checkNotNullExpressionValue(endlessRecyclerView, "mBinding.searchList");
        endlessRecyclerView.setAdapter(this.adapter);
        ListPageBinding listPageBinding7 = this.binding;
        if (listPageBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Action 0: a tap on container dismisses the dialog, allowing state loss.
        listPageBinding7.container.setOnClickListener(new ActionClickListener(0, this));
        ListPageBinding listPageBinding8 = this.binding;
        if (listPageBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView imageView = listPageBinding8.closeButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.searchIv");
        // closeButton starts disabled and carries action 1, which runs the search, so it cannot be
        // tapped until something enables it.
        imageView.setEnabled(false);
        ListPageBinding listPageBinding9 = this.binding;
        if (listPageBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        listPageBinding9.closeButton.setOnClickListener(new ActionClickListener(1, this));
        ListPageBinding listPageBinding10 = this.binding;
        if (listPageBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Action 2 on background clears the input and puts the invite rooms back in the list.
        listPageBinding10.background.setOnClickListener(new ActionClickListener(2, this));
        ListPageBinding listPageBinding11 = this.binding;
        if (listPageBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        listPageBinding11.input.addTextChangedListener(new SearchTextWatcher(this));
        ListPageBinding listPageBinding12 = this.binding;
        if (listPageBinding12 != null) {
            // The keyboard search action takes the same search path as action 1.
            listPageBinding12.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // 3 is EditorInfo.IME_ACTION_SEARCH
                    if (3 == actionId) {
                        RoomBattleSearchRoomDialogFragment._access$search(RoomBattleSearchRoomDialogFragment.this);
                        // Returning true consumes the action, so the editor skips its default
                        // handling.
                        return true;
                    }
                    // Other actions fall through to the editor's default handling.
                    return false;
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        EventBus eventBus = EventBus.getDefault();
        // Posts the close_create_pager event on every dismissal, before the base class handles it.
        eventBus.post(new RoomBattleEvent("close_create_pager"));
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onSearchFailure() {
        // The adapter is left as it is, so the previous rows stay visible under the toast.
        AppUtils.dismissDialog(this.loadingDialog);
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.search_room_not_found);
    }

    @Override
    public void onSearchSuccess(List<ChatRoom> list) {
        AppUtils.dismissDialog(this.loadingDialog);
        // Clears first, so a null list leaves an empty list instead of the previous rows; a
        // non-null list replaces them.
        this.adapter.clear();
        if (list != null) {
            this.adapter.addAll(list);
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            // Without a root view, null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A view that is not found is stored as null, so the next call looks it up again.
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_battle_search_room;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied once the view is destroyed, so views from the old hierarchy are not returned for
        // the next one.
        _$_clearFindViewByIdCache();
    }
}
