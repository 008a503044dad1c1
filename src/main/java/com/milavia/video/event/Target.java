package com.milavia.video.event;

import com.syvano.Comment;

/**
 * EventBus event about a comment: the comment (source), what happened to it (position: 1 posted,
 * 2 being sent, 3 comment failed, 4 reported, 5 report failed, 6 deleted, 7 delete failed, 8 reply
 * failed), the id of the comment it replies to (postId) and of the parent comment (title), and
 * whether it was written in reply mode.
 */
public class Target {
    public final Comment source;
    public final int position;
    public String title = "";
    public String postId = "";
    public boolean replyMode;

    private Target(Comment source, int position) {
        this.source = source;
        this.position = position;
    }

    public static Target create(Comment source) {
        return new Target(source, 0);
    }

    public static Target createWithPosition(Comment source, int position) {
        return new Target(source, position);
    }

    public static Target createFull(Comment source, String postId, String parentId, int position, boolean replyMode) {
        Target target = new Target(source, position);
        target.postId = postId;
        target.title = parentId;
        target.replyMode = replyMode;
        return target;
    }
}
