/*
 * Adapter for the top-level comment list. Rows inflate comment_main_item_layout into a
 * CommentViewHolder, and each bind sets the current item listener before binding the Comment.
 * Unlike the sub-comment adapter, it carries no extra listener.
 */
package com.milavia.video.mvp.comment.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.comment.CommentItemListener;
import com.milavia.video.mvp.comment.holder.CommentViewHolder;
import com.syvano.utils.CollectionUtils;
import com.syvano.Comment;
import com.syvano.list2.BaseListAdapter;

import java.util.List;

public class CommentMainListAdapter extends BaseListAdapter {

	private CommentItemListener itemListener;
	
	/**
	 * Returns the index of the first comment with this id, or -1 if there is none or the list is
	 * empty; a null commentId throws once the list has items.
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

	public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = inflateItemView(R.layout.comment_main_item_layout, parent);
		return new CommentViewHolder(itemView);
	}

	@Override
	protected void bindItem(RecyclerView.ViewHolder holder, int position, Object item) {
		bindHolder((CommentViewHolder) holder, position, (Comment) item);
	}

	public void setItemListener(CommentItemListener listener) {
		itemListener = listener;
	}

	protected void bindHolder (CommentViewHolder holder, int position, Comment item) {
		holder.setListener(itemListener);
		holder.bindComment(position, item);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
}
