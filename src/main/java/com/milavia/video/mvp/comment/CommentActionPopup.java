/*
 * Shows one comment action popup at a time from a process-wide singleton. A popup type selects a
 * layout, and whichever delete, reply, report and check-home views that layout contains are wired
 * to a CommentActionListener for the given list position. The window is then shown against the
 * anchor view. Calling any show method while a popup is open only closes it, so a second tap acts
 * as a toggle. The popup and the layout manager live on the singleton and are shared by every
 * caller; release clears both.
 */
package com.milavia.video.mvp.comment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.milavia.video.R;
import com.brivotec.ui.widgets.RelativePopupWindow;

import java.util.HashMap;

public class CommentActionPopup {
    // popup type -> layout of the popup content
    private static HashMap<Integer, Integer> actionLayoutIds = new HashMap<>();
    static {
        // Keys are popup type codes: showActionMenu uses 260, showDeleteItem 258 and
        // showReportItem 259.
        actionLayoutIds.put(260, R.layout.layout_comment_action);
        actionLayoutIds.put(257, R.layout.layout_comment_action_reply_item);
        actionLayoutIds.put(258, R.layout.layout_comment_action_del_item);
        actionLayoutIds.put(259, R.layout.layout_comment_action_report_item);
    }
    /**
     * The type must be a key of the map; otherwise get returns null and unboxing it to int throws.
     */
    private int getLayoutResId(int popupType) {
        return actionLayoutIds.get(popupType);
    }
    public interface CommentActionListener {
        void onReply(int pos);
        void onReport(int pos);
        void onDelete(int pos);
        void onCheckHome(int pos);
    }

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CommentActionPopup instance;

    private RelativePopupWindow popup;
    private RecyclerView.LayoutManager layoutManager;
    public static CommentActionPopup getInstance() {
        if (instance == null) {
            synchronized (CommentActionPopup.class) {
                if (instance == null) {
                    instance = new CommentActionPopup();
                }
            }
        }
        return instance;
    }

    private void showPopup(int type, View anchor, int pos, final CommentActionListener listener, PopupWindow.OnDismissListener dismissListener) {
        PopupWindow.OnDismissListener tmpDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        };
        // If a popup is already showing, this call only dismisses it and returns, so no new window
        // is built until the next call.
        boolean dismiss = dismissPopup();
        if (dismiss) {
            return;
        }
        // Type -1 stops here, after any open popup has been closed.
        if (type == -1) {
            return;
        }
        Context context = anchor.getContext();
        int layoutResId = getLayoutResId(type);
        View popView = LayoutInflater.from(context).inflate(layoutResId, null);
        // Click handlers are attached to the inflated view before the window wraps it, and each
        // captures pos, so a popup reports the position it was opened for.
        bindActions(popView, type, pos, listener);
        popup = new RelativePopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // A caller-supplied dismiss listener replaces the default one rather than running
        // alongside it.
        if (dismissListener == null) {
            dismissListener = tmpDismissListener;
        }
        popup.setOnDismissListener(dismissListener);
        // The second showOnAnchor argument is 1 only past the first three rows and near the list's
        // end. With last visible position 10, pos 9 gives 9 >= 9 and so 1, while pos 2 gives 0
        // whatever the list shows.
        boolean onTop = pos > 2 && isNearBottom(pos);
        popup.showOnAnchor(anchor, onTop ? 1 : 0, getPopupGravity(type), true);
    }

    private void bindActions(View root, int type, final int pos, final CommentActionListener listener) {
        if (root == null || listener == null) {
            return;
        }
        // Non-positive types get no click handlers.
        if (type <= 0) {
            return;
        }
        View delItem = root.findViewById(R.id.comment_action_item_del);
        if (delItem != null) {
            delItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each handler closes the popup before calling back, so a listener that opens
                    // another popup is not swallowed by the toggle in showPopup.
                    dismissPopup();
                    listener.onDelete(pos);
                }
            });
        }
        View replyItem = root.findViewById(R.id.comment_action_item_reply);
        if (replyItem != null) {
            replyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPopup();
                    listener.onReply(pos);
                }
            });
        }
        View reportItem = root.findViewById(R.id.comment_action_item_report);
        if (reportItem != null) {
            reportItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPopup();
                    listener.onReport(pos);
                }
            });
        }
        View checkItem = root.findViewById(R.id.comment_action_item_check_home);
        if (checkItem != null) {
            checkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopup();
                    listener.onCheckHome(pos);
                }
            });
        }
    }

    /**
     * The action menu (260) is given gravity 0; the single-item popups get 2.
     */
    private int getPopupGravity(int type) {
        return (type == 260) ? 0 : 2;
    }

    private boolean dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return false;
    }

    /**
     * True only when a LinearLayoutManager is set and pos is at most one before the last visible
     * position.
     */
    private boolean isNearBottom(int pos) {
        return layoutManager != null
                && layoutManager instanceof LinearLayoutManager
                && pos >= ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() - 1;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void showReportItem(View anchor, int pos, CommentActionListener listener, PopupWindow.OnDismissListener dismissListener) {
        showPopup(259, anchor, pos, listener, dismissListener);
    }

    /**
     * Clearing the layout manager means no row counts as near the bottom until setLayoutManager is
     * called again.
     */
    public void release() {
        dismissPopup();
        popup = null;
        layoutManager = null;
    }

    public void showDeleteItem(View anchor, int pos, final CommentActionListener listener, PopupWindow.OnDismissListener dismissListener) {
        showPopup(258, anchor, pos, listener, dismissListener);
    }

    public void showActionMenu(View anchor, int pos, final CommentActionListener listener, PopupWindow.OnDismissListener dismissListener) {
        showPopup(260, anchor, pos, listener, dismissListener);
    }
}
