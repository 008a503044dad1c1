/*
 * Shows a full-screen dialog anchored to the bottom that lists the users asking to join a chat
 * room, and lets the host agree to or refuse each one. The static show methods create it with a
 * weak room-view reference and a saved room id, and may hand in a starting list. onViewCreated
 * then either displays that list or fetches one through the presenter's service. Row buttons reach
 * the dialog as RoomSeatInfo events on the main thread. These record the tapped row in
 * joinPosition and send the agree or refuse request, and the completion handlers then remove that
 * row or show a toast. EventBus registration lasts from onViewCreated to onDestroyView.
 */
package com.brivotec.chat.join.request;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.config3.ChatConfig;
import app.chat.joinrequest.AgreeJoinCallback;
import app.chat.joinrequest.FetchApplicantsCallback;
import app.chat.joinrequest.JoinDialogCloseListener;
import app.chat.joinrequest.JoinDialogDismissListener;
import app.chat.joinrequest.JoinRequestPresenter;
import app.chat.joinrequest.RefuseJoinCallback;
import app.chatroom.model.RoomEntry;
import app.chatroom.model.RoomSeatInfo;
import app.user.list.UserListAdapter;
import app.parser.AppUtils;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.util2.ToastUtils;
import app.common.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomJoinRequestDialog extends DialogFragment implements ChatRoomJoinRequestMvpView {

    /**
     * Held weakly so the dialog does not keep the room view alive; once it is cleared, getRoomId
     * returns the room id saved in the arguments, or "" when there is none.
     */
    public WeakReference<ChatRoomView> roomViewRef;
    public JoinRequestPresenter presenter;
    public UserListAdapter adapter;
    public ProgressDialog progressDialog;
    public List<User> applicants;
    /**
     * Set only by a successful agreement, and read in onDestroyView to decide whether to post the
     * refresh event.
     */
    public boolean needRefresh;
    /**
     * Adapter position of the row whose agree or refuse request is in flight; the completion
     * handlers remove the row at this position, so it is written before each request is enqueued.
     */
    public int joinPosition;

    /**
     * Returns null without showing anything when either argument is null. The room id goes into
     * the arguments before the list is set, and here setRequestList only stores the list because
     * the adapter does not exist until onViewCreated.
     */
    public static ChatRoomJoinRequestDialog show(FragmentActivity activity, ChatRoomView roomView, List<User> requests) {
        if (roomView == null || activity == null) {
            return null;
        }

        ChatRoomJoinRequestDialog dialog = new ChatRoomJoinRequestDialog();
        dialog.roomViewRef = new WeakReference<>(roomView);
        Bundle args = new Bundle();
        args.putString("room_id", roomView.getRoomId());
        dialog.setArguments(args);
        dialog.setRequestList(requests);
        dialog.show(activity.getSupportFragmentManager(), "join_request");
        return dialog;
    }

    public static ChatRoomJoinRequestDialog show(FragmentActivity activity, ChatRoomView roomView) {
        return show(activity, roomView, new ArrayList<>());
    }

    public String getRoomId() {
        return roomViewRef != null && roomViewRef.get() != null ? roomViewRef.get().getRoomId()
                : (getArguments() != null ? getArguments().getString("room_id", "") : "");
    }

    /**
     * Routes through the fetch-completion handler, so a list given before the view exists is kept
     * in applicants and displayed later by onViewCreated.
     */
    public void setRequestList(List<User> requests) {
        this.onFetchJoinApplicantListComplete(null, requests);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.layout_chat_room_join_request, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so seat events are handled only while
        // the view exists.
        EventBus.getDefault().register(this);

        this.presenter = new JoinRequestPresenter();
        this.presenter.attach(this.getContext(), this);

        view.findViewById(ViewIds.iv_back).setOnClickListener(new JoinDialogCloseListener(this));
        view.findViewById(ViewIds.transparent_view).setOnClickListener(new JoinDialogDismissListener(this));

        RecyclerView recyclerView = view.findViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));

        // Built with the room id at creation time; the adapter keeps no reference to the room
        // view.
        // Apply-list rows (4097): their refuse and agree buttons post the RoomSeatInfo 10 and 9 handled below.
        this.adapter = new UserListAdapter(4097, this.getRoomId());
        recyclerView.setAdapter(this.adapter);

        // A non-empty list passed to show is displayed without a request; a null or empty one
        // starts a fetch and shows loading.
        if (AppUtils.isNotEmptyCollection(this.applicants)) {
            this.onFetchJoinApplicantListComplete(null, this.applicants);
        } else {
            String roomId = this.getRoomId();
            this.presenter.getView().showLoading();
            this.presenter.service.fetchJoinApplicants(roomId, new FetchApplicantsCallback(this.presenter));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();

            // Stretches the dialog window over the whole screen with bottom gravity and removes
            // the window background, so only the inflated layout is drawn.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Posted once when the view goes away, and only if at least one applicant was agreed to,
        // rather than once per approval.
        if (this.needRefresh) {
            EventBus.getDefault().post(new RoomEntry(3));
        }

        EventBus.getDefault().unregister(this);
        // Closes any progress dialog still showing from an unfinished request.
        this.dimissLoading();
    }

    @Override
    public void onAgreeJoinRoomComplete(RequestError error, boolean success) {
        if (success) {
            this.needRefresh = true;
            this.adapter.removeAt(this.joinPosition);
            this.adapter.notifyDataSetChanged();

        } else {
            // A null error shows nothing. For example, statusCode 82002 shows this_one_are_joined,
            // 82001 shows joiner_limit_up, 82000 returns with no toast, and any other code falls
            // back to joiner_operation_failed.
            if (error != null && this.getContext() != null) {
                int errorTips = StringResources.joiner_operation_failed;

                switch (error.statusCode) {
                    case 82001:
                        errorTips = StringResources.joiner_limit_up;
                        break;

                    case 82002:
                        errorTips = StringResources.this_one_are_joined;
                        break;

                    case 82000:
                        return;

                    default:
                        break;
                }
                ToastUtils.showToast(this.getContext(), this.getString(errorTips), 1);
            }
        }
    }

    @Override
    public void onRefuseUserJoinComplete(boolean success) {
        if (success) {
            this.adapter.removeAt(this.joinPosition);
            this.adapter.notifyDataSetChanged();
        } else {
            if (this.getContext() != null) {
                ToastUtils.showToast(this.getContext(), this.getString(StringResources.joiner_operation_failed), 1);
            }
        }
    }

    @Override
    public void onFetchJoinApplicantListComplete(RequestError error, List<User> requests) {
        // The list is stored even before the adapter exists. A null or empty list leaves the
        // adapter's rows as they are, and loading is dismissed in every case.
        this.applicants = requests;
        if (this.adapter != null && AppUtils.isNotEmptyCollection(requests)) {
            if (!AppUtils.isEmptyCollection(requests)) {
                User firstUser = requests.get(0);
                // ChatConfig keeps, keyed by room id, the newest timestamp seen on the first
                // applicant. With nothing stored the default 0 is compared, so a first timestamp
                // of 1500 is written; a later list whose first timestamp is 1200 leaves 1500 in
                // place.
                boolean needUpdate = ChatConfig.getInstance().getLong(this.getRoomId(), 0L) < firstUser.getParcelable(ChatUserExtra.class).timestamp;
                if (needUpdate) {
                    ChatConfig.getInstance().putLong(this.getRoomId(), firstUser.getParcelable(ChatUserExtra.class).timestamp);
                }
            }

            this.adapter.clear();
            this.adapter.addAll(requests);
        }

        this.dimissLoading();
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused, and is not created while the fragment
        // has no activity.
        if (this.progressDialog == null && getActivity() != null) {
            this.progressDialog = new ProgressDialog(this.getActivity());
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        AppUtils.showDialog(this.progressDialog);
    }

    @Override
    public void dimissLoading() {
        if (this.progressDialog != null) {
            AppUtils.dismissDialog(this.progressDialog);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomSeatInfo seatInfo) {
        net.valnelor.parse.StatusParser parser = net.valnelor.parse.StatusParser.INSTANCE;
        // 9 agrees to a join request, 10 refuses it
        if (seatInfo.seatIndex == 9) {
            this.joinPosition = seatInfo.roomIndex;
            String roomId = this.getRoomId();
            String userId = seatInfo.seatUser.id;
            this.presenter.getView().showLoading();
            AgreeJoinCallback agreeCallback = new AgreeJoinCallback(this.presenter, roomId, userId);
            // The approve response is parsed with StatusParser and handed to AgreeJoinCallback,
            // which also receives the room and user ids.
            this.presenter.service.getService().approveSettleApplicant(roomId, userId).enqueue(new JsonObjectParser<>(agreeCallback, parser));
        } else {
            if (seatInfo.seatIndex == 10) {
                this.joinPosition = seatInfo.roomIndex;
                // Logs the rejection with the room and applicant ids before the refuse request is
                // sent.
                CommonUtils.sendBundleEventD("room_id", this.getRoomId(), "apply_user", seatInfo.seatUser.id, "join_room_reject");
                String roomId = this.getRoomId();
                String userId = seatInfo.seatUser.id;
                this.presenter.getView().showLoading();
                RefuseJoinCallback refuseCallback = new RefuseJoinCallback(this.presenter);
                this.presenter.service.getService().removeSettleApplicant(roomId, userId).enqueue(new JsonObjectParser<>(refuseCallback, parser));
            }
        }
    }
}
