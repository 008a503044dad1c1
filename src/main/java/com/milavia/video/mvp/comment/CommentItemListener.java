package com.milavia.video.mvp.comment;

import android.view.View;

import com.syvano.Comment;

public interface CommentItemListener {
    void onUserClick(Comment item, int pos);
    /**
     * The long press and the more button also receive the tapped view (to anchor a menu).
     */
    void onItemLongClick(Comment item, int pos, View clickedView);
    void onReplyClick(Comment item, int pos);
    void onMoreClick(Comment item, int pos, View clickedView);
    void onRepliesClick(Comment item, int pos);
}
