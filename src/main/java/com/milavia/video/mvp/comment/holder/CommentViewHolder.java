package com.milavia.video.mvp.comment.holder;

import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.syvano.Comment;

/**
 * A top-level comment row; when the comment has replies a "replies" line is shown, and a tap on it
 * asks the listener to open the comment's replies.
 */
public class CommentViewHolder extends BaseCommentViewHolder {
    private final TextView repliesView;

    public CommentViewHolder(View itemView) {
        super(itemView);
        repliesView = (TextView) itemView.findViewById(R.id.comment_replies_tv);
    }

    @Override
    public void bindComment(final int position, final Comment comment) {
        super.bindComment(position, comment);
        if (comment.replyCount > 0) {
            repliesView.setVisibility(View.VISIBLE);
            repliesView.setText(itemView.getContext().getString(R.string.reply) + " " + comment.replyCount);
            repliesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRepliesClick(comment, position);
                    }
                }
            });
        } else {
            repliesView.setVisibility(View.GONE);
            repliesView.setOnClickListener(null);
        }
    }
}
