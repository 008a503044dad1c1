package com.milavia.video.event;

import com.syvano.Comment;

/**
 * EventBus event about a comment: the comment (source), what happened to it (position, e.g. 4
 * liked, 6 reply posted), the id of the video post and of the comment it replies to (title), and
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
