/*
 * Shows the room's guarder avatar and opens a detail dialog for it. bindView attaches a
 * ProtectorDetailPresenter and starts a fetch, and each result comes back through
 * onFetchDataComplete. That method refreshes the avatar and opens the dialog only when a tap has
 * set pendingShow. setupData feeds a known user through the same path without a fetch. The
 * presenter must be attached in bindView before any fetch and is detached in unbindView.
 */
package com.brivotec.chat.chatroom.view.protector;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.guarder.GuarderSelectListener;
import app.chatroom.guarder.ProtectorDetailDialog;
import app.chatroom.guarder.ProtectorDetailPresenter;
import app.parser.AppUtils;
import d.a.error.RequestError;
import app.social.UserSelection;
import app.chat.stats.ChatRoomAnalytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class ChatRoomGuarderHelper extends BasePresenter implements ChatRoomGuarderMvpView, View.OnClickListener {

    /**
     * Created the first time showWinnerDialog runs with an activity available, then reused; each
     * later show only swaps its guarderInfo.
     */
    public ProtectorDetailDialog winnerDialog;
    public ProtectorDetailPresenter presenter;

    public ImageView guarderAvatar;

    /**
     * Set by a tap so that the next successful fetch opens the dialog; cleared once used, and
     * cleared by setupData so its own refresh cannot open it.
     */
    public boolean pendingShow;

    public ChatRoomGuarderHelper() {
        this.presenter = new ProtectorDetailPresenter();
        this.pendingShow = false;
    }

    @Override
    public void bindView(ChatRoomView mvpView) {
        super.bindView(mvpView);
        ChatRoomView chatRoomView = getChatRoomView();
        // Read after super.bindView because the room view comes from what the base class stored;
        // without one, nothing is attached, found or fetched.
        if (chatRoomView != null) {
            this.presenter.onAttach(getChatRoomView().getShowDialogActivity(), this);
            this.guarderAvatar = chatRoomView.findViewById(ViewIds.guarder_avatar_view);

            // This first fetch only refreshes the avatar, because pendingShow is still false.
            this.presenter.fetchGuarders(getChatRoomView().getRoomId());

            View view = mvpView.findViewById(ViewIds.chat_room_protector_container_view);
            ImageView imageView = chatRoomView.findViewById(ViewIds.guarder_avatar_frame);
            Glide.with(mvpView.getContext()).load(DrawableIds.icon_mvp_frame).into(imageView);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(this);
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        this.presenter.onDetach();
    }

    public void showWinnerDialog(UserSelection selection) {
        ChatRoomActivity activity = getChatRoomView().getShowDialogActivity();
        // With no activity the dialog stays null, and the next check then skips showing.
        if (this.winnerDialog == null && activity != null) {
            String roomId = getChatRoomView().getRoomId();
            this.winnerDialog = new ProtectorDetailDialog(activity, roomId, new GuarderSelectListener(this));
        }

        // A dialog that is already visible is not shown again, so repeated taps log no extra
        // event.
        if (this.winnerDialog != null && !this.winnerDialog.isShowing() && getChatRoomView().getShowDialogActivity() != null) {
            User user = selection.user;
            // A selection without a user logs an empty winner id; is_empty is the inverse of
            // selected, so selected=false gives is_empty=true.
            String winnerId = (user != null ? user.id : "");
            String roomId = getChatRoomView().getRoomId();
            boolean isEmpty = !selection.selected;
            Bundle bundle = new Bundle();
            bundle.putString("room_id", roomId);
            bundle.putBoolean("is_empty", isEmpty);
            bundle.putString("winner_id", winnerId);
            ChatRoomAnalytics.logEvent("click_room_winner", bundle);
            this.winnerDialog.guarderInfo = selection;
            AppUtils.showDialog(this.winnerDialog);
        }
    }

    private RequestBuilder getAvatarRequest(UserSelection selection) {
        // A selected guarder loads its own avatar, with the default drawable as placeholder and
        // error image; an unselected one gets only the default drawable. selected is taken to mean
        // user is non-null.
        return selection.selected ? (RequestBuilder) ((RequestBuilder) Glide.with(AppUtils.getAppContext()).load(selection.user.avatar).placeholder(DrawableIds.icon_mvp_avatar)).error(DrawableIds.icon_mvp_avatar) : Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_mvp_avatar);
    }

    @Override
    public void onClick(View view) {
        // The dialog opens only after fresh data arrives, never from the data already shown.
        this.pendingShow = true;
        this.presenter.fetchGuarders(getChatRoomView().getRoomId());
    }

    @Override
    public void onFetchDataComplete(RequestError requestError, UserSelection selection) {
        // A failed or null result leaves the avatar and pendingShow unchanged, so a tap whose
        // fetch fails keeps pendingShow set for the next success.
        if (requestError == null && selection != null) {
            getAvatarRequest(selection).into(this.guarderAvatar);
            if (this.pendingShow) {
                this.pendingShow = false;
                showWinnerDialog(selection);
            }
        }
    }

    public void setupData(String roomId, User user) {
        if (user != null && getChatRoomView().getRoomUser() != null) {
            UserSelection selection = new UserSelection();
            selection.selected = true;
            selection.user = user;
            this.pendingShow = false;
            // Reuses the fetch-result path to draw the avatar; pendingShow was cleared just
            // before, so the dialog cannot open from here.
            onFetchDataComplete(null, selection);
            // The dialog opens, with enabled set, only when the given user is the room's own user;
            // the roomId argument is not read.
            if (user.id.equals(getChatRoomView().getRoomUser().id)) {
                selection.enabled = true;
                showWinnerDialog(selection);
            }
        }
    }
}
