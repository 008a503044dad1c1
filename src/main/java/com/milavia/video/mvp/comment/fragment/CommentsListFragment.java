package com.milavia.video.mvp.comment.fragment;

import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.event.Target;
import com.milavia.video.mvp.comment.adapter.CommentMainListAdapter;
import com.milavia.video.mvp.comment.model.CommentIndex;
import com.milavia.video.mvp.comment.view.CommentView;
import com.milavia.video.mvp.main.adapter.holder.FeedHolder;
import com.syvano.Comment;
import com.syvano.Feed;
import com.syvano.gallery.model.UserPosition;
import com.syvano.list2.BaseListAdapter;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The comment panel of a video on the detail screen: the feed's comments, paged by the id of the
 * last one, with the input box of BaseCommentFragment. It tells the screen below through
 * CommentIndex events when it shows, closes and goes, and keeps the feed's comment count (and its
 * card, through adapterRef) up to date.
 */
public class CommentsListFragment extends BaseCommentFragment implements CommentView, View.OnClickListener {
    private CommentMainListAdapter commentAdapter;
    private ActivityCommentListener itemListener;
    private TextView countView;
    private View panelView;
    private int hostHash;

    public static CommentsListFragment newInstance(Feed feed, int sourcePosition, String sourceTag, FeedHolder holder) {
        CommentsListFragment fragment = new CommentsListFragment();
        fragment.feed = feed;
        fragment.vid = feed.feedId;
        fragment.sourcePosition = sourcePosition;
        fragment.lastPage = sourceTag;
        fragment.adapterRef = new WeakReference<>(holder);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_comments_layout;
    }

    @Override
    boolean isReplyMode() {
        return false;
    }

    @Override
    String getPageName() {
        return "comment";
    }

    @Override
    protected void beforeInitViews() {
        super.beforeInitViews();
        hostHash = getActivity() != null ? getActivity().hashCode() : 0;
        itemListener = new ActivityCommentListener(getActivity());
        presenter.attach(getActivity(), this);
        countView = (TextView) findView(R.id.comment_count_tv);
        panelView = findView(R.id.comment_panel);
        findView(R.id.comment_close_iv).setOnClickListener(this);
        findView(R.id.comment_panel_blank).setOnClickListener(this);
    }

    @Override
    protected BaseListAdapter createAdapter() {
        commentAdapter = new CommentMainListAdapter();
        commentAdapter.setItemListener(itemListener);
        return commentAdapter;
    }

    @Override
    protected void afterInitViews() {
        super.afterInitViews();
        showCount();
        EventBus.getDefault().post(new CommentIndex(hostHash, 1));
        presenter.loadComments(vid, "");
    }

    @Override
    public void onClick(View v) {
        // The close button and the area above the panel both ask the screen to close it.
        EventBus.getDefault().post(new CommentIndex(hostHash, 4));
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        presenter.loadComments(vid, "");
    }

    @Override
    protected void onLoadMore() {
        Comment last = (Comment) commentAdapter.getLastItem();
        if (last == null || last.isLocal || last.id.isEmpty()) {
            finishRefresh();
            return;
        }
        presenter.loadComments(vid, last.id);
    }

    @Override
    public void showComments(List<Comment> comments) {
        commentAdapter.clear();
        addItemsFirst(comments);
    }

    @Override
    public void addItemsFirst(List<Comment> comments) {
        hideLoading();
        finishRefresh();
        if (comments != null && !comments.isEmpty()) {
            commentAdapter.addItems(comments);
        }
        if (!showEmptyIfNeeded(commentAdapter.getItems())) {
            setEmptyVisibility(View.GONE);
        }
        resetItemDecoration();
    }

    @Override
    public void onLoadFailed(boolean refresh) {
        hideLoading();
        finishRefresh();
        if (refresh && commentAdapter.getItemCount() == 0) {
            showNoNetwork();
        }
    }

    /** Slides the panel down; the screen removes the fragment once the animation is over. */
    public void startExitAnimation() {
        clearInput();
        EventBus.getDefault().post(new CommentIndex(hostHash, 2));
        if (panelView != null) {
            panelView.animate().translationY(panelView.getHeight()).setDuration(300).start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post(new CommentIndex(hostHash, 3));
    }

    /** After a login started here, a comment typed before it is sent. */
    public void onEventMainThread(UserPosition event) {
        if (event.position == 4) {
            submitPendingComment();
        }
    }

    /**
     * Comment events of this feed: 2 a comment being sent (shown at once, at the top; a reply
     * raises its comment's reply count), 1 the service took it (the local copy gets its id),
     * 6 a comment deleted, and the failures as toasts.
     */
    public void onEventMainThread(Target target) {
        Comment comment = target.source;
        if (comment == null || vid == null || !vid.equals(comment.vid)) {
            return;
        }
        switch (target.position) {
            case 2:
                if (target.postId.isEmpty()) {
                    commentAdapter.addItemFirst(comment);
                    setEmptyVisibility(View.GONE);
                    recyclerView.scrollToPosition(0);
                    changeCount(1);
                } else {
                    // A reply: the comment replied to counts one more reply.
                    int index = commentAdapter.indexOfComment(target.postId);
                    if (index >= 0) {
                        ((Comment) commentAdapter.getItem(index)).replyCount++;
                        commentAdapter.notifyItemChanged(index);
                    }
                }
                break;
            case 1:
                replaceLocalComment(comment);
                break;
            case 6:
                if (commentAdapter.indexOfComment(comment.id) >= 0) {
                    commentAdapter.removeItem(comment);
                    changeCount(-1);
                    showEmptyIfNeeded(commentAdapter.getItems());
                }
                break;
            case 3:
            case 8:
                showToast(R.string.failed_comment);
                break;
            case 4:
                showToast(R.string.report_sent);
                break;
            default:
                break;
        }
    }

    /** The first local comment with the same text takes the id the service gave it. */
    private void replaceLocalComment(Comment posted) {
        List<Comment> items = commentAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Comment item = items.get(i);
            if (item.isLocal && item.content.equals(posted.content)) {
                item.id = posted.id;
                item.isLocal = false;
                commentAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private void changeCount(int delta) {
        if (feed == null) {
            return;
        }
        feed.commentCount = Math.max(0, feed.commentCount + delta);
        showCount();
        FeedHolder holder = adapterRef != null ? adapterRef.get() : null;
        if (holder != null) {
            holder.onFeedChanged(feed);
        }
    }

    private void showCount() {
        if (countView != null) {
            countView.setText(getString(R.string.comment) + "(" + (feed != null ? feed.commentCount : 0) + ")");
        }
    }
}
