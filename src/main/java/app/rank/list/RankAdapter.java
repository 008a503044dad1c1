/*
 * RecyclerView adapter for a room leaderboard. Position 0 uses a header layout whose holder also
 * carries an update-time text and the room coin total; these are filled from rankInfo and
 * currentCoins after the normal item binding. Every other position uses the plain row layout,
 * where attachItem fills the index, avatar, name, coins, level, badge, family tag and taillights
 * from a RoomRankItem. Both generic onBindViewHolder overloads funnel into the typed one, so the
 * header extras are applied whichever bind path runs.
 */
package app.rank.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.rank.bean.RoomRankItem;

import app.ChatRoomManager;
import app.VipBadgeHolder;
import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.profile.TaillightBar;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import chat.room.effect.TextColorHelper;
import app.time.DateFormats;
import app.parser.AppUtils;
import app.rank.model.RoomRank;
import d.a.n1.recycler.ItemAdapter;
import app.user.UserSession;

import java.util.Date;
import java.util.Locale;

import com.bumptech.glide.Glide;
public class RankAdapter extends ItemAdapter {
    /**
     * This format string is read once from app resources when the class loads. It is filled with
     * an item's ranking for positions 1 and 2.
     */
    public static String rankTopTitle = AppUtils.getAppContext().getString(StringResources.rank_top);

    /**
     * Header data that should be set before position 0 is bound. A null rankInfo only skips the
     * update-time text.
     */
    public RoomRank rankInfo;
    /** coins the room collected in the rank's time span, shown on the top row */
    public long currentCoins;

    /**
     * Runs the base binding first, then fills the header-only views. For any position other than
     * 0, or a null holder, it stops after the base binding.
     */
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position != 0 || holder == null) {
            return;
        }

        RoomRank info = rankInfo;
        long currentTime = currentCoins;
        if (holder.timeText != null && info != null) {
            // updatedTime is in seconds, and multiplying by 1000L in long arithmetic gives
            // milliseconds for Date without int overflow; for example, 86400 becomes 86400000.
            int second = info.getUpdatedTime();
            holder.timeText.setText(AppUtils.getAppContext().getString(StringResources.rank_update_time, DateFormats.getDateTimeFormat().format(new Date(second * 1000L))));
        }

        if (holder.roomCoinsText != null) {
            // The value shown here is currentCoins, formatted as a count.
            holder.roomCoinsText.setText(ChatRoomMenuHelper.formatCount(currentTime));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the header layout into a TopItemViewHolder, and any other type
        // inflates a plain row. Both are ItemViewHolder, which the casts in the generic overloads
        // rely on.
        return viewType == 0 ? new TopItemViewHolder(inflate(LayoutIds.room_rank_top_item, parent)) : new ItemViewHolder(inflate(LayoutIds.room_rank_item, parent));
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is a header; all other positions share type 1.
        return position == 0 ? 0 : 1;
    }

    // Both generic entry points route to the typed binding above.
    @Override
    public void onBindViewHolder(app.ui.holder.ItemViewHolder holder, int position) {
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public static class TopItemViewHolder extends ItemViewHolder {

        public TopItemViewHolder(View itemView) {
            super(itemView);
            // Here the header replaces the row fields with its own IDs and adds the time and
            // room-coin views. Fields it does not set, such as indexText, keep whatever the row
            // constructor's lookup returned in this layout.
            timeText = (TextView) findView(ViewIds.rank_top_time);
            roomCoinsText = (TextView) findView(ViewIds.rank_top_room_coins);
            avatarView = (ImageView) findView(ViewIds.rank_top_avatar);
            nameText = (TextView) findView(ViewIds.rank_top_name);
            coinsText = (TextView) findView(ViewIds.rank_top_coins);
        }
    }

    public static class ItemViewHolder extends app.ui.holder.ItemViewHolder<RoomRankItem> {
        public TextView indexText;
        public ImageView avatarView;
        public TextView nameText;
        public TextView coinsText;
        public TextView timeText;
        /**
         * Only TopItemViewHolder sets timeText and roomCoinsText, so they stay null in plain rows
         * and the header step skips them.
         */
        public TextView roomCoinsText;

        public TextView levelText;
        public final VipBadgeHolder userCard;
        public final TaillightBar badgeView;
        public TextView familyTagText;

        public ItemViewHolder(View itemView) {
            super(itemView);

            indexText = (TextView) findView(ViewIds.rank_item_index);
            avatarView = (ImageView) findView(ViewIds.rank_item_avatar);
            nameText = (TextView) findView(ViewIds.rank_item_name);
            coinsText = (TextView) findView(ViewIds.rank_item_coins);
            ImageView coinView = (ImageView) findView(ViewIds.iv_rank_item_coin);
            LinearLayout badgeContainer = (LinearLayout) findView(ViewIds.taillight_ll);

            levelText = (TextView) findView(ViewIds.tv_user_level);
            userCard = new VipBadgeHolder(itemView);
            badgeView = new TaillightBar(itemView, 5);
            familyTagText = (TextView) findView(ViewIds.tv_family_tag);
        }

        @Override
        public void attachItem(RoomRankItem item, int position) {
            Context context = getContext();
            if (indexText != null) {
                // Positions 1 and 2 get 9sp bold white text on bg_rank_index, formatted with
                // rankTopTitle. Every other position gets 15sp normal text in color_333333, with
                // no background and the bare ranking number.
                boolean topThree = (position == 1 || position == 2);
                int textSize = topThree ? 9 : 15;
                int textColor = topThree ? Color.WHITE : context.getResources().getColor(ColorRes2.color_333333);
                Drawable drawable = topThree ? context.getResources().getDrawable(DrawableIds.bg_rank_index) : null;
                String text = topThree ? String.format(Locale.US, rankTopTitle, item.getRanking()) : String.format(Locale.US, "%d", item.getRanking());
                indexText.setTextSize(textSize);
                indexText.setTextColor(textColor);
                indexText.setTypeface(Typeface.defaultFromStyle(topThree ? 1 : 0));
                indexText.setBackground(drawable);

                // For the row that UserSession reports as the current user, the plain ranking
                // replaces the formatted text. A ranking of 0, or of 99 or more, shows as 99+; for
                // example, 120 shows as 99+ and 7 shows as 7. The size, color and background set
                // above still apply.
                if (UserSession.INSTANCE.isCurrentUser(item.getUserIdString())) {
                    int ranking = item.getRanking();
                    indexText.setText(ranking >= 99 || ranking == 0 ? "99+" : String.valueOf(ranking));
                } else {
                    indexText.setText(text);
                }
            }
            // Unlike indexText, these views are used without null checks, so every layout bound
            // here must provide them.
            Glide.with(context).load(item.getIcon()).into(avatarView);
            nameText.setText(item.getName());
            TextColorHelper.INSTANCE.setTextColors(nameText, item.getUserNameColors(), ColorRes2.color_333333);
            coinsText.setText(ChatRoomMenuHelper.formatCount(item.getCoin()));
            AppUtils.setLevelView(levelText, item.getLevel());
            userCard.showBadge(item.getBadgeUrl());
            ChatRoomManager.getInstance().getTextStyler().applyTextStyle(familyTagText, item.getFamily(), "", "");

            badgeView.show(item.getTaillights());
        }
    }
}
