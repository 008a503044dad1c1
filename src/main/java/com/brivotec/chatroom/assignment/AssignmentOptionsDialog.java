/*
 * Shows a dialog that cannot be cancelled, where the user picks assignment options for a chat room
 * and submits them to create an assignment. initViews attaches the presenter, sets up three
 * horizontal lists with their adapters, and then requests the room's options. The
 * AssignmentOptionView methods it implements handle the results: a successful fetch fills the
 * lists and keeps the RoomState in selectedOption. A click on the emptyText view builds a create
 * request from that state's owner, invite and guest. On success, onCreateAssignmentListener is
 * told and the dialog closes. Every method reaches views through one binding, which is resolved
 * lazily.
 */
package com.brivotec.chatroom.assignment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.adapter.MultiTypeAdapter;
import app.chatroom.entry.StoreLayoutIds;
import app.core.chatroom.StringIds;
import app.chatroom.entry.StringResources;
import app.chatroom.entry.ViewIds;
import app.chatroom.assignment.ui.AssignmentCreateListener;
import app.chatroom.assignment.ui.AssignmentOptionPresenter;
import app.chatroom.assignment.ui.BasicOptionSelectListener;
import app.chatroom.assignment.ui.CreateAssignmentCallback;
import app.chatroom.assignment.ui.DurationOptionSelectListener;
import app.chatroom.assignment.ui.FetchOptionInfoCallback;
import app.chatroom.assignment.ui.GiftItemViewHolder;
import app.chatroom.assignment.ui.OptionViewHolder;
import app.chatroom.assignment.ui.PriceOptionSelectListener;
import app.chatroom.assignment.ui.PriceViewHolder;
import d.a.p.itembinding.LoadingRoomListBinding;
import d.a.l1.dialog.BaseDialog2;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.live.network.AssignmentIdParser;
import app.live.network.UserApi;
import app.parser.AppUtils;
import app.room.model.Invite;
import app.room.model.Profile;
import app.room.model.RoomState;
import app.room.model.Slot;
import app.util2.DeviceInfo;
import app.common.util.CommonUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class AssignmentOptionsDialog extends BaseDialog2 implements AssignmentOptionView {
    /**
     * Sent as chatroom_id on submit and used as the room id when fetching options.
     */
    public final String chatRoomId;
    /**
     * Kept as a string and parsed to an int only at submit time.
     */
    public final String bossId;
    /**
     * Produces a LoadingRoomListBinding on first access; read it only through getBinder.
     */
    public final Lazy binding;
    /**
     * Fed roomState.members and shown in firstList.
     */
    public final MultiTypeAdapter<Slot, ?> priceAdapter;
    /**
     * Fed roomState.slots and shown in thirdList.
     */
    public final MultiTypeAdapter<Profile, ?> typeAdapter;
    /**
     * Fed roomState.invites and shown in secondList.
     */
    public final MultiTypeAdapter<Invite, ?> topicAdapter;
    public final AssignmentOptionPresenter presenter;
    /**
     * Optional; when null, a successful create only shows a toast and dismisses.
     */
    public AssignmentCreateListener onCreateAssignmentListener;
    /**
     * Null until options are fetched, and a submit click does nothing while it is null.
     */
    public RoomState selectedOption;
    public static final int DEFAULT_VALUE = 0;


    
    /**
     * Touches no views; they are looked up only when the binding is first read.
     */
    public AssignmentOptionsDialog(Context context, String chatRoomId, String bossId) {
        super(context, StringIds.assignment_option_dialog_style);
        this.chatRoomId = chatRoomId;
        this.bossId = bossId;
        // Binds the dialog views lazily and fails on the first missing one
        this.binding = app.util3.AppUtils.lazyValue(new Function0<LoadingRoomListBinding>() {

            @Override
            public LoadingRoomListBinding invoke() {
                // Every lookup is scoped to root_view, so this must not run before the dialog's
                // layout is in place.
                View findViewById = AssignmentOptionsDialog.this.findViewById(ViewIds.root_view);
                // viewId always holds the id being checked, so when a check fails it names the
                // missing view; if the title view is absent, the message names
                // assignment_option_dialog_title.
                int viewId = ViewIds.assignment_option_dialog_close;
                ImageView closeView = (ImageView) findViewById.findViewById(viewId);
                if (closeView != null) {
                    viewId = ViewIds.assignment_option_dialog_title;
                    TextView titleView = (TextView) findViewById.findViewById(viewId);
                    if (titleView != null) {
                        viewId = ViewIds.assignment_option_explain;
                        TextView textView = (TextView) findViewById.findViewById(viewId);
                        if (textView != null) {
                            viewId = ViewIds.assignment_option_loading;
                            ProgressBar loadingView = (ProgressBar) findViewById.findViewById(viewId);
                            if (loadingView != null) {
                                viewId = ViewIds.assignment_option_price_list;
                                RecyclerView priceList = (RecyclerView) findViewById.findViewById(viewId);
                                if (priceList != null) {
                                    viewId = ViewIds.assignment_option_topic_list;
                                    RecyclerView topicList = (RecyclerView) findViewById.findViewById(viewId);
                                    if (topicList != null) {
                                        viewId = ViewIds.assignment_option_type_list;
                                        RecyclerView typeList = (RecyclerView) findViewById.findViewById(viewId);
                                        if (typeList != null) {
                                            // The root is cast to FrameLayout and passed as both
                                            // the first and the ninth argument.
                                            FrameLayout rootView = (FrameLayout) findViewById;
                                            viewId = ViewIds.submit_assignment_option;
                                            TextView submitBtn = (TextView) findViewById.findViewById(viewId);
                                            if (submitBtn != null) {
                                                return new LoadingRoomListBinding(rootView, closeView, titleView, textView, loadingView, priceList, topicList, typeList, rootView, submitBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                String strResName = findViewById.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(strResName));
            }
        });
        this.priceAdapter = new MultiTypeAdapter<>();
        this.typeAdapter = new MultiTypeAdapter<>();
        this.topicAdapter = new MultiTypeAdapter<>();
        this.presenter = new AssignmentOptionPresenter();
    }

    @Override
    public int getLayoutId() {
        return StoreLayoutIds.dialog_assignment_options;
    }

    @Override
    public void initViews() {
        // Attached first, because the fetch at the end of this method goes through
        // presenter.getView().
        this.presenter.attach(getContext(), this);
        setCanceledOnTouchOutside(false);
        // Neither the back key nor outside touches close the dialog; the avatar click, illegal
        // info and a successful create are the exits here.
        setCancelable(false);
        int color = ContextCompat.getColor(getContext(), com.video.mini.R.color.loading_progress_color);
        // Tints the indeterminate spinner with SRC_IN, so only its shape keeps the loading colour.
        getBinder().progress.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        ImageView imageView = getBinder().avatar;
        app.util3.AppUtils.setOnClickAction(imageView, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                AppUtils.dismissDialog(AssignmentOptionsDialog.this);
                return Unit.INSTANCE;
            }
        });
        // Orientation 0 is horizontal, not reversed; the other two lists use the same layout
        // manager.
        getBinder().secondList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // Each adapter registers a single view type, 0, with its own item layout and holder, and a
        // listener that receives this dialog.
        topicAdapter.addTypeWithLayout(0, StoreLayoutIds.assignment_topic_item, OptionViewHolder.class);
        topicAdapter.setListener(new DurationOptionSelectListener(this));
        getBinder().firstList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        priceAdapter.addTypeWithLayout(0, StoreLayoutIds.assignment_price_item, PriceViewHolder.class);
        priceAdapter.setListener(new PriceOptionSelectListener(this));
        getBinder().thirdList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        typeAdapter.addTypeWithLayout(0, StoreLayoutIds.assignment_type_item, GiftItemViewHolder.class);
        typeAdapter.setListener(new BasicOptionSelectListener(this));
        // emptyText works as the submit control, and updateSubmitState toggles whether it is
        // enabled.
        TextView textView = getBinder().emptyText;
        app.util3.AppUtils.setOnClickAction(textView, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                RoomState option = AssignmentOptionsDialog.this.selectedOption;
                if (option != null) {
                    AssignmentOptionPresenter assignmentOptionPresenter = AssignmentOptionsDialog.this.presenter;
                    String roomId = AssignmentOptionsDialog.this.chatRoomId;
                    String ownerId = AssignmentOptionsDialog.this.bossId;
                    // When offline, only a toast is shown; no loading indicator appears and no
                    // request is sent.
                    if (!DeviceInfo.isNetworkConnected(app.util3.AppUtils.getAppContext())) {
                        app.util3.AppUtils.showToast(StringResources.res_network_err);
                    } else {
                        assignmentOptionPresenter.getView().showLoading();
                        UserApi userApi = assignmentOptionPresenter.dataSource;
                        CreateAssignmentCallback callback = new CreateAssignmentCallback(assignmentOptionPresenter, option);
                        // The request goes out only when all three parts are set, the same
                        // condition updateSubmitState uses.
                        if (!(option.owner == null || option.invite == null || option.guest == null)) {
                            // A boss id of "1024" gives 1024, while "" or "12a" gives 0.
                            int parseInt = (TextUtils.isEmpty(ownerId) || !TextUtils.isDigitsOnly(ownerId)) ? 0 : Integer.parseInt(ownerId);
                            // Body maps owner.level to call_price_id, invite.code to topic_id and
                            // guest.seat to pkg_id.
                            JSONObject newJsonPair = CommonUtils.newJsonPair("chatroom_id", roomId);
                            AppUtils.putJsonSafely(newJsonPair, "boss_id", parseInt);
                            AppUtils.putJsonSafely(newJsonPair, "call_price_id", option.owner.level);
                            AppUtils.putJsonSafely(newJsonPair, "topic_id", option.invite.code);
                            AppUtils.putJsonSafely(newJsonPair, "pkg_id", option.guest.seat);
                            // AssignmentIdParser parses the response and hands it to
                            // CreateAssignmentCallback, which holds the presenter and the chosen
                            // option.
                            userApi.getService().createAssignment(ApiProvider.buildJsonBody(newJsonPair))
                                    .enqueue(new JsonObjectParser<>(callback, new AssignmentIdParser(userApi)));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
        AssignmentOptionPresenter assignmentOptionPresenter = this.presenter;
        String roomId = this.chatRoomId;
        // If the device is offline when the dialog opens, it shows a toast and stops; the lists
        // stay empty and only the close control still acts.
        if (!DeviceInfo.isNetworkConnected(app.util3.AppUtils.getAppContext())) {
            app.util3.AppUtils.showToast(StringResources.res_network_err);
            return;
        }
        assignmentOptionPresenter.getView().showLoading();
        // FetchOptionInfoCallback keeps the presenter and room id for handling the result.
        assignmentOptionPresenter.dataSource.getUserInfo(roomId, new FetchOptionInfoCallback(assignmentOptionPresenter, roomId));
    }

    /**
     * The first call runs all the view lookups; later calls return the same binding.
     */
    public final LoadingRoomListBinding getBinder() {
        return (LoadingRoomListBinding) this.binding.getValue();
    }

    public final void updateSubmitState() {
        RoomState roomState = this.selectedOption;
        // A RoomState with owner and invite set but guest null leaves the submit control disabled.
        getBinder().emptyText.setEnabled((roomState == null || roomState.owner == null || roomState.invite == null || roomState.guest == null) ? false : true);
    }

    @Override
    public void dismiss() {
        // Closes the window first, then detaches the presenter that initViews attached.
        super.dismiss();
        this.presenter.detach();
    }

    @Override
    public void dismissLoading() {
        // GONE also frees the space the spinner took up.
        getBinder().progress.setVisibility(View.GONE);
    }

    public final AssignmentCreateListener getOnCreateAssignmentListener() {
        return this.onCreateAssignmentListener;
    }

    @Override
    public void onAssignmentInfoIllegal(String msg) {
        // Shows the message, then closes, since the options can't be used.
        app.util3.AppUtils.showToastText(msg);
        dismiss();
    }

    @Override
    public void onCreateAssignmentSuccess(int bossId, int assignmentId) {
        // Order is toast, then the optional listener with both ids, then dismiss.
        app.util3.AppUtils.showToast(StringResources.create_assignment_success);
        AssignmentCreateListener assignmentCreateListener = this.onCreateAssignmentListener;
        if (assignmentCreateListener != null) {
            assignmentCreateListener.onCreateAssignmentSuccess(bossId, assignmentId);
        }
        dismiss();
    }

    @Override
    public void onFetchAssignmentOptionFailure(String msg) {
        // Only shows the message; the dialog stays open and this class makes no retry.
        app.util3.AppUtils.showToastText(msg);
    }

    @Override
    public void onFetchAssignmentOptionSuccess(RoomState roomState) {
        // The whole state is kept; its owner, invite and guest decide whether a submit sends
        // anything.
        this.selectedOption = roomState;
        getBinder().title.setText(roomState.notice);
        // Each adapter gets its items before it is attached to its list.
        topicAdapter.setItems(roomState.invites);
        getBinder().secondList.setAdapter(topicAdapter);
        priceAdapter.setItems(roomState.members);
        getBinder().firstList.setAdapter(priceAdapter);
        typeAdapter.setItems(roomState.slots);
        getBinder().thirdList.setAdapter(typeAdapter);
    }

    /**
     * Set this before a create succeeds, or the success is not passed on.
     */
    public final void setOnCreateAssignmentListener(AssignmentCreateListener assignmentCreateListener) {
        this.onCreateAssignmentListener = assignmentCreateListener;
    }

    @Override
    public void showLoading() {
        getBinder().progress.setVisibility(View.VISIBLE);
    }
}
