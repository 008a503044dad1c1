package com.milavia.video.mvp.comment.fragment;

import com.milavia.video.mvp.comment.presenter.CommentPresenter;
import com.syvano.Comment;

/**
 * Sends the delete or report the comment detail screen asks for about its own comment. The screen
 * closes right after, so the request runs on a presenter that is not tied to it; a failure comes
 * back as a Target event (7 delete failed, 5 report failed). clear forgets the screen's paging
 * state.
 */
final class CommentTracker {
    private CommentTracker() {
    }

    static void trackDelete(String feedId, Comment comment) {
        new CommentPresenter().deleteComment(feedId, comment);
    }

    static void trackReport(String feedId, Comment comment) {
        new CommentPresenter().reportComment(feedId, comment);
    }

    static void clear() {
        CommentSession.clear();
    }
}
