/*
 * Builds a horizontal strip of trending games inside a chat screen and fills it from a game
 * config. attachTo inflates the section layout once, checks every required child view and keeps
 * them in a RoomListBinding. submitConfig then shows or hides the section and gives its
 * RecyclerView a fresh adapter. The adapter creates TrendingGameHolder rows, each bound to one
 * ChatRoomGame: either a server game whose image is loaded by URL, or the local "more" entry drawn
 * from a resource. All holders share two static pixel sizes computed by the first holder built.
 */
package app.chat.gamelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.GameConfig;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.ui.binding.RoomListBinding;
import app.ui.binding.SimpleLabelBinding;
import app.ui.holder.ItemViewHolder;
import app.util2.DeviceInfo;
import app.widget.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TrendingGameSection extends GameSection {

    /**
     * Row holder for one game card; its constructor fails fast with a NullPointerException naming
     * the first child view the inflated row lacks.
     */
    public static class TrendingGameHolder extends ItemViewHolder<ChatRoomGame> {
        /**
         * Card width in pixels, shared by every holder and computed only while still 0, so the
         * first holder fixes it for the rest of the process.
         */
        public static int cardWidth;
        /**
         * Inner padding for resource icons, cached the same way as cardWidth.
         */
        public static int iconPadding;
        public final SimpleLabelBinding binding;

        public TrendingGameHolder(View view) {
            super(view);
            // id is reassigned before each lookup so that, when a lookup fails, the error message
            // below names the view that was missing.
            int id = ViewIds.iv_game_icon;
            ImageView iconView = (ImageView) view.findViewById(id);
            if (iconView != null) {
                id = ViewIds.tv_game_name;
                TextView labelView = (TextView) view.findViewById(id);
                if (labelView != null) {
                    this.binding = new SimpleLabelBinding((LinearLayout) view, iconView, labelView);
                    // Four cards share the screen width minus 40 dp; for example, if the screen is
                    // 1080 px and dpToPx(40) gives 120, each card is (1080 - 120) / 4 = 240 px.
                    if (cardWidth == 0) {
                        cardWidth = (DeviceInfo.getScreenWidth() - AppUtils.dpToPx(40.0f)) / 4;
                    }
                    if (iconPadding == 0) {
                        iconPadding = AppUtils.dpToPx(10.0f);
                    }
                    // Returning here skips the throw below, which is reached only when a lookup
                    // returned null.
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void attachItem(ChatRoomGame game, int position) {
            super.attachItem(game, position);
            // A positive iconRes marks a game drawn from a local drawable, such as the "more"
            // entry, which gets padding and a button background.
            if (game.iconRes > 0) {
                this.binding.iconView.setImageResource(game.iconRes);
                ImageView imageView = this.binding.iconView;
                int i = iconPadding;
                imageView.setPadding(i, i, i, i);
                this.binding.iconView.setBackgroundResource(DrawableIds.bg_btn_more_game_in_trending);
            } else {
                // Holders are recycled, so padding and background set for a resource icon must be
                // cleared before a URL image is loaded into the same view.
                this.binding.iconView.setPadding(0, 0, 0, 0);
                this.binding.iconView.setBackground(null);
                // For server games the subtitle field carries the image address handed to Glide.
                Glide.with(getContext()).load(game.subtitle).into(this.binding.iconView);
            }
            this.binding.labelView.setText(game.displayName);
            // Width is forced on every bind because the row layout does not know the screen size;
            // the cast assumes the row sits in a RecyclerView.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
            params.width = cardWidth;
            this.itemView.setLayoutParams(params);
        }
    }

    public static class TrendingGameAdapter extends MultiTypeAdapter<ChatRoomGame, TrendingGameHolder> {
        public TrendingGameAdapter() {
            // Only view type 0 is registered, so every item, including the "more" entry, uses the
            // same row layout.
            addTypeWithLayout(0, LayoutIds.item_trending_game_b, TrendingGameHolder.class);
        }
    }

    /**
     * Set only by attachTo; submitConfig dereferences it, so attachTo must run first.
     */
    public RoomListBinding binding;

    @Override
    public void submitConfig(GameConfig config) {
        // Fewer than three trending games hides the whole section rather than showing a partial
        // strip.
        if (config == null || config.trendingList.size() < 3) {
            this.binding.rootLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.rootLayout.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = this.binding.recyclerView;
        TrendingGameAdapter trendingGameAdapter = new TrendingGameAdapter();
        // The size is at least 3 here, so the min always yields 3. The first three games are
        // copied into a new list, so the add below does not change the config's list.
        List<ChatRoomGame> trending = new ArrayList(config.trendingList.subList(0, Math.min(config.trendingList.size(), 3)));
        // The appended "more" item makes four cards, matching the quarter-width card size.
        trending.add(ChatRoomGame.createMoreGame());
        trendingGameAdapter.addAll(trending);
        // One shared listener handles both real games and the "more" entry.
        trendingGameAdapter.setItemClickListener(TrendingGameOrMoreClickListener.INSTANCE);
        recyclerView.setAdapter(trendingGameAdapter);
        // Orientation 0 is horizontal. A new adapter and layout manager are set on each call,
        // replacing the previous contents.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.rootLayout.getContext(), 0, false));
    }

    @Override
    public void attachTo(ViewGroup container) {
        // Once the binding exists, repeated calls are ignored, so the section is inflated and
        // added to a container only once.
        if (this.binding != null) {
            return;
        }
        // Inflated without a parent; the view is added to the container only after all required
        // children are found.
        View view = LayoutInflater.from(container.getContext()).inflate(LayoutIds.chat_layout_trending_game_b, null);
        int id = ViewIds.iv_game_icon_left;
        SafeRoundImageView leftIcon = (SafeRoundImageView) view.findViewById(id);
        if (leftIcon != null) {
            id = ViewIds.iv_game_icon_right;
            SafeRoundImageView rightIcon = (SafeRoundImageView) view.findViewById(id);
            if (rightIcon != null) {
                id = ViewIds.left_group;
                Group leftGroup = (Group) view.findViewById(id);
                if (leftGroup != null) {
                    id = ViewIds.right_group;
                    Group rightGroup = (Group) view.findViewById(id);
                    if (rightGroup != null) {
                        id = ViewIds.rv_game_list;
                        RecyclerView gameList = (RecyclerView) view.findViewById(id);
                        if (gameList != null) {
                            id = ViewIds.tv_game_cnt_left;
                            TextDrawableView leftCount = (TextDrawableView) view.findViewById(id);
                            if (leftCount != null) {
                                id = ViewIds.tv_game_cnt_right;
                                TextDrawableView rightCount = (TextDrawableView) view.findViewById(id);
                                if (rightCount != null) {
                                    id = ViewIds.tv_game_name_left;
                                    TextView leftName = (TextView) view.findViewById(id);
                                    if (leftName != null) {
                                        id = ViewIds.tv_game_name_right;
                                        TextView rightName = (TextView) view.findViewById(id);
                                        if (rightName != null) {
                                            id = ViewIds.view_bg_left;
                                            View leftBackground = view.findViewById(id);
                                            if (leftBackground != null) {
                                                id = ViewIds.view_bg_right;
                                                View rightBackground = view.findViewById(id);
                                                if (rightBackground != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's root element must be one.
                                                    this.binding = new RoomListBinding((ConstraintLayout) view, leftIcon, rightIcon, leftGroup,
                                                            rightGroup, gameList, leftCount, rightCount, leftName, rightName, leftBackground, rightBackground);
                                                    container.addView(view);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id still holds the missing view's id, which is turned
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
