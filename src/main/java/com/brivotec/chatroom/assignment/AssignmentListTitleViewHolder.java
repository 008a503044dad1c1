/*
 * Adds nothing to the base ItemViewHolder; its nested AssignmentListTitle has no fields of its
 * own, so it is a ChatRoomAssignment that a list can tell apart only by its type.
 */
package com.brivotec.chatroom.assignment;

import android.view.View;

import com.brivotec.network.domain.ChatRoomAssignment;

import app.ui.holder.ItemViewHolder;

public final class AssignmentListTitleViewHolder extends ItemViewHolder<AssignmentListTitleViewHolder.AssignmentListTitle> {

    public static final class AssignmentListTitle extends ChatRoomAssignment {
    }

    public AssignmentListTitleViewHolder(View view) {
        super(view);
    }
}
