/*
 * Lays out the config's gaming list as a three-column grid. The first game fills a full-width
 * header row and a full-width "more" row closes the grid. submitConfig marks the first game with
 * kind 3 and appends the item from createMoreGame. The adapter maps kinds 3, 2 and 0 to the
 * header, more and regular holders. Each holder finds its views by id in its constructor and
 * throws if one is missing. Every tap goes to GamingItemOrMoreClickListener, and attachTo
 * configures a list only once.
 */
package app.chat.gamelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.GameConfig;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;
import com.opensource.svgaplayer.SVGAImageView;

import app.ChatRoomManager;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.trending.TrendingGameWidget;
import app.parser.AppUtils;
import app.ui.binding.CardBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.SvgaItemBinding;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.MultiTypeAdapter;

import java.util.ArrayList;

public class TrendingGridController extends GameListController {
    /**
     * The view type comes from each item's kind through TrendingItemTypeProvider, so every kind
     * placed in the list should be one registered in attachTo.
     */
    public final MultiTypeAdapter<ChatRoomGame, ItemViewHolder<ChatRoomGame>> adapter = new MultiTypeAdapter<>(TrendingItemTypeProvider.INSTANCE);

    @Override
    public void submitConfig(GameConfig config) {
        this.adapter.clear();
        // An empty list leaves the grid empty, with no header and no "more" row.
        if (AppUtils.isEmptyCollection(config.gamingList)) {
            return;
        }
        // The first game is shown as the header, a "more" item closes the list
        ArrayList<ChatRoomGame> arrayList = new ArrayList<>();
        // Changes the kind of the game object held in the config's own list, not of a copy, so
        // anyone else reading that list sees kind 3 for it.
        config.gamingList.get(0).kind = 3;
        arrayList.addAll(config.gamingList);
        // With n games the adapter holds n+1 items. For example, 4 games give the header at 0,
        // three cells at 1 to 3 and the more item at 4.
        ChatRoomGame moreGame = ChatRoomGame.createMoreGame();
        arrayList.add(moreGame);
        this.adapter.addAll(arrayList);
    }

