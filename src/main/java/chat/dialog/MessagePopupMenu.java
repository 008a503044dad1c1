/*
 * Long-press operation menu for chat messages, driven by EventBus. A TrackingCounters event whose
 * retryCount is 200 closes any open popup. It then finds the message holder at the event's
 * totalCount position, builds a delete menu (with copy added for bubble messages), masks the
 * message and shows the popup beside it. Deletion is forwarded through OnDeleteMsgListener.
 */
package chat.dialog;

import app.chat.message3.Message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.widgets.RelativePopupWindow;

import app.chat.message.holder.BaseMessageHolder;
import app.friend.data.TrackingCounters;
import app.resource.string.DrawableIds;
import app.resource.string.LayoutIds;
import app.resource.string.ViewIds;
import app.util2.DeviceInfo;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessagePopupMenu {
    public Context context;
    public OnDeleteMsgListener listener;
    public LinearLayoutManager layoutManager;
    public View maskView;
    public RelativePopupWindow popupWindow;
    public RecyclerView recyclerView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TrackingCounters trackingCounters) {
        // Events with any other retryCount are ignored.
        if (trackingCounters.retryCount == 200) {
            // Closing the old popup first leaves at most one menu open, and its dismiss listener
            // also clears the old mask.
            if (this.popupWindow != null) {
                this.popupWindow.dismiss();
            }
            // Nothing is shown when the context, list or layout manager is unset, or when that
            // position has no bound BaseMessageHolder, e.g. an item scrolled off screen.
            if (this.context != null && this.recyclerView != null && this.layoutManager != null) {
                int i = trackingCounters.totalCount;
                RecyclerView.ViewHolder viewHolder = this.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder instanceof BaseMessageHolder) {
                    BaseMessageHolder baseMessageHolder = (BaseMessageHolder) viewHolder;
                    View operationView = LayoutInflater.from(this.context).inflate(LayoutIds.layout_conversation_operation, null);
                    // An item after the first visible one gets the down arrow and anchor mode 1.
                    // Otherwise it gets the up arrow and mode 2. E.g. with first visible 3, item 5
                    // gives down and 1, and item 3 gives up and 2.
                    boolean belowFirstVisible = i > this.layoutManager.findFirstVisibleItemPosition();
                    operationView.findViewById(ViewIds.up_iv).setVisibility(belowFirstVisible ? View.GONE : View.VISIBLE);
                    operationView.findViewById(ViewIds.down_iv).setVisibility(belowFirstVisible ? View.VISIBLE : View.GONE);
                    operationView.findViewById(ViewIds.delete_tv).setOnClickListener(new DeleteMsgClickListener(this, trackingCounters, i));
                    View copyView = operationView.findViewById(ViewIds.copy_tv);
                    View lineView = operationView.findViewById(ViewIds.view_line);
                    // Copy and its divider appear only for bubble-style holders with a content
                    // view, which CopyMsgClickListener relies on.
                    if (baseMessageHolder.isBubbleStyle() && baseMessageHolder.contentView != null) {
                        copyView.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                        copyView.setOnClickListener(new CopyMsgClickListener(this, baseMessageHolder));
                    } else {
                        copyView.setVisibility(View.GONE);
                        lineView.setVisibility(View.GONE);
                    }
                    this.popupWindow = new RelativePopupWindow(operationView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Any dismissal, including an outside touch, removes the mask.
                    this.popupWindow.setOnDismissListener(this::removeMask);
                    this.popupWindow.setOutsideTouchable(true);
                    View anchor = baseMessageHolder.maskView;
                    if (anchor == null) {
                        anchor = baseMessageHolder.itemView;
                    }
                    // The mask is added only when the anchor is a ViewGroup and is sized to the
                    // anchor's current size. Otherwise the popup shows without a mask.
                    if (anchor instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) anchor;
                        removeMask();
                        if (this.maskView == null) {
                            this.maskView = new View(this.context);
                            this.maskView.setBackgroundResource(DrawableIds.bg_delete_mask);
                        }
                        if (group != null) {
                            group.addView(this.maskView, new ViewGroup.LayoutParams(group.getWidth(), group.getHeight()));
                        }
                    }
                    DeviceInfo.vibrate(this.context, 50L);
                    this.popupWindow.showOnAnchor(anchor, belowFirstVisible ? 1 : 2, 0, 0, 0);
                }
            }
        }
    }

    public void removeMask() {
        if (this.maskView != null && this.maskView.getParent() != null) {
            ((ViewGroup) this.maskView.getParent()).removeView(this.maskView);
        }
    }

    /**
     * Called when delete is tapped, with the event's statsEvent message and the adapter position
     * the menu opened for.
     */
    public interface OnDeleteMsgListener {
        void onDeleteMsg(Message message, int position);
    }
}
