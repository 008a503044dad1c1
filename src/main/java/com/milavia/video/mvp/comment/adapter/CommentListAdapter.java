/*
 * Adapter for the sub-comment list. Each row inflates comment_item_layout into a
 * SubCommentViewHolder. Every bind hands the holder the current item and extra listeners before
 * binding the Comment, so listeners set after rows exist reach them on their next bind.
 */
package com.milavia.video.mvp.comment.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.comment.CommentExtraListener;
import com.milavia.video.mvp.comment.CommentItemListener;
import com.milavia.video.mvp.comment.holder.SubCommentViewHolder;
import com.syvano.utils.CollectionUtils;
import com.syvano.Comment;
import com.syvano.list2.BaseListAdapter;

import java.util.List;

public class CommentListAdapter extends BaseListAdapter {

	private CommentItemListener itemListener;
	private CommentExtraListener extraListener;
	
	/**
	 * Scans linearly by id and returns the first match, or -1 when the id is absent or the list is
	 * empty. commentId must be non-null, and every item must be a Comment.
	 */
	public int indexOfComment(String commentId) {
		List<Comment> data = getItems();
		if(CollectionUtils.isNotEmpty(data)) {
			for(int i = 0; i < data.size(); i++) {
				if(commentId.equals(((Comment) getItem(i)).id)) {
					return i;
				}
			}
		}
		return -1;
	}

	public SubCommentViewHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = inflateItemView(R.layout.comment_item_layout, parent);
		return new SubCommentViewHolder(itemView);
	}

	@Override
	protected void bindItem(RecyclerView.ViewHolder holder, int position, Object item) {
		bindHolder((SubCommentViewHolder) holder, position, (Comment) item);
	}

	public void setItemListener(CommentItemListener listener) {
		itemListener = listener;
	}

	public void setExtraListener(CommentExtraListener listener) {
		extraListener = listener;
	}

	protected void bindHolder (SubCommentViewHolder holder, int position, Comment item) {
		holder.setListener(itemListener);
		// The extra listener is given to the holder as its presenter.
		holder.setPresenter(extraListener);
		holder.bindComment(position, item);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
}
