/*
 * Shows one game as a tile in a two-column grid. The tile size is computed once from the screen
 * width. The background color cycles with the item's position. The constructor looks up the views
 * into a GiftItemBinding and sizes the tile, and attachItem fills the icon, name and formatted
 * player count.
 */
package app.chat.room.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.ui.binding.GiftItemBinding;
import app.chat.trending.TrendingGameWidget;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;
import com.brivotec.domain.ChatRoomGame;

import com.bumptech.glide.Glide;
public final class GameRoomViewHolder extends ItemViewHolder {
    /**
     * Three 8 dp gaps: the left edge, the middle and the right edge of the two columns.
     */
    public static final int spacingPx = AppUtils.dpToPx(8.0F) * 3;
    /**
     * Half of the width left after the gaps. For example, with a 1080 px screen and dpToPx(8) at
     * 24, the result is (1080 - 72) * 0.5 = 504 px. These statics are fixed when the class is
     * first loaded.
     */
    public static final float itemWidthPx = (DeviceInfo.getScreenWidth() - spacingPx) * 0.5F;
    /**
     * The height is 0.6 of the width, for example 504 * 0.6 = 302.4, which becomes 302 px after
     * the cast below.
     */
    public static final float itemHeightPx = itemWidthPx * 0.6F;
    /**
     * The index is taken modulo 4, so position 5 gets the green background and position 4 gets
     * blue again.
     */
    public static final int[] backgroundColors = {DrawableIds.bg_game_blue_drak2light, DrawableIds.bg_game_green_drak2light,
            DrawableIds.bg_game_purple_drak2light, DrawableIds.bg_game_orange_drak2light};
    public final GiftItemBinding binding;

    public GameRoomViewHolder(View itemView) {
        super(itemView);
        // Look up every view of the binding; a missing one fails with its resource name.
        int id = ViewIds.arrow;
        ImageView arrowView = (ImageView) itemView.findViewById(id);
        if (arrowView != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) itemView;
            id = ViewIds.icon_iv;
            ImageView iconView = (ImageView) itemView.findViewById(id);
            if (iconView != null) {
                id = ViewIds.name;
                TextView nameView = (TextView) itemView.findViewById(id);
                if (nameView != null) {
                    id = ViewIds.online_count;
                    TextView onlineCountView = (TextView) itemView.findViewById(id);
                    if (onlineCountView != null) {
                        this.binding = new GiftItemBinding(rootLayout, arrowView, rootLayout, iconView, nameView,
                                onlineCountView);
                        // Each tile is given a fixed pixel size here, which relies on the item
                        // view already having layout params.
                        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                        lp.height = (int) itemHeightPx;
                        lp.width = (int) itemWidthPx;
                        itemView.setLayoutParams(lp);
                        return;
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void attachItem(Object o, int index) {
        ChatRoomGame game = (ChatRoomGame) o;
        super.attachItem(game, index);
        // A null game skips every update, so a recycled tile keeps whatever it showed before.
        if (game != null) {
            this.binding.contentLayout.setBackgroundResource(backgroundColors[index % backgroundColors.length]);
            Glide.with(this.binding.iconView).load(game.iconUrl).into((android.widget.ImageView) this.binding.iconView);
            TextView textView = this.binding.titleView;
            String name = game.displayName;
            // A null display name is shown as an empty text instead of the previous tile's name.
            if (name == null) {
                name = "";
            }
            textView.setText(name);
            // The player count goes to the online count view (proportionView); detailView is the
            // name view that titleView already fills.
            TextView proportionView = this.binding.proportionView;
            proportionView.setText(TrendingGameWidget.formatCount(game.sortOrder));
        }
    }
}
