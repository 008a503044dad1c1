/*
 * Shows and hides a comment list fragment in the video_comment_layout_fl container of a detail
 * page. showComments creates the fragment once and then adds or shows it. hideComments starts the
 * fragment's exit animation and posts a removal 300 ms later on a main-thread handler. If
 * showComments arrives during that delay, the queued removal is cancelled and run at once, so the
 * old fragment is removed and a fresh one is created and added. forwardActivityResult passes
 * results to the live fragment, and release drops queued work and the fragment.
 */
package com.milavia.video.mvp.detail;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.milavia.video.R;
import com.milavia.video.mvp.comment.fragment.CommentsListFragment;
import com.milavia.video.mvp.detail.item.VideoCardHolder;
import com.syvano.Feed;

class CommentPanel {

    private final FragmentManager fragmentManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Handle Comment Layout
    private CommentsListFragment commentsFragment;
    /**
     * Holds the transaction most recently begun by this panel; release checks it for null before
     * queuing the fragment's removal.
     */
    private FragmentTransaction transaction;
    // The removal queued by hideComments, null when none is pending.
    private Runnable pendingRemoval;

    public CommentPanel(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The isAdded check reads commentsFragment, not the argument; the only caller passes
     * commentsFragment, so an added fragment is shown and any other is added with its simple class
     * name as tag.
     */
    private void showFragment(Fragment fragment) {
        if (fragmentManager == null) return;
        transaction = fragmentManager.beginTransaction();
        if (commentsFragment != null && commentsFragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.video_comment_layout_fl, fragment, fragment.getClass().getSimpleName());
        }
        // commitAllowingStateLoss lets the commit go through even after the host's state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        if (commentsFragment != null) commentsFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Show {@link  CommentsListFragment} page
     *
     * @param feed           video
     * @param sourcePosition source pos
     */
    void showComments(Feed feed, int sourcePosition, String sourceTag, VideoCardHolder holder) {
        // A null feed or an empty feedId is ignored, so no fragment is built without an id.
        if (feed == null || TextUtils.isEmpty(feed.feedId)) return;
        // A panel still sliding out is removed at once, so that a new one slides in.
        if (pendingRemoval != null) {
            // Removing every handler callback keeps the old removal from firing later against the
            // new fragment; running it directly removes the old fragment and sets the field to
            // null.
            handler.removeCallbacksAndMessages(null);
            pendingRemoval.run();
        }
        // An existing fragment is reused, so a second call while it lives keeps the feed and
        // holder it was created with.
        if (commentsFragment == null) {
            commentsFragment = CommentsListFragment.newInstance(feed, sourcePosition, sourceTag, holder);
        }

        showFragment(commentsFragment);
    }

    boolean isShowing() {
        return commentsFragment != null && commentsFragment.isVisible();
    }

    /**
     * Hide {@link  CommentsListFragment} page
     */
    void hideComments() {
        if (commentsFragment == null) return;
        // Drops an earlier queued removal so at most one is pending.
        handler.removeCallbacksAndMessages(null);
        commentsFragment.startExitAnimation();
        pendingRemoval = new Runnable() {
            @Override
            public void run() {
                // Cleared first so showComments no longer treats this removal as pending.
                pendingRemoval = null;
                if (commentsFragment != null) {
                    transaction = fragmentManager.beginTransaction();
                    transaction.remove(commentsFragment);
                    transaction.commitAllowingStateLoss();
                    commentsFragment = null;
                }
            }
        };
        // The 300 ms delay lets the exit animation play before the fragment is taken out of the
        // container.
        handler.postDelayed(pendingRemoval, 300);
    }

    public void release() {
        // Cancels a queued removal without running it; the fragment is removed through the stored
        // transaction instead.
        handler.removeCallbacksAndMessages(null);
        try {
            if (transaction != null) {
                transaction.detach(commentsFragment);
                transaction.remove(commentsFragment);
                transaction.commitAllowingStateLoss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        commentsFragment = null;
        transaction = null;
    }
}
