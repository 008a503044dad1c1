/*
 * Shows a room-management user list whose rows can be reordered by dragging when sortable is set.
 * newInstance fills the inherited adapter. initWidgets then attaches an ItemTouchHelper that swaps
 * adapter items during a drag and records the moved user and its target slot. When the drag ends,
 * clearView calls updateRank, which posts the new position through ChatManagePresenter. Users
 * flagged is_boss in their extras go through the boss ranking call, and all others go through the
 * apply ranking call.
 */
package com.brivotec.chatroom.manage;

import app.parser.AppUtils;
import app.user.list.UserListAdapter;
import d.a.net.ApiProvider;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import lib.app.chatroom.R;
import lib.app.chatroom.presenter.ChatManagePresenter;

import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.domain.ChatUser;
import com.brivotec.user.domain.User;

import java.util.ArrayList;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class ChatManageApplyFragment extends ChatRoomUserFragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Read in initWidgets, so it must be set before the view is built; newInstance takes care of
     * this.
     */
    public boolean sortable;
    public ChatManagePresenter presenter = new ChatManagePresenter();
    /**
     * Drag state shared between onMove and updateRank. A pendingPosition of -1 means no move is
     * waiting to be sent.
     */
    public ChatUser draggedUser;
    public int pendingPosition = -1;

    public static ChatManageApplyFragment newInstance(
            String chatRoomId,
            int type,
            List<? extends User> users,
            boolean sortable) {
        ChatManageApplyFragment fragment = new ChatManageApplyFragment();
        UserListAdapter adapter = new UserListAdapter(type, chatRoomId);
        fragment.adapter = adapter;
        adapter.filterType = -1;
        // Copies the given users into the adapter as a new List<User>.
        adapter.addAll(new ArrayList<User>(users));
        fragment.sortable = sortable;
        return fragment;
    }

    @Override
    public void initWidgets(Bundle arguments) {
        super.initWidgets(arguments);
        if (this.sortable) {
            ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // Only vertical dragging is allowed. Swiping is disabled, which is why
                    // onSwiped does nothing.
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                    //不做任何处理
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
                    // viewHolder is the dragged row and viewHolder1 the target, so to is the
                    // dragged row's index and from is the target's. Example: dragging index 4 over
                    // index 2 reads draggedUser from item 4, sets pendingPosition to 2 and swaps
                    // items 4 and 2. Each step of one drag overwrites both values, so only the
                    // last target reaches updateRank.
                    int from = viewHolder1.getAdapterPosition();
                    int to = viewHolder.getAdapterPosition();

                    draggedUser = ChatUser.fromUser(adapter.getItem(to));
                    pendingPosition = from;
                    if (adapter != null) {
                        UserListAdapter onlineAdapter = adapter;
                        //更新数据源
                        Collections.swap(onlineAdapter.items, to, from);
                        onlineAdapter.notifyItemMoved(to, from);
                    }
                    return true;
                }

                @Override
                public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    // Runs when the drag ends. It clears the highlight that onSelectedChanged set
                    // and sends the rank once.
                    viewHolder.itemView.setBackgroundResource(R.color.transparent);
                    updateRank();
                }

                @Override
                public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                    super.onSelectedChanged(viewHolder, actionState);
                    if (viewHolder == null) {
                        return;
                    }
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        viewHolder.itemView.setBackgroundResource(R.color.color_fafafa);
                    }
                }

            });
            mItemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    private void updateRank() {
        // Sends nothing when no move happened, such as a row picked up and dropped without
        // crossing another. The position sent is the zero-based adapter index of the last target.
        if (pendingPosition >= 0) {
            boolean isAdmin = draggedUser != null && draggedUser.extras != null && draggedUser.extras.getBoolean("is_boss");
            JSONObject object = new JSONObject();
            AppUtils.putJson(object, "user_id", draggedUser.id);
            AppUtils.putJson(object, "position", pendingPosition);
            if (isAdmin) {
                presenter.getApi().rankBoss(presenter.getRoomId(), ApiProvider.buildJsonBody(object)).enqueue(presenter.callback);
            } else {
                presenter.getApi().rankApply(presenter.getRoomId(), ApiProvider.buildJsonBody(object)).enqueue(presenter.callback);
            }
            // Reset so that a later touch without a move sends nothing.
            pendingPosition = -1;
        }
    }
}
