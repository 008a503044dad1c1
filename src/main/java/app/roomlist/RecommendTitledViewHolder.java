/*
 * Variant of the recommended room card with a smaller label badge and different title styling. In
 * the constructor, the badge is shrunk to 70% and its margins are reset. On each bind the badge
 * gets inner padding only when the room has a background label, which is the case where
 * ChatRoomItemBinder gives it the family label background.
 */
package app.roomlist;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.chatroom.room.RecommendChatRoom;

import app.parser.AppUtils;

public class RecommendTitledViewHolder extends RecommendChatRoomViewHolder {
    /**
     * The padding values are converted from dp to pixels once per holder. Rooms with no background
     * get 0 on all sides, and rooms with one get 8dp at the start and end and 2dp at the top and
     * bottom.
     */
    public int defaultPadding = AppUtils.dpToPx(0.0f);
    public int defaultVerticalPadding = AppUtils.dpToPx(0.0f);
    public int titlePadding = AppUtils.dpToPx(8.0f);
    public int titleVerticalPadding = AppUtils.dpToPx(2.0f);

    @Override
    public void applyTitleStyle(TextView textView) {
        textView.setTextSize(14.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public RecommendTitledViewHolder(View view) {
        super(view);
        // Scaling by 0.7 shrinks how the badge is drawn but not the space it takes up in layout.
        // The margin changes below move its layout position directly.
        LinearLayout linearLayout = this.cardHolder.labelContainer;
        linearLayout.setScaleY(0.7f);
        linearLayout.setScaleX(0.7f);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
        marginLayoutParams.setMarginStart(0);
        marginLayoutParams.topMargin = AppUtils.dpToPx(1.0f);
        linearLayout.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void attachItem(RecommendChatRoom recommendChatRoom, int position) {
        super.attachItem(recommendChatRoom, position);
        // The same empty-background test chooses all four padding values. For example, a room
        // whose background is "Family" gets 8dp start and end and 2dp top and bottom, and an empty
        // background gets 0 on all four sides.
        this.cardHolder.labelContainer.setPaddingRelative(TextUtils.isEmpty(recommendChatRoom.room.background) ? this.defaultPadding : this.titlePadding, TextUtils.isEmpty(recommendChatRoom.room.background) ? this.defaultVerticalPadding : this.titleVerticalPadding, TextUtils.isEmpty(recommendChatRoom.room.background) ? this.defaultPadding : this.titlePadding, TextUtils.isEmpty(recommendChatRoom.room.background) ? this.defaultVerticalPadding : this.titleVerticalPadding);
    }
}
