/*
 * Shows one parent comment in a header with its replies in a list below, and reacts to comment
 * events posted on EventBus. Views are bound in beforeInitViews, then afterInitViews starts the
 * first load through the presenter, which answers through showSubComments, showComments,
 * addItemsFirst or onLoadFailed. After a list is shown or a reply is inserted, the last adapter
 * item is stored in CommentSession, and onLoadMore pages from that item's id. Delete and report
 * choices from the action popup post Target events, and onEventMainThread(Target) edits the list,
 * shows toasts and records tracking for events with a matching vid. The header count text is
 * rebuilt from parentComment.replyCount after inserts, removals and header refreshes.
 */
package com.milavia.video.mvp.comment.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.event.Target;
import com.milavia.video.utils.ImageLoader2;
import com.milavia.video.mvp.comment.CommentActionPopup;
import com.milavia.video.mvp.comment.adapter.CommentMainListAdapter;
import com.milavia.video.mvp.comment.presenter.CommentListPresenter;
import com.milavia.video.mvp.comment.view.CommentListView;
import com.syvano.utils.CollectionUtils;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.time.TimeFormatter;
import app.callback.WeakHolder;
import com.syvano.Comment;
import com.syvano.PagedCategories;
import com.syvano.gallery.model.UserPosition;
import com.syvano.list2.BaseListAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CommentDetailFragment extends BaseCommentFragment implements View.OnClickListener, CommentListView {
    private CommentMainListAdapter commentAdapter;
    /**
     * Created in removeReplyPrefix, handed to the adapter as its item listener, used for avatar
     * and name clicks, and set to null in onDestroyView.
     */
    private BaseCommentFragment.ActivityCommentListener menu;
    private CommentListPresenter commentListPresenter;
    private boolean showKeyboard;
    private boolean autoScroll;

    // views
    private ImageView backIv;
    private ImageView avatarIv;
    private TextView userNameTv;
    private TextView descTv;
    private TextView postTimeTv;
    private ImageView moreActionIv;
    private ImageView detailActionIv;
    private TextView countTv;


    /**
     * Values go straight onto fields. vid and pageTitle must be non-empty, or requestComments and
     * loadMore send nothing.
     */
    public static CommentDetailFragment newInstance(Comment comment, String vid, String pageTitle, String lastPage,
                                                    boolean showKeyboard, boolean autoScroll) {

        CommentDetailFragment fragment = new CommentDetailFragment();
        fragment.pageTitle = pageTitle;
        fragment.vid = vid;
        fragment.parentComment = comment;
        fragment.showKeyboard = showKeyboard;
        fragment.autoScroll = autoScroll;
        fragment.lastPage = lastPage;

        return fragment;

    }


    /**
     * The spinner is turned on here and turned off by stopLoading in the presenter callbacks.
     * refresh is true only from onRefresh.
     */
    private void requestComments(boolean refresh) {
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(pageTitle)) {
            return;
        }

        swipeRefreshLayout.setRefreshing(true);
        commentListPresenter.loadSubComments(vid, pageTitle, refresh);
    }

    /**
     * pageToken is the id of the last listed comment. With no vid or pageTitle the spinner is
     * cleared, because no callback will come to stop it.
     */
    private void loadMore(String pageToken) {
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(pageTitle)) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        commentListPresenter.loadComments(vid, pageTitle, pageToken);
    }

    /**
     * Appends without clearing; callers that need a replacement clear the adapter first. Recording
     * the last item afterwards keeps the paging token current.
     */
    private void showAppendedComments(List<Comment> items) {
        setEmptyVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        addComments(items);
        getLastItem();
    }


    /**
     * Only the id of the first adapter item is replaced. Nothing is done when the list is empty.
     */
    public void updateTopComment(Comment comment) {
        if (comment == null) {
            return;
        }
        String reply = comment.reply;
        String commentId = comment.id;
        // insertComment puts id-less comments at index 0, so this writes the returned id onto
        // whatever item now sits at index 0.
        if (TextUtils.isEmpty(commentId) || commentAdapter.getItems().isEmpty()) {
            return;
        }
        Comment mainComment = (Comment) commentAdapter.getItems().get(0);
        mainComment.id = commentId;
        commentAdapter.getItems().set(0, mainComment);
        commentAdapter.notifyItemChanged(0);
    }

    /** Keeps the last listed comment in CommentSession; onLoadMore pages from its id. */
    private Comment getLastItem() {
        // With no adapter, null is stored, initEmptyView then returns "" and onLoadMore sends
        // nothing.
        Comment last = commentAdapter != null ? (Comment) commentAdapter.getLastItem() : null;
        CommentSession.setLastComment(last);
        return last;
    }

    private void addComments(List<Comment> items) {
        if (CollectionUtils.isNotEmpty(items)) {
            commentAdapter.addItems(items);
        }
    }

    private void removeComment(Comment comment) {
        if (comment == null) {
            return;
        }
        // Comments whose id is not in the adapter are ignored, so removals for other lists leave
        // this one alone. When the last item goes, the list is swapped for the empty view.
        if (commentAdapter.indexOfComment(comment.id) == -1) {
            return;
        }
        commentAdapter.removeItem(comment);
        if (commentAdapter.getItems().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            setEmptyVisibility(View.VISIBLE);
        }

        // update reply count.
        clearReplyHolder();
    }


    private void initInputViews() {
        // Hides the decoration view inside the header.
        findView(R.id.main_comment_item_decoration).setVisibility(View.GONE);

        backIv = (ImageView) findView(R.id.comment_detail_back_iv);
        avatarIv = (ImageView) findView(R.id.comment_user_avatar_iv);
        moreActionIv = (ImageView) findView(R.id.comment_user_more_action_iv);
        detailActionIv = (ImageView) findView(R.id.comment_user_detail_action_iv);

        userNameTv = (TextView) findView(R.id.comment_user_name_tv);
        descTv = (TextView) findView(R.id.comment_desc_tv);
        postTimeTv = (TextView) findView(R.id.comment_post_time_tv);
        countTv = (TextView) findView(R.id.comment_count_tv);
    }

    @Override
    protected void beforeInitViews() {
        super.beforeInitViews();

        // Order matters: views must be found before listeners are set and the header is filled,
        // and the presenter must exist before afterInitViews calls requestComments.
        initInputViews();
        resetReplyState();

        removeReplyPrefix();

        showKeyboardDelayed();


    }

    private void removeReplyPrefix() {
        // ensureAdapter gives the adapter whatever menu holds at the time it runs.
        menu = new BaseCommentFragment.ActivityCommentListener(getActivity());


        backIv.setOnClickListener(this);
        avatarIv.setOnClickListener(this);
        userNameTv.setOnClickListener(this);
        moreActionIv.setOnClickListener(this);
        descTv.setOnClickListener(this);
        postTimeTv.setOnClickListener(this);
    }

    /**
     * Fills the header from parentComment and does nothing when it is null. It runs again when
     * showSubComments receives a new parent in psc.footer.
     */
    private void showKeyboardDelayed() {
        if (parentComment == null) {
            return;
        }

        if (parentComment.user != null) {
            ImageLoader2.loadImage(parentComment.user.avatar, avatarIv);
            userNameTv.setText(parentComment.user.nickname);
        }
        descTv.setText(parentComment.content);
        postTimeTv.setText(TimeFormatter.getInstance().formatTime(parentComment.createTime));

        detailActionIv.setVisibility(View.GONE);

        clearReplyHolder();
    }


    private void clearReplyHolder() {
        // For example, a replyCount of 3 gives the comment string followed by "(3)", and a null
        // parent gives "(0)".
        countTv.setText(getString(R.string.comment) + "(" + String.valueOf(parentComment != null ? parentComment.replyCount : 0) + ")");
    }

    private void resetReplyState() {
        // The presenter is attached with the application instance and this fragment as its view.
        commentListPresenter = new CommentListPresenter();
        commentListPresenter.attach(AlaskaApp.getInstance(), this);
    }

    @Override
    protected void afterInitViews() {
        super.afterInitViews();

        resetPendingFlags();

        // The recycler gets no empty view; the empty state is switched by hand through
        // setEmptyVisibility.
        recyclerView.setEmptyView((ViewStub) null);
    }

    private void resetPendingFlags() {
        // Starts a non-refresh load; it runs after view setup and on UserPosition events with
        // position 4.
        requestComments(false);
    }

    @Override
    public void onLoadFailed(boolean refresh) {
        // Only stops loading and hides the empty view; the current list stays as it is.
        stopLoading();
        setEmptyVisibility(View.GONE);
    }

    @Override
    public void addItemsFirst(List<Comment> items) {
        // Loading stops even when items is null or empty. Only a non-empty list reaches
        // showAppendedComments.
        stopLoading();
        if (items == null) {
            return;
        }
        if (items.isEmpty()) {
            return;
        }
        showAppendedComments(items);
    }

    @Override
    public void showComments(List<Comment> comments) {
        stopLoading();
        // Clears the list first, so the result replaces the current items instead of adding to
        // them.
        clearAdapter();
        showAppendedComments(comments);
    }


    @Override
    protected BaseListAdapter createAdapter() {
        return getAdapter();
    }

    @Override
    boolean isReplyMode() {
        // Passed into the Target that deleteComment posts.
        return true;
    }

    @Override
    String getPageName() {
        return "sub_comment";
    }


    @Override
    public void onClick(View v) {
        // Avatar and name open the user through menu. Menu, time and text open the popup: delete,
        // anchored on descTv, for the user's own comment, otherwise the action menu anchored on
        // the clicked view.
        switch (v.getId()) {
            case R.id.comment_user_avatar_iv:
            case R.id.comment_user_name_tv:
                menu.onUserClick(parentComment, 0);
                break;

            case R.id.comment_user_more_action_iv:
            case R.id.comment_post_time_tv:
            case R.id.comment_desc_tv:
                if (isOwnComment(parentComment)) {
                    CommentActionPopup.getInstance().showDeleteItem(descTv, 0,
                            new CommentDetailFragment.CommentMenuCallback(this), null);

                } else {
                    CommentActionPopup.getInstance().showActionMenu(v, 0, new CommentDetailFragment.CommentMenuCallback(this), null);

                }


                break;

            case R.id.comment_detail_back_iv:
                goBack();
                break;


        }
    }

    private void stopLoading() {
        recyclerView.loadMoreComplete();

        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_comment_detail_layout;
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        requestComments(true);
    }

    @Override
    protected void onLoadMore() {
        // initEmptyView returns the last listed comment's id. An empty token means nothing is
        // listed, so no page is asked for.
        String pageToken = initEmptyView();
        if (TextUtils.isEmpty(pageToken)) {
            return;
        }

        loadMore(pageToken);
    }


    protected String initEmptyView() {
        Comment lastComment = CommentSession.getLastComment();
        return lastComment != null ? lastComment.id : "";
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // The recycler is hidden only when the adapter is empty and showEmptyIfNeeded(null)
        // returns true.
        if (isAdapterEmpty() && showEmptyIfNeeded(null)) {
            setRecyclerVisibility(View.GONE);
        }
    }


    protected CommentMainListAdapter getAdapter() {
        return ensureAdapter();
    }

    private CommentMainListAdapter ensureAdapter() {
        // The adapter is created once and kept until onDestroyView; the listener is set again on
        // every call.
        if (commentAdapter == null) {
            commentAdapter = new CommentMainListAdapter();
        }
        commentAdapter.setItemListener(menu);
        return commentAdapter;
    }

    private void clearAdapter() {
        // Expects the adapter to exist already.
        commentAdapter.getItems().clear();
        commentAdapter.notifyDataSetChanged();
    }

    private boolean isAdapterEmpty() {
        return commentAdapter == null || commentAdapter.getItems().isEmpty();
    }

    private String getCommentId() {
        return parentComment != null ? parentComment.id : "";
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and the adapter dropped, so the next view creation builds a
        // new adapter through ensureAdapter.
        super.onDestroyView();

        commentListPresenter.detach();

        CommentTracker.clear();

        menu = null;

        commentAdapter = null;
    }


    public void onEventMainThread(UserPosition event) {
        // Position 4 reloads the list without refresh; other positions are ignored.
        if (event.position == 4) {
            resetPendingFlags();
        }
    }

    public void onEventMainThread(Target target) {
        Comment comment = target.source;
        if (comment == null) {
            return;
        }

        // Events for another video are dropped.
        if (!TextUtils.equals(vid, comment.vid)) {
            return;
        }

        // For position 2, target.title is passed to insertComment as the reply title.
        String commentId = target.title;
        String trackName;
        // Positions 1, 6 and 4 fall through to trackEvent after the switch. Failure positions only
        // show a toast and return without tracking.
        switch (target.position) {
            case 1:
                updateTopComment(comment);
                trackName = "submit_comment_sucess";

                break;

            case 3:
                showToast(R.string.failed_comment);
                return;

            case 2:
                insertComment(comment, commentId);
                return;
            case 6:
                removeComment(comment);
                trackName = "click_comment_delete";

                break;

            case 4:
                showToast(R.string.report_sent);
                trackName = "click_comment_report";

                break;
            case 7:
                showToast(R.string.failed_delete);
                return;
            case 5:
                showToast(R.string.failed_report);
                return;
            case 8:
                showToast(R.string.failed_reply);
                return;
            default:
                return;
        }

        trackEvent(trackName);
    }


    /**
     * Holds the fragment through WeakHolder. onCheckHome and onReply do nothing here.
     */
    private class CommentMenuCallback extends WeakHolder<CommentDetailFragment>
            implements CommentActionPopup.CommentActionListener {
        public CommentMenuCallback(CommentDetailFragment ref) {
            super(ref);
        }


        @Override
        public void onCheckHome(int position) {

        }

        @Override
        public void onReply(int position) {

        }

        @Override
        public void onDelete(int position) {
            deleteComment();
        }

        @Override
        public void onReport(int position) {
            reportComment();
        }
    }

    private void deleteComment() {
        // When ensureLoggedIn(257) returns false, nothing is posted and the fragment stays open.
        if (!ensureLoggedIn(257)) {
            return;
        }
        // Posts position 6 for the parent comment, the same position onEventMainThread handles
        // with removeComment, then leaves the screen.
        EventBus.getDefault().post(Target.createFull(parentComment, "", "", 6, isReplyMode()));
        CommentTracker.trackDelete(vid, parentComment);

        goBack();

    }

    private void reportComment() {
        if (!ensureLoggedIn(257)) {
            return;
        }
        // Position 4 is the one onEventMainThread answers with the report-sent toast.
        EventBus.getDefault().post(Target.createWithPosition(parentComment, 4));
        CommentTracker.trackReport(vid, parentComment);
    }



    /**
     * Only a comment with an empty id is added, at the top, and a reply to another comment is
     * ignored. A comment that already has an id only hides the empty view.
     */
    public void insertComment(Comment comment, String replyTitle) {
        if (comment == null) {
            return;
        }

        if (TextUtils.isEmpty(comment.id)) {
            // Insert reply to this comment.
            if (!TextUtils.isEmpty(replyTitle) && !TextUtils.equals(replyTitle, getCommentId())) {
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);

            // Index 0 puts the new reply first, which is where updateTopComment later writes its
            // id.
            commentAdapter.getItems().add(0, comment);

            commentAdapter.notifyDataSetChanged();

            getLastItem();

            recyclerView.scrollToPosition(0);

            if (parentComment != null) {
                // The count is raised by hand here, and clearReplyHolder shows the new number.
                parentComment.replyCount += 1;
            }

            clearReplyHolder();
        }

        setEmptyVisibility(View.GONE);


    }

    @Override
    public void showSubComments(PagedCategories psc, boolean hasLikes) {
        // Spinner and load-more are stopped first on every path, including the deleted-parent
        // exit.
        stopLoading();

        // 82008: the parent comment no longer exists
        if (psc == null || psc.count == 82008) {
            ToastUtils.show(AlaskaApp.getInstance(), R.string.comment_deleted_tip);
            goBack();

            return;
        }


        if (psc.footer != null) {
            // Refresh the parent comment header
            parentComment = psc.footer;
            showKeyboardDelayed();

            clearReplyHolder();
        }

        // With an empty adapter and an empty state shown, a pending comment switches the list back
        // on and is submitted. Otherwise the list stays hidden.
        if (isAdapterEmpty() && showEmptyIfNeeded(psc.items)) {
            if (hasPendingSubmit()) {
                setEmptyVisibility(View.GONE);
                setRecyclerVisibility(View.VISIBLE);
                submitPendingComment();

                return;
            }
            setRecyclerVisibility(View.GONE);

            return;
        }

        // A null page leaves the list untouched and only sends any pending comment.
        if (psc.items == null) {
            submitPendingComment();

            return;
        }

        setEmptyVisibility(View.GONE);
        setRecyclerVisibility(View.VISIBLE);
        hideLoading();

        // Clears the adapter before adding, so each answer replaces the list instead of adding to
        // it.
        commentAdapter.getItems().clear();
        commentAdapter.notifyDataSetChanged();

        addComments(psc.items);
        // The reply preview is shown only when hasLikes is false.
        if (!hasLikes) {
            showReplyPreview(psc);
        }

        getLastItem();

        // Sent after the list and the last item are updated, so a pending comment lands in the
        // current list.
        submitPendingComment();
    }


    private void goBack() {
        // Goes back through the activity's back handling.
        getActivity().onBackPressed();
    }


}
