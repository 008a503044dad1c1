/*
 * Runs a comment list screen. It wires the input bar, reply targeting, a long-press action popup
 * and empty states around the inherited list, sends user actions to a CommentPresenter and posts
 * Target events on the EventBus. Setup happens in beforeInitViews (presenter, popup listener,
 * input views) and in afterInitViews (EventBus registration, empty view, popup layout manager),
 * and onDestroyView undoes both. Reply state is kept in replyTarget and in the "@nick:" prefix
 * written into the input, which submitComment strips before sending. Login-gated actions go
 * through ensureLoggedIn, and pendingSubmit lets a submit that login blocked be run again through
 * submitPendingComment.
 */
package com.milavia.video.mvp.comment.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.event.Target;
import com.milavia.video.mvp.comment.CommentActionPopup;
import com.milavia.video.mvp.comment.CommentItemListener;
import com.milavia.video.mvp.comment.CommentsActivity;
import com.milavia.video.mvp.comment.holder.BaseCommentViewHolder;
import com.milavia.video.mvp.comment.presenter.CommentPresenter;
import com.milavia.video.mvp.comment.view.CommentView;
import com.milavia.video.mvp.login.LoginActivity;
import com.milavia.video.mvp.main.adapter.holder.FeedHolder;
import com.milavia.video.mvp.main.decoration.BottomSpacingDecoration;
import com.milavia.video.mvp.usercenter.profile.ProfileActivity;
import com.milavia.video.widgets.dialog.UnauthorizedPostDialog;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.dialog.DialogUtils;
import app.callback.SimpleTextWatcher;
import com.brivotec.ui.widgets.TextDrawableView;
import app.callback.WeakHolder;
import com.syvano.Comment;
import com.syvano.Feed;
import com.syvano.PagedCategories;
import com.syvano.analytics.EventTracker;
import com.syvano.list.RefreshFragment;
import com.syvano.list2.BaseListAdapter;
import com.syvano.prefs.UserProfilePref;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Subclasses supply isReplyMode and getPageName, which feed the Target events, analytics and the
 * presenter. They must also set vid, and lastPage if needed, before beforeInitViews runs.
 */
