package com.milavia.video.mvp.comment.holder;

import android.view.View;

import com.milavia.video.mvp.comment.CommentExtraListener;

/**
 * A reply row in a comment's detail list; it also keeps the detail screen's extra listener.
 */
public class SubCommentViewHolder extends BaseCommentViewHolder {
    protected CommentExtraListener presenter;

    public SubCommentViewHolder(View itemView) {
        super(itemView);
    }

    public void setPresenter(CommentExtraListener presenter) {
        this.presenter = presenter;
    }
}
