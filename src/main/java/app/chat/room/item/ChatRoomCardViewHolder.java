/*
 * Shows a chat room as a card whose background, title and count come from the room's current game.
 * The constructor looks up the card's views into a CardSvgaBinding and stops at the first one that
 * is missing. After that, each attach fills whatever game details are present.
 */
package app.chat.room.item;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.ViewIds;
import app.ui.binding.CardSvgaBinding;
import app.ui.holder.ItemViewHolder;
import com.brivotec.domain.ChatRoom;
import com.opensource.svgaplayer.SVGAImageView;

public class ChatRoomCardViewHolder extends ItemViewHolder {
    public ChatRoom room;
    public CardSvgaBinding binding;

    public ChatRoomCardViewHolder(View convertView) {
        super(convertView);
        // Look up every view of the binding; a missing one fails with its resource name.
        int id = ViewIds.card_chat_list_root;
        ConstraintLayout contentLayout = (ConstraintLayout) convertView.findViewById(id);
        if (contentLayout != null) {
            id = ViewIds.svga_chat_room_view;
            SVGAImageView svgaView = (SVGAImageView) convertView.findViewById(id);
            if (svgaView != null) {
                id = ViewIds.tv_chat_room_card_title;
                TextView titleView = (TextView) convertView.findViewById(id);
                if (titleView != null) {
                    id = ViewIds.tv_chat_room_online_count;
                    TextView onlineCountView = (TextView) convertView.findViewById(id);
                    if (onlineCountView != null) {
                        // The item view itself is the card root, so the layout's top element must
                        // be a CardView.
                        this.binding = new CardSvgaBinding((CardView) convertView, contentLayout, svgaView, titleView,
                                onlineCountView);
                        return;
                    }
                }
            }
        }
        String resourceName = convertView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void attachItem(Object o, int position) {
        ChatRoom item = (ChatRoom) o;
        super.attachItem(item, position);
        this.room = item;
        // The gradient runs left to right with square corners, and type 0 makes it linear; a null
        // or empty color array keeps the previous background.
        if (hasGameInfo() && this.room.currentGame.gradientColors != null && this.room.currentGame.gradientColors.length > 0) {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, this.room.currentGame.gradientColors);
            gd.setCornerRadius(0.0f);
            gd.setGradientType(0);
            this.binding.contentLayout.setBackground(gd);
        }
        if (hasGameInfo() && this.room.currentGame.displayName != null) {
            this.binding.titleView.setText(this.room.currentGame.displayName);
        }
        // For example, a sortOrder of 0 shows "0", while -1 leaves the earlier text in place.
        if (hasGameInfo() && this.room.currentGame.sortOrder >= 0) {
            this.binding.onlineCountView.setText(String.valueOf(this.room.currentGame.sortOrder));
        }
    }

    /**
     * With a null room or current game, every card update is skipped.
     */
    public final boolean hasGameInfo() {
        // Each of the three updates in attachItem checks this first, so none of them dereferences
        // a missing game.
        return this.room != null && this.room.currentGame != null;
    }
}
