package com.milavia.video.mvp.comment.presenter;

import android.text.TextUtils;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.Target;
import com.milavia.video.mvp.comment.view.CommentView;
import com.syvano.Comment;
import com.syvano.remote.CommentRepository;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Comment requests of a comment screen. Pages go to the CommentView; the outcome of posting,
 * reporting and deleting goes out as Target events (1 posted, 3 comment failed, 8 reply failed,
 * 5 report failed, 7 delete failed) so every list showing the comment can follow. Requests carry
 * the screen's page name and last page.
 */
public class CommentPresenter extends BasePresenter<CommentView> {
    private final CommentRepository repository = new CommentRepository();
    private String lastPage = "";
    private String pageName = "";

    public void setLastPage(String lastPage) {
        this.lastPage = lastPage;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /** A page of the feed's comments after readTag ("" for the first page). */
    public void loadComments(String feedId, String readTag) {
        final boolean refresh = TextUtils.isEmpty(readTag);
        repository.loadComments(feedId, readTag, new ResultCallback<List<Comment>>() {
            @Override
            public void onResult(ApiError error, List<Comment> comments) {
                CommentView view = getView();
                if (view == null) {
                    return;
                }
                if (error != null) {
                    view.onLoadFailed(refresh);
                } else if (refresh) {
                    view.showComments(comments);
                } else {
                    view.addItemsFirst(comments);
                }
            }
        });
    }

    /** Posts msg under the feed, as a reply to replyId when that is set. */
    public void sendComment(final String feedId, final String replyId, String msg) {
        repository.postComment(feedId, replyId, msg, pageName, lastPage, new ResultCallback<Comment>() {
            @Override
            public void onResult(ApiError error, Comment comment) {
                if (error != null || comment == null || TextUtils.isEmpty(comment.id)) {
                    Comment failed = new Comment();
                    failed.vid = feedId;
                    EventBus.getDefault().post(Target.createWithPosition(failed, TextUtils.isEmpty(replyId) ? 3 : 8));
                    return;
                }
                if (TextUtils.isEmpty(comment.vid)) {
                    comment.vid = feedId;
                }
                EventBus.getDefault().post(Target.createFull(comment, feedId, replyId, 1, !TextUtils.isEmpty(replyId)));
            }
        });
    }

    public void reportComment(String feedId, final Comment comment) {
        if (comment == null || TextUtils.isEmpty(comment.id)) {
            return;
        }
        repository.reportComment(feedId, comment.id, pageName, lastPage, new ResultCallback<Boolean>() {
            @Override
            public void onResult(ApiError error, Boolean done) {
                if (error != null) {
                    EventBus.getDefault().post(Target.createWithPosition(comment, 5));
                }
            }
        });
    }

    public void deleteComment(String feedId, final Comment comment) {
        if (comment == null || TextUtils.isEmpty(comment.id)) {
            return;
        }
        repository.deleteComment(feedId, comment.id, pageName, lastPage, new ResultCallback<Boolean>() {
            @Override
            public void onResult(ApiError error, Boolean done) {
                if (error != null) {
                    EventBus.getDefault().post(Target.createWithPosition(comment, 7));
                }
            }
        });
    }
}
