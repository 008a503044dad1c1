/*
 * Bottom-list dialog that offers three block durations for a chat-room user, backed by a
 * ChatBlockUsersPresenter that reports back through onBlocked. show builds one BlockOption per
 * duration, wires BlockUserItemBinder and a BlockUserAction for the taps, remembers the target
 * user and logs the click. showDefault wraps the binder in BlockUserBindingCallback. The presenter
 * is attached in the constructor and stays attached until detach is called.
 */
package com.brivotec.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.brivotec.chat.chatroom.block.ChatBlockUsersMvpView;

import app.chatroom.block.ChatBlockUsersPresenter;
import app.chatroom.entry.StringResources;
import app.chatroom.dialog3.BlockUserAction;
import app.chatroom.dialog3.BlockUserBindingCallback;
import app.chatroom.dialog3.BlockUserItemBinder;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import d.a.error.RequestError;
import app.common.ui.BottomListDialogProvider;
import app.common.ui.DialogBinder;
import app.common.ui.DialogBuilder;
import app.ui.binding2.RecyclerBinding;

import java.util.ArrayList;
import java.util.List;

public class AlaskaBlockUserDialog extends BottomListDialogProvider implements ChatBlockUsersMvpView {
    public final ChatBlockUsersPresenter presenter;
    /**
     * Loading dialog that onBlocked closes when the block request finishes, whatever the result.
     */
    public GiftLoadingDialog pendingBlockAction;
    public String targetUserId;

    public AlaskaBlockUserDialog(LayoutInflater inflater) {
        super(inflater);
        this.presenter = new ChatBlockUsersPresenter();
        // Attached to the inflater's context right away, so the presenter is live before show;
        // detach() releases it.
        this.presenter.attach(inflater.getContext(), this);
    }

    public List<BlockOption> createItemContents(String userId, String chatRoomId) {
        List<BlockOption> ret = new ArrayList<>();
        // Titles and payloads are matched by index: index 1 pairs block_user_twelve_hour with
        // "twelve_hours", and the loop bound 3 equals both array lengths.
        String[] titles = {
            app.util3.AppUtils.getAppString(StringResources.block_user_one_hour),
            app.util3.AppUtils.getAppString(StringResources.block_user_twelve_hour),
            app.util3.AppUtils.getAppString(StringResources.block_user_one_day)
        };
        String[] payloads = {"one_hour", "twelve_hours", "one_day"};
        for (int index = 0; index < 3; index++) {
            ret.add(new BlockOption(userId, chatRoomId, payloads[index], titles[index]));
        }
        return ret;
    }

    public void detach() {
        this.presenter.detach();
    }

    @Override // com.brivotec.chat.chatroom.block.ChatBlockUsersMvpView
    public void onBlocked(RequestError error, boolean success) {
        AppUtils.dismissDialog(this.pendingBlockAction);
        // The success flag picks the toast; the error argument is not read here.
        app.util3.AppUtils.showToast(success ? StringResources.block_success : StringResources.block_user_failed);
    }

    public AlaskaBlockUserDialog show(Context context, String userId, String chatRoomId) {
        showDefault(context, createItemContents(userId, chatRoomId), BlockUserItemBinder.INSTANCE, new BlockUserAction(this, userId, context));
        // Set after the dialog is shown; it holds the last user passed to show.
        this.targetUserId = userId;
        RoomEvents.logRoomManageListAction("click_block_user", userId);
        return this;
    }

    @Override
    public void showDefault(Context context, DialogBinder<RecyclerBinding> binder) {
        DialogBuilder<RecyclerBinding> builder = instance();
        // The caller's binder is wrapped, so BlockUserBindingCallback sits between the builder and
        // the list binding.
        builder.setBinder(new BlockUserBindingCallback(this, binder));
        builder.show(context);
    }

    /**
     * One list row: the user and room it applies to, the duration key sent as payload, and the
     * label shown.
     */
    public static class BlockOption {
        public String chatRoomId;
        public String durationKey;
        public String label;
        public String userId;

        public BlockOption(String userId, String chatRoomId, String durationKey, String label) {
            // The fields end up holding the passed arguments as given, including null.
            this.userId = "";
            this.chatRoomId = "";
            this.durationKey = "";
            this.label = "";
            this.userId = userId;
            this.chatRoomId = chatRoomId;
            this.durationKey = durationKey;
            this.label = label;
        }
    }
}