    @Override
    public void attachTo(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // A list that already has an adapter is left as it is, so a second attach changes nothing.
        if (adapter != null) {
            return;
        }
        FixedGridLayoutManager staggeredGridLayoutManager = new FixedGridLayoutManager(recyclerView.getContext(), 3);
        staggeredGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Header and "more" item take the full row
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter's current count on each call, so the last row always spans
                // fully. For example, with 5 items, positions 0 and 4 take all 3 spans and
                // positions 1 to 3 share one row.
                return (position == 0 || position == TrendingGridController.this.adapter.getItemCount() + -1) ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Lets RecyclerView skip measuring itself again when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        // Kind 3 is the header that submitConfig sets, kind 2 uses the more layout and kind 0 the
        // regular cell.
        this.adapter.addTypeWithLayout(3, LayoutIds.item_chat_game_b_head, TrendingHeaderViewHolder.class);
        this.adapter.addTypeWithLayout(2, LayoutIds.item_chat_gaming_more, TrendingMoreViewHolder.class);
        this.adapter.addTypeWithLayout(0, LayoutIds.item_chat_game_b, TrendingGameViewHolder.class);
        // All three row types share one listener, which tells the more item apart from games by
        // kind 2.
        this.adapter.setListener(GamingItemOrMoreClickListener.INSTANCE);
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Regular grid cell: a CardView root holding an icon, a badge image, a name and a player
     * count.
     */
    public static class TrendingGameViewHolder extends ItemViewHolder<ChatRoomGame> {
        public final CardBinding binding;

        public TrendingGameViewHolder(View view) {
            super(view);
            // Views are searched in a fixed order, and binding is assigned only after all five are
            // found.
            int id = ViewIds.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(id);
            if (contentLayout != null) {
                id = ViewIds.icon_iv;
                ImageView iconIv = (ImageView) view.findViewById(id);
                if (iconIv != null) {
                    id = ViewIds.iv_count;
                    ImageView countIcon = (ImageView) view.findViewById(id);
                    if (countIcon != null) {
                        id = ViewIds.name;
                        TextView nameText = (TextView) view.findViewById(id);
                        if (nameText != null) {
                            id = ViewIds.online_count;
                            TextView onlineCountText = (TextView) view.findViewById(id);
                            if (onlineCountText != null) {
                                // The root view must be a CardView, or this cast throws
                                // ClassCastException.
                                this.binding = new CardBinding((CardView) view, contentLayout, iconIv, countIcon,
                                        nameText, onlineCountText);
                                return;
                            }
                        }
                    }
                }
            }
            // id holds the first view missing from the layout
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void attachItem(ChatRoomGame chatRoomGame, int position) {
            super.attachItem(chatRoomGame, position);
            // A null item leaves every view of the cell as it was from its last bind.
            if (chatRoomGame != null) {
                CardBinding cardBinding = this.binding;
                ImageView imageView = cardBinding.badgeImage;
                imageView.setImageResource(DrawableIds.icon_game_black);
                // Glide shows icon_game_def while loading, after a failed load and when iconUrl is
                // null.
                Glide.with(cardBinding.imageView).load(chatRoomGame.iconUrl).placeholder(DrawableIds.icon_game_def).error(DrawableIds.icon_game_def).fallback(DrawableIds.icon_game_def)
                        .into(cardBinding.imageView);
                TextView textView = cardBinding.titleText;
                String displayName = chatRoomGame.displayName;
                if (displayName == null) {
                    displayName = "";
                }
                textView.setText(displayName);
                TextView subtitleView = cardBinding.subtitleText;
                subtitleView.setText(TrendingGameWidget.formatCount(chatRoomGame.sortOrder));
            }
        }
    }

    /**
     * Full-width header for the first game. Its root must be a ConstraintLayout, and it needs
     * seven views, one of them an SVGAImageView.
     */
    public static final class TrendingHeaderViewHolder extends ItemViewHolder<ChatRoomGame> {
        public final SvgaItemBinding binding;

        public TrendingHeaderViewHolder(View view) {
            super(view);
            int id = ViewIds.card_game_bg;
            CardView cardGameBg = (CardView) view.findViewById(id);
            if (cardGameBg != null) {
                id = ViewIds.iv_count;
                ImageView countIcon = (ImageView) view.findViewById(id);
                if (countIcon != null) {
                    id = ViewIds.iv_game_bg;
                    ImageView gameBg = (ImageView) view.findViewById(id);
                    if (gameBg != null) {
                        id = ViewIds.iv_game_icon;
                        ImageView gameIcon = (ImageView) view.findViewById(id);
                        if (gameIcon != null) {
                            id = ViewIds.iv_game_svga;
                            SVGAImageView gameSvga = (SVGAImageView) view.findViewById(id);
                            if (gameSvga != null) {
                                id = ViewIds.name;
                                TextView nameText = (TextView) view.findViewById(id);
                                if (nameText != null) {
                                    id = ViewIds.online_count;
                                    TextView onlineCountText = (TextView) view.findViewById(id);
                                    if (onlineCountText != null) {
                                        this.binding = new SvgaItemBinding((ConstraintLayout) view, cardGameBg,
                                                countIcon, gameBg, gameIcon, gameSvga, nameText, onlineCountText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id holds the first view missing from the layout
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void attachItem(ChatRoomGame chatRoomGame, int position) {
            super.attachItem(chatRoomGame, position);
            if (chatRoomGame != null) {
                // The header shows the game's picture, name and player count as the grid's cells do.
                SvgaItemBinding svgaItemBinding = this.binding;
                // No placeholder or error image is set here, and the background, count icon and
                // SVGA views found above are not touched by this method.
                Glide.with(svgaItemBinding.iconView).load(chatRoomGame.iconUrl).into(svgaItemBinding.iconView);
                ChatRoomManager.getInstance();
                svgaItemBinding.titleView.setText(chatRoomGame.displayName);
                svgaItemBinding.descView.setText(TrendingGameWidget.formatCount(chatRoomGame.sortOrder));
            }
        }
    }

    /**
     * Closing "more" row, whose root must be a ConstraintLayout. The cast runs before any lookup,
     * so a root of another type fails at once with ClassCastException.
     */
    public static final class TrendingMoreViewHolder extends ItemViewHolder<ChatRoomGame> {
        public final ImageItemBinding binding;

        public TrendingMoreViewHolder(View view) {
            super(view);
            ConstraintLayout layout = (ConstraintLayout) view;
            int id = ViewIds.iv_game_center_fg;
            ImageView centerForeground = (ImageView) view.findViewById(id);
            if (centerForeground != null) {
                id = ViewIds.iv_title;
                ImageView titleIcon = (ImageView) view.findViewById(id);
                if (titleIcon != null) {
                    id = ViewIds.tv_title;
                    TextView titleText = (TextView) view.findViewById(id);
                    if (titleText != null) {
                        this.binding = new ImageItemBinding(layout, layout, centerForeground, titleIcon, titleText);
                        return;
                    }
                }
            }
            // id holds the first view missing from the layout
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void attachItem(ChatRoomGame chatRoomGame, int position) {
            super.attachItem(chatRoomGame, position);
            // The item is not read: every bind loads the same fg_game_center drawable into the
            // binding's imageView through getContext().
            Glide.with(getContext()).load(DrawableIds.fg_game_center).into(this.binding.imageView);
        }
    }
}
