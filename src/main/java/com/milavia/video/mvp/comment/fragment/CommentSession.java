package com.milavia.video.mvp.comment.fragment;

import com.syvano.Comment;

/**
 * Paging state of the open comment screen: the last comment shown, whose id asks for the next
 * page. Cleared when the screen's view goes.
 */
final class CommentSession {
    private static Comment lastComment;

    private CommentSession() {
    }

    static Comment getLastComment() {
        return lastComment;
    }

    static void setLastComment(Comment comment) {
        lastComment = comment;
    }

    static void clear() {
        lastComment = null;
    }
}