public abstract class BaseCommentFragment
        extends RefreshFragment<BaseListAdapter<Comment, ?>, Comment>
        implements CommentView {
    protected CommentPresenter presenter;

    protected String vid;
    protected int sourcePosition;
    protected Feed feed;

    protected String lastPage;
    protected String pageTitle;

    protected int listPosition;

    protected int screenHeight;

    protected View inputLayout;
    protected EditText inputEditText;

    protected boolean pendingDelete;
    protected boolean pendingSubmit;
    protected boolean pendingReply;
    protected boolean pendingLike;
    private ImageView sendIcon;
    private View sendLayout;
    private ProgressBar loadingBar;

    /**
     * Comment being replied under. Its id is the fallback target when no replyTarget is set, and
     * its replyCount drops on delete.
     */
    protected Comment parentComment;
    private TextView replyTextView;
    private Comment replyTarget;

    protected WeakReference<FeedHolder> adapterRef;

    protected boolean isVisibleToUser;
    private TextDrawableView emptyView;
    private BottomSpacingDecoration itemDecoration;
    private FragmentCommentListener listener;
    /**
     * Last highlighted row, kept so its highlight can be cleared when another row is selected or
     * the popup closes.
     */
    private BaseCommentViewHolder commentHolder;

    private View touchHolder;

    private void removeReplyPrefix() {
        String text = inputEditText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String prefix = buildReplyPrefix(replyTarget).replace(":", "");
        if (text.indexOf(prefix) == 0 && text.equals(prefix)) {
            text = text.replace(prefix, "");
            inputEditText.setText(text);
            clearReplyTarget();
            hideReplyPreview();
        }
    }

    private void showKeyboardDelayed() {
        // The 300 ms delay runs on the main-thread handler, and onDestroyView removes the pending
        // runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(inputEditText);
            }
        }, 300L);
    }

    private void clearReplyHolder() {
        if (commentHolder != null) {
            commentHolder.clearHighlight();
        }
    }

    /**
     * Clears the target before the input so that removeReplyPrefix, if the watcher calls it, no
     * longer matches a prefix.
     */
    private void resetReplyState() {
        clearReplyTarget();

        clearInput();
    }

    public BaseCommentFragment() {
        super();

        pendingSubmit = false;
        pendingReply = false;
        pendingDelete = false;
        pendingLike = false;

        lastPage = "";
    }

    private void resetPendingFlags() {
        pendingSubmit = false;
        pendingReply = false;
        pendingDelete = false;
        pendingLike = false;
    }

    abstract boolean isReplyMode();

    abstract String getPageName();

    private void showKeyboard(EditText editText) {
        if (editText != null) {
            if (editText.getContext() == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks the input method to show without forcing it.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void postCommentEvent(Comment c, String postId, int type) {
        // Top-level comments send an empty parent id.
        String parentId = parentComment != null ? parentComment.id : "";
        Target target = Target.createFull(c, postId, parentId, type, isReplyMode());
        EventBus.getDefault().post(target);
    }

    /**
     * Shared by row actions such as delete. It drops any reply in progress, decrements the
     * parent's replyCount only while it is above zero so the count never goes negative, and then
     * posts a Target event that uses the comment's own id as postId.
     */
    @Nullable
    private Comment postCommentAction(int position, int actionType) {
        resetReplyState();

        Comment comment = getComment(position);
        if (comment == null) {
            return null;
        }

        // comment count --
        if (parentComment != null && parentComment.replyCount > 0) {
            parentComment.replyCount--;
        }

        postCommentEvent(comment, comment.id, actionType);

        return comment;
    }

    /**
     * Compares the signed-in profile's uid with the comment author's uid. A null comment or author
     * counts as "", so such a comment is owned only if the current uid is empty.
     */
    protected static boolean isOwnComment(Comment comment) {
        String currentUid = UserProfilePref.getInstance().getCurrentProfile().uid;
        String uid = comment != null && comment.user != null ? comment.user.uid : "";
        return TextUtils.equals(currentUid, uid);
    }

    private void selectCommentHolder(int position) {
        clearReplyHolder();

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
        // off-screen positions get no highlight.
        if (position >= 0 && recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder instanceof BaseCommentViewHolder) {
                BaseCommentViewHolder vh = (BaseCommentViewHolder) holder;
                vh.setHighlighted();
                commentHolder = vh;
            }
        }
    }

    /**
     * Guarded by the null check so the stub is inflated only once. setEmptyVisibility and
     * showEmptyState depend on emptyView existing after afterInitViews.
     */
    private void initEmptyView() {
        if (emptyView == null) {
            ViewStub viewStub = (ViewStub) findView(R.id.empty_view);
            emptyView = (TextDrawableView) viewStub.inflate();
            viewStub.setVisibility(View.GONE);
        }
    }

    private void initInputViews() {
        sendIcon = (ImageView) findView(R.id.feed_comment_input_send_iv);
        sendLayout = findView(R.id.feed_comment_input_send_ll);
        inputEditText = (EditText) findView(R.id.feed_comment_input_et);
        inputLayout = findView(R.id.comment_input_layout);
        replyTextView = (TextView) findView(R.id.feed_comment_reply_tv);
        loadingBar = (ProgressBar) findView(R.id.refresh_loading);
        touchHolder = findView(R.id.comment_touch_holder);
        disableTouchHolder();

        //DEFAULT Send Icon/Layout State
        sendIcon.setEnabled(false);
        // Submits on ACTION_DOWN and consumes it, so the send happens on touch-down rather than on
        // release. Other actions are not consumed.
        sendLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    submitComment();
                    return true;
                }
                return false;
            }
        });
        inputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text decides whether send is enabled, so whitespace-only input leaves
                // the icon disabled and uses the second color.
                String text = inputEditText.getText().toString().trim();
                boolean isNotEmpty = !TextUtils.isEmpty(text);
                sendIcon.setEnabled(isNotEmpty);
                inputEditText.setTextColor(isNotEmpty
                        ? getResources().getColor(R.color.color_ffffff) : getResources().getColor(R.color.color_808080));
                // before == 1 means one character was just removed, the only case in which the
                // reply prefix is checked.
                if (before == 1) {
                    removeReplyPrefix();
                }
            }
        });
    }

    @Override
    protected void beforeInitViews() {
        super.beforeInitViews();

        // Created before initInputViews and kept in a field so the popup calls from
        // onItemLongClick and onMoreClick can use it.
        listener = new FragmentCommentListener(this);

        presenter = new CommentPresenter();
        // lastPage is read here once. A value set after beforeInitViews does not reach the
        // presenter.
        presenter.setLastPage(lastPage);
        presenter.setPageName(getPageName());

        screenHeight = DisplayUtils.getScreenHeight(AlaskaApp.getInstance());

        initInputViews();
    }

    @Override
    protected void setEmptyVisibility(int visibility) {
        // The base empty view is always hidden and the inflated TextDrawableView is shown instead.
        super.setEmptyVisibility(View.GONE);
        emptyView.setVisibility(visibility);
    }

    protected void showEmptyState(int msgId, int drawableId) {
        if (emptyView != null) {
            emptyView.setText(msgId);
        }
        emptyView.setDrawableTop(drawableId);
        setEmptyVisibility(View.VISIBLE);
    }

    /**
     * Putting the prefix into the input also focuses the field and shows the keyboard after a
     * delay. Passing null writes "".
     */
    protected void setReplyTarget(@Nullable Comment comment) {
        replyTarget = comment;
        String prefix = buildReplyPrefix(comment);
        setInputText(prefix);
    }

    protected void showReplyPreview(final PagedCategories replies) {
        if (replies == null) {
            return;
        }

        Comment header = replies.header;
        Comment footer = replies.footer;

        // A preview is skipped when there is no header or when header and footer are the same
        // comment by id.
        if (header == null || (footer != null && TextUtils.equals(header.id, footer.id))) {
            return;
        }

        String reply = header.content;
        String prefix = buildReplyPrefix(header);

        replyTextView.setVisibility(View.VISIBLE);
        // For header nick "ana" with content "hi" the preview reads "@ana:hi".
        replyTextView.setText(prefix + reply);

        setReplyTarget(header);
    }

    protected void setInputText(@NonNull String text) {
        if (inputEditText == null) {
            return;
        }

        inputEditText.setText(text);
        // The cursor goes to the end so typing continues after the prefix.
        inputEditText.setSelection(text.length());
        inputEditText.requestFocus();
        showKeyboardDelayed();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    // shows the matching empty state and returns true when there is nothing to list
    protected boolean showEmptyIfNeeded(List<?> items) {
        // Presenter readiness is checked first, so the no-network state wins over the
        // first-comment state even when items are empty.
        if (presenter != null && !presenter.isReady()) {
            showNoNetwork();
            return true;
        } else if (items == null || items.isEmpty()) {
            showFirstComment();
            return true;
        }
        return false;
    }

    @NonNull
    protected String buildReplyPrefix(@Nullable Comment comment) {
        if (comment == null) {
            return "";
        } else {
            String nick = comment.user != null ? comment.user.nickname : "";
            if (TextUtils.isEmpty(nick)) {
                return "";
            }
            // The result is "@" + nickname + ":". A comment without an author or nickname gives
            // "", so replying to it adds no prefix.
            StringBuffer buffer = new StringBuffer().append("@").append(nick).append(":");
            return buffer.toString();
        }
    }


    @Override
    protected void afterInitViews() {
        super.afterInitViews();

        // Registration here is paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initEmptyView();

        CommentActionPopup.getInstance().setLayoutManager(layoutManager);
    }

    protected void showToast(@StringRes int resId) {
        ToastUtils.show(AlaskaApp.getInstance(), resId);
    }

    protected void trackEvent(String eventName) {
        Bundle extra;
        // A feed with an id uses the feed bundle. Otherwise only vid is sent, plus last_page when
        // it is not empty.
        if (feed != null && !TextUtils.isEmpty(feed.feedId)) {
            extra = EventTracker.feedBundle(feed, lastPage);
        } else {
            extra = new Bundle();
            extra.putString("vid", vid);
            if (!TextUtils.isEmpty(lastPage)) {
                extra.putString("last_page", lastPage);
            }
        }
        String pageName = getPageName();
        EventTracker.track(eventName, pageName, extra);
    }

    protected Comment getComment(int position) {
        Comment comment = adapter.getItem(position);
        // A missing item becomes an empty Comment, so callers get a non-null value even for a
        // stale position.
        return comment == null ? new Comment() : comment;
    }

    /**
     * Holds the activity weakly. onUserClick checks isAlive before using it, and the other
     * callbacks use the fragment's state.
     */
    protected class ActivityCommentListener
            extends WeakHolder<Activity>
            implements CommentItemListener {

        public ActivityCommentListener(Activity host) {
            super(host);
        }

        @Override
        public void onUserClick(Comment c, int position) {
            // Own comments and null comments do not open a profile.
            if (isAlive() && !isOwnComment(c) && c != null) {
                ProfileActivity.start(get(), c.user, getPageName());
            }
        }

        @Override
        public void onItemLongClick(Comment c, int position, View view) {
            if (!ensureLoggedIn(257)) {
                return;
            }

            selectCommentHolder(position);

            // The author's own comment gets the delete item. Other comments get the general action
            // menu.
            if (isOwnComment(c)) {
                CommentActionPopup.getInstance().showDeleteItem(view, position, listener, dismissListener);
            } else {
                CommentActionPopup.getInstance().showActionMenu(view, position, listener, dismissListener);
            }
        }

        @Override
        public void onReplyClick(Comment c, int position) {
            setReplyTarget(c);
        }

        @Override
        public void onMoreClick(Comment c, int position, View view) {
            if (!ensureLoggedIn(257)) {
                return;
            }

            selectCommentHolder(position);

            // Same ownership split as long-press, except that other people's comments get only the
            // report item here.
            if (isOwnComment(c)) {
                CommentActionPopup.getInstance().showDeleteItem(view, position, listener, dismissListener);
            } else {
                CommentActionPopup.getInstance().showReportItem(view, position, listener, dismissListener);
            }
        }

        @Override
        public void onRepliesClick(Comment c, int position) {
            if (c != null && c.replyCount > 0) {
                // The replies screen opens only when the comment has replies.
                CommentsActivity.start(getActivity(), c, c.vid, c.id, lastPage);
            }
        }
    }

    protected void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return null;
    }

    /**
     * The old decoration is removed first so only one is attached. The new one is built from 50 dp
     * and the current item count, so this must be called again when the count changes.
     */
    protected void resetItemDecoration() {
        if (recyclerView == null) {
            return;
        }
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new BottomSpacingDecoration(DisplayUtils.dpToPx(getActivity(), 50.0F),
                adapter != null ? adapter.getItemCount() : 0);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDestroyView() {
        // Teardown happens before super so the popup, EventBus, presenter and delayed keyboard
        // runnable are released while the view still exists.
        CommentActionPopup.getInstance().release();
        EventBus.getDefault().unregister(this);

        presenter.detach();
        handler.removeCallbacksAndMessages(null);

        super.onDestroyView();
    }

    protected void showNoNetwork() {
        showEmptyState(R.string.no_network, R.drawable.glph_badnetwork);
    }

    protected void showFirstComment() {
        showEmptyState(R.string.first_comment, R.drawable.glph_no_comment);
    }

    /**
     * Guards run in order: presenter readiness, login, the profile's showAds flag, then a
     * non-empty vid and message. Only the login failure sets pendingSubmit.
     */
    protected void submitComment() {
        if (presenter != null && !presenter.isReady()) {
            ToastUtils.show(getActivity().getApplicationContext(), R.string.no_network);
            return;
        }

        if (!ensureLoggedIn(259)) {
            pendingSubmit = true;
            return;
        }

        if (!UserProfilePref.getInstance().getCurrentProfile().showAds) {
            DialogUtils.show(new UnauthorizedPostDialog(getActivity()));
            return;
        }

        String replyMsg = inputEditText.getText().toString();
        String prefix = buildReplyPrefix(replyTarget);
        // Removes every occurrence of the prefix and then trims, so "@ana: hi" becomes "hi". With
        // no target the prefix is "" and the text is only trimmed.
        String msg = replyMsg.replace(prefix, "").trim();

        if (TextUtils.isEmpty(vid)) {
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // The reply target's id comes first, then parentComment's id, otherwise "".
        String originalCmid = replyTarget == null ? "" : replyTarget.id;
        if (TextUtils.isEmpty(originalCmid) && parentComment != null) {
            if (!TextUtils.isEmpty(parentComment.id)) {
                originalCmid = parentComment.id;
            }
        }

        Comment comment = new Comment();
        comment.vid = vid;
        comment.content = msg;
        comment.user = UserProfilePref.getInstance().getCurrentProfile();
        // createTime is in seconds, for example 1700000000123 ms becomes 1700000000.
        comment.createTime = System.currentTimeMillis() / 1000L;
        comment.isLocal = true;
        if (isReplyMode()) {
            comment.replyUser = replyTarget != null ? replyTarget.user : null;
        }

        // The local comment is broadcast before the input is cleared and before the presenter
        // sends it.
        postCommentEvent(comment, originalCmid, 2);

        clearReplyTarget();

        hideReplyPreview();

        clearInput();

        presenter.sendComment(vid, originalCmid, msg);

        trackEvent("submit_comment_start");
    }

    protected void clearReplyTarget() {
        replyTarget = null;
    }

    /**
     * Runs whenever the popup closes, whether by an action or by dismissal, so the row highlight
     * never outlives the popup.
     */
    final private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (CommentActionPopup.getInstance() != null) {
                CommentActionPopup.getInstance().release();
                clearReplyHolder();
            }
        }
    };

    protected void disableTouchHolder() {
        if (touchHolder != null) {
            touchHolder.setOnClickListener(null);
            touchHolder.setClickable(false);
        }
    }

    protected void enableTouchHolder() {
        if (touchHolder != null) {
            // Setting a listener also makes the view clickable, so it consumes taps even though
            // the listener does nothing.
            touchHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    protected void clearInput() {
        if (inputEditText == null) {
            return;
        }
        inputEditText.setText("");
        inputEditText.clearFocus();
    }


    /**
     * Returns false both when login is opened and when a fast click suppresses it, so callers
     * cannot tell the two cases apart.
     */
    protected boolean ensureLoggedIn(int requestCode) {
        if (isLoggedIn()) {
            return true;
        }
        gotoLogin(requestCode);
        return false;
    }

    protected void gotoLogin(int requestCode) {
        // Repeated taps inside ClickUtils' fast-click window are dropped without opening login or
        // tracking.
        if (ClickUtils.isFastClick()) {
            return;
        }
        LoginActivity.start(getActivity(), 1, null, requestCode, getPageName());
        trackEvent("click_login_btn");
    }

    protected void hideReplyPreview() {
        replyTextView.setText("");
        replyTextView.setVisibility(View.GONE);
    }

    /**
     * Holds the fragment through WeakHolder. Positions are adapter positions from the popup.
     */
    private class FragmentCommentListener
            extends WeakHolder<Fragment>
            implements CommentActionPopup.CommentActionListener {

        public FragmentCommentListener(Fragment host) {
            super(host);
        }

        @Override
        public void onReply(int position) {
            Comment comment = getComment(position);
            // Writes the "@nick:" prefix into the input. The preview is then hidden because the
            // target is now an explicit choice.
            setReplyTarget(comment);
            hideReplyPreview();
        }

        @Override
        public void onReport(int position) {
            Comment comment = getComment(position);
            if (comment == null) {
                return;
            }
            // The Target event is posted before the presenter report request.
            EventBus.getDefault().post(Target.createWithPosition(comment, 4));
            presenter.reportComment(vid, comment);
        }

        @Override
        public void onDelete(int position) {
            // postCommentAction resets the reply state, adjusts the parent's reply count and posts
            // the event before the delete request goes out.
            Comment comment = postCommentAction(position, 6);
            presenter.deleteComment(vid, comment);
        }

        @Override
        public void onCheckHome(int position) {
            ProfileActivity.start(getActivity(), getComment(position).user, getPageName());
            trackEvent("click_comment_check_profile");
        }
    }

    /**
     * Bound to the main looper, so the delayed keyboard runnable runs on the UI thread.
     * onDestroyView clears its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected void submitPendingComment() {
        if (hasPendingSubmit()) {
            // Every flag is reset after the call, including a pendingSubmit that submitComment
            // sets again when login still fails.
            submitComment();

            // reset pending flags
            resetPendingFlags();
        }
    }

    protected boolean hasPendingSubmit() {
        return pendingSubmit;
    }

    protected boolean isLoggedIn() {
        return UserProfilePref.getInstance().isLoggedIn();
    }

    protected boolean isKeyboardShown() {
        final Activity activity = getActivity();
        if (activity == null || getActivity().getWindow() == null) {
            return false;
        }
        // decor view can be null
        if (getActivity().getWindow().getDecorView() == null) {
            return false;
        }
        // This local shadows the screenHeight field and holds the decor view's height.
        int screenHeight = getActivity().getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Reports the keyboard as shown when the visible frame ends above two thirds of the decor
        // height. For a height of 1800 the threshold is 1200, so a visible bottom of 1000 returns
        // true.
        return (screenHeight * 2 / 3) > rect.bottom;
    }

}
