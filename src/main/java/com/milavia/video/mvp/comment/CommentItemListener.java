package com.milavia.video.mvp.comment;

import android.view.View;

import com.syvano.Comment;

public interface CommentItemListener {
    void onCommentClick(Comment item, int pos);
    /**
     * Each click has an overload that also receives the tapped view.
     */
    void onCommentClick(Comment item, int pos, View clickedView);
    void onMoreClick(Comment item, int pos);
    void onMoreClick(Comment item, int pos, View clickedView);
    void onDetailClick(Comment item, int pos);
}
