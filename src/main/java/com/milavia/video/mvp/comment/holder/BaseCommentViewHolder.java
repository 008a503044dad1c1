package com.milavia.video.mvp.comment.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.utils.time.TimeFormatter;
import com.milavia.video.R;
import com.milavia.video.mvp.comment.CommentItemListener;
import com.milavia.video.mvp.comment.CommentTextBinder;
import com.syvano.Comment;

/**
 * One comment row: the author's avatar and name, the text (with its "reply @name:" prefix), the
 * time, and a more button. A tap on the avatar or name goes to the CommentItemListener as a user
 * click, a tap on the row as a reply, a long press and the more button as menu requests. A row can
 * be highlighted, e.g. while the user replies to it.
 */
public abstract class BaseCommentViewHolder extends RecyclerView.ViewHolder {
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#1affffff");

    protected final ImageView avatarView;
    protected final TextView nameView;
    protected final TextView contentView;
    protected final TextView timeView;
    protected final View moreView;
    protected CommentItemListener listener;
    protected Comment comment;
    protected int position;

    public BaseCommentViewHolder(View itemView) {
        super(itemView);
        avatarView = (ImageView) itemView.findViewById(R.id.comment_avatar_iv);
        nameView = (TextView) itemView.findViewById(R.id.comment_name_tv);
        contentView = (TextView) itemView.findViewById(R.id.comment_content_tv);
        timeView = (TextView) itemView.findViewById(R.id.comment_time_tv);
        moreView = itemView.findViewById(R.id.comment_more_iv);
    }

    public void setListener(CommentItemListener listener) {
        this.listener = listener;
    }

    public void bindComment(final int position, final Comment comment) {
        this.comment = comment;
        this.position = position;
        if (comment.user != null) {
            nameView.setText(comment.user.nickname);
            Glide.with(itemView.getContext()).load(comment.user.avatar).centerCrop().into(avatarView);
        }
        CommentTextBinder.bind(contentView, comment);
        timeView.setText(TimeFormatter.getInstance().formatTime(comment.createTime));
        View.OnClickListener userClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUserClick(comment, position);
                }
            }
        };
        avatarView.setOnClickListener(userClick);
        nameView.setOnClickListener(userClick);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReplyClick(comment, position);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(comment, position, v);
                }
                return true;
            }
        });
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(comment, position, v);
                }
            }
        });
    }

    public void setHighlighted() {
        itemView.setBackgroundColor(HIGHLIGHT_COLOR);
    }

    public void clearHighlight() {
        itemView.setBackgroundColor(Color.TRANSPARENT);
    }
}
