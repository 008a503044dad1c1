package com.milavia.video.mvp.comment.presenter;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.milavia.video.base.BasePresenter;
import com.milavia.video.mvp.comment.view.CommentListView;
import com.syvano.PagedCategories;
import com.syvano.remote.CommentRepository;

/**
 * Loads the replies under one comment for the comment detail screen: the first page (with the
 * parent comment) and the pages after a given reply id.
 */
public class CommentListPresenter extends BasePresenter<CommentListView> {
    private final CommentRepository repository = new CommentRepository();

    public void loadSubComments(String feedId, String commentId, final boolean refresh) {
        repository.loadSubComments(feedId, commentId, "", new ResultCallback<PagedCategories>() {
            @Override
            public void onResult(ApiError error, PagedCategories page) {
                CommentListView view = getView();
                if (view == null) {
                    return;
                }
                if (error != null) {
                    view.onLoadFailed(refresh);
                } else {
                    view.showSubComments(page, refresh);
                }
            }
        });
    }

    /** The replies after pageToken (the id of the last reply shown). */
    public void loadComments(String feedId, String commentId, String pageToken) {
        repository.loadSubComments(feedId, commentId, pageToken, new ResultCallback<PagedCategories>() {
            @Override
            public void onResult(ApiError error, PagedCategories page) {
                CommentListView view = getView();
                if (view == null) {
                    return;
                }
                if (error != null || page == null) {
                    view.onLoadFailed(false);
                } else {
                    view.addItemsFirst(page.items);
                }
            }
        });
    }
}
