/*
 * Handles a click on a host room list item. It shows a loading dialog and stores it in the
 * fragment's loadingDialog field. It then asks the enter presenter's room service for the clicked
 * room's status, and a RoomEnterListener bound to that presenter receives the result.
 */
package chatroom.host;

import android.view.View;

import com.brivotec.chatroom.host.HostChatRoomListFragment;

import app.model2.ProfileSummary;
import app.parser.AppUtils;
import app.chatroom.entry.EnterRoomPresenter;
import app.chatroom.entry.RoomEnterListener;
import app.gift.dialog.GiftLoadingDialog;
import app.ui.widget.ItemClickCallback;

public final class HostRoomItemClickListener implements ItemClickCallback {
    public final HostChatRoomListFragment fragment;

    public HostRoomItemClickListener(HostChatRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        HostChatRoomListFragment listFragment = this.fragment;
        // Items must be ProfileSummary, and any other type throws ClassCastException.
        ProfileSummary summary = (ProfileSummary) item;
        HostChatRoomListFragment.Companion companion = HostChatRoomListFragment.Companion;
        GiftLoadingDialog loadingDialog = AppUtils.createLoadingDialog(listFragment.getActivity());
        loadingDialog.showIfAlive();
        listFragment.loadingDialog = loadingDialog;
        EnterRoomPresenter enterPresenter = listFragment.getEnterPresenter();
        String name = summary.name;

        // A null name is sent as an empty string; roomService is a Lazy, so getValue builds the
        // service on first use and reuses it afterwards.
        enterPresenter.roomService.getValue().queryRoomStatus(name == null ? "" : name, new RoomEnterListener(enterPresenter));
    }
}
