package com.milavia.video.mvp.comment.view;

import com.simple.mvp.MvpView;
import com.syvano.Comment;
import com.syvano.PagedCategories;

import java.util.List;

/**
 * The replies under one comment, as CommentListPresenter fills them.
 */
public interface CommentListView extends MvpView {
    /** The first page with the parent comment; refresh is true for a pull to refresh. */
    void showSubComments(PagedCategories page, boolean refresh);

    /** A further page, appended to the list. */
    void addItemsFirst(List<Comment> items);

    /** Replaces the whole list. */
    void showComments(List<Comment> comments);

    void onLoadFailed(boolean refresh);
}
