/*
 * Supplies chatroom, role, source and user id context for a follow action, and judges a relation
 * from a RequestError.
 */
package follow;

import d.a.error.RequestError;

public interface FollowInfo {
    String getChatroomId();

    String getRole();

    boolean checkRelation(RequestError error);

    String getMineRole();

    String getSource();

    String getUserId();
}
