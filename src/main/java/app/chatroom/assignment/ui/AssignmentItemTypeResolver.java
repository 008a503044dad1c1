/*
 * Maps each list item to a view type number so the adapter can tell title rows from assignment
 * rows.
 */
package app.chatroom.assignment.ui;

import com.brivotec.chatroom.assignment.AssignmentListTitleViewHolder;

import app.ui.count.CountProvider;

public final class AssignmentItemTypeResolver implements CountProvider {
    /**
     * Holds no state, so this single shared instance can be reused.
     */
    public static final AssignmentItemTypeResolver INSTANCE = new AssignmentItemTypeResolver();

    @Override
    public final int resolveCount(Object item) {
        // Title rows use view type 1, assignments use 0.
        return item instanceof AssignmentListTitleViewHolder.AssignmentListTitle ? 1 : 0;
    }
}
