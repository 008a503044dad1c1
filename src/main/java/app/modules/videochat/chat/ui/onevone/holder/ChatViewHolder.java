/*
 * Plain holder for the one-to-one chat screen's views; all fields are public and stay unset until
 * the owner fills them, and view lookups go through the activity.
 */
package app.modules.videochat.chat.ui.onevone.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;
import com.video.live.ui.widgets.LevelLabelView;

public class ChatViewHolder {

    public VideoChat1v1Activity activity;
    public ImageView avatarView;
    public TextView countdownView;
    public TextView nameView;
    public LinearLayout infoLayout;
    public TextView priceView;
    public TextView coinView;
    public View bottomView;
    public View contentView;
    public TextView genderView;
    public View maskView;
    public ImageView flagView;
    public TextView statusView;
    public View closeView;
    public LevelLabelView levelView;

    /**
     * Delegates to the activity, so activity must be set first or this throws
     * NullPointerException; the result is cast to the caller's view type without a check.
     */
    public <V extends View> V findViewById(int id) {
        return  activity.findViewById(id);
    }
}
