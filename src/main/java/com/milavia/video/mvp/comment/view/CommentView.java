package com.milavia.video.mvp.comment.view;

import com.simple.mvp.MvpView;
import com.syvano.Comment;

import java.util.List;

/**
 * A feed's comment list, as CommentPresenter fills it.
 */
public interface CommentView extends MvpView {
    /** The first page: replaces the list. */
    void showComments(List<Comment> comments);

    /** A further page, appended to the list. */
    void addItemsFirst(List<Comment> items);

    void onLoadFailed(boolean refresh);
}
