/*
 * Keeps a local list of assignments in step with paged results: a refresh replaces the list, and a
 * later page is appended to it.
 */
package app.chatroom.assignment.ui;

import com.brivotec.network.domain.ChatRoomAssignment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
public final class AssignmentListPresenter extends AssignmentPagerPresenter {
    public final List<ChatRoomAssignment> assignments = new ArrayList<>();

    @Override
    public boolean onRefreshed(Object data) {
        List list = (List) data;
        // The list is cleared before the null check, so a refresh that brings no data leaves it
        // empty rather than stale.
        this.assignments.clear();
        if (list != null) {
            this.assignments.addAll(CollectionsKt.toMutableList(list));
        }
        return false;
    }

    @Override
    public boolean onMoreLoaded(Object data) {
        List list = (List) data;
        if (list != null) {
            this.assignments.addAll(CollectionsKt.toMutableList(list));
        }
        return false;
    }
}
