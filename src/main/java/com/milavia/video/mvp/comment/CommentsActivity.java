/*
 * Hosts the comment detail screen for one feed and comment. The start methods post the Comment as
 * a sticky EventBus Target and put the ids in the intent. onPreInit then reads the extras and
 * takes the comment back from the sticky event. It finishes if either id is empty, and otherwise
 * adds a CommentDetailFragment with all of it. Pressing back after a push or notification launch
 * opens the feed's video detail screen before closing.
 */
package com.milavia.video.mvp.comment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;
import com.milavia.video.event.Target;
import com.milavia.video.mvp.comment.fragment.CommentDetailFragment;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.brivotec.utils.DisplayUtils;
import com.syvano.Comment;
import com.syvano.push.PushItem;
import com.syvano.push.PushTracker;

import de.greenrobot.event.EventBus;

public class CommentsActivity extends BaseActionBarActivity {
    private Comment comment;
    private String feedId;
    private String commentId;
    private String lastPage;
    private boolean fromPush;
    private boolean fromNotification;
    private CommentDetailFragment detailFragment;
    public static void start(Context ctx, Comment comment, String feedId, String commentId, String lastPage) {
        start(ctx, comment, feedId, commentId, lastPage, false);
    }

    public static void start(Context ctx, Comment comment, String feedId, String commentId, String lastPage, boolean fromNotification) {
        // The comment travels through the sticky event rather than the intent, so it must be
        // posted before the activity starts; startFromNotification posts a Target built from null.
        EventBus.getDefault().postSticky(Target.create(comment));
        Intent intent = new Intent(ctx, CommentsActivity.class);
        intent.putExtra("key_feed_id", feedId);
        intent.putExtra("key_comment_id", commentId);
        intent.putExtra("key_is_from_nitif", fromNotification);
        intent.putExtra("last_page", lastPage);
        ctx.startActivity(intent);
    }
    public static void startFromNotification(Context ctx, String feedId, String commentId, String lastPageName, boolean fromNotification) {
        start(ctx, null, feedId, commentId, lastPageName, fromNotification);
    }
    private void readIntentExtras() {
        feedId = getIntent().getStringExtra("key_feed_id");
        commentId = getIntent().getStringExtra("key_comment_id");
        lastPage = getIntent().getStringExtra("last_page");
        // The start methods here never set key_is_from_push, so fromPush is true only for intents
        // built elsewhere; in that case the attached PushItem is tracked as clicked and delivered.
        fromPush = getIntent().getBooleanExtra("key_is_from_push", false);
        fromNotification = getIntent().getBooleanExtra("key_is_from_nitif", false);
        if (fromPush) {
            final PushItem item = getIntent().getParcelableExtra("key_push_item");
            PushTracker.trackClick(item);
            PushTracker.reportDelivery(item);
        }
    }

    private void loadCommentFromEvent() {
        Target target = EventBus.getDefault().getStickyEvent(Target.class);
        if (target != null) {
            comment = target.source;
        }
    }

    private boolean isInvalid() {
        return TextUtils.isEmpty(feedId) || TextUtils.isEmpty(commentId);
    }

    private void showCommentFragment() {
        detailFragment = CommentDetailFragment.newInstance(comment, feedId, commentId, lastPage, fromPush, fromNotification);
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved, at the cost of the transaction not being restored.
        getFragmentManager()
                .beginTransaction()
                .add(R.id.fl_comment_container, detailFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, so the keyboard hides at the start of a touch
        // outside the focused input; the event is still dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (DisplayUtils.shouldHideInput(getCurrentFocus(), ev)) {
                DisplayUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void lockPortrait() {
        super.lockPortrait();
        setStatusBarEnabled(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        readIntentExtras();
        loadCommentFromEvent();
        // Both ids are required; finishing here means the fragment is never added.
        if (isInvalid()) {
            finish();
            return;
        }
        showCommentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comments;
    }

    @Override
    public void onBackPressed() {
        // The detail screen is opened flagged as from push even when the launch came from a
        // notification.
        if ((fromPush || fromNotification) && !TextUtils.isEmpty(feedId)) {
            Intent intent = new Intent(this, VideoDetailActivity.class);
            intent.putExtra("key_feed_id", feedId);
            intent.putExtra("key_is_from_push", true);
            startActivity(intent);
        }
        overridePendingTransition(0, R.anim.base_slide_right_out);
        finish();
    }
}
