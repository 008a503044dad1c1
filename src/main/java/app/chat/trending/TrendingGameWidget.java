/*
 * Builds a trending games strip: it inflates a layout, binds its views into
 * ChatLayoutTrendingGameABinding, hides the strip and adds it to the given parent. The two game
 * cards send taps to gameListener with the game at index 0 or 1 of gameConfig's trending list, or
 * null when that entry is missing. The more card passes the more label view to clickListener. Both
 * listeners and gameConfig are public fields read at tap time, so they can be set after
 * construction. Card sizes come from static values based on the screen width.
 */
package app.chat.trending;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.GameConfig;
import com.brivotec.view.SafeRoundImageView;

import app.util2.DeviceInfo;
import app.callback.ClickListener;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.databinding.ChatLayoutTrendingGameABinding;
import app.parser.AppUtils;

import java.util.Locale;

public final class TrendingGameWidget {
    /**
     * Four gaps of 8 dp, which is 96 px when one dp is 3 px.
     */
    public static final int SPACING = AppUtils.dpToPx(8) * 4;
    /**
     * Splits the width left after spacing into five columns: a 1080 px screen with 96 px of
     * spacing gives (1080 - 96) / 5 = 196.8 px.
     */
    public static final float CARD_WIDTH = (DeviceInfo.getScreenWidth() - SPACING) / 5f;
    /**
     * Height is 70% of a column width, about 137.76 px in that example.
     */
    public static final float CARD_HEIGHT = CARD_WIDTH * 0.7f;
    public final ChatLayoutTrendingGameABinding binding;
    public GameConfig gameConfig;
    public ClickListener<ChatRoomGame> gameListener;
    public View.OnClickListener clickListener;

    public TrendingGameWidget(@NonNull ViewGroup attachTo) {
        // Inflated without a parent, so the root's layout attributes do not become layout params;
        // addView at the end attaches it with the parent's defaults.
        View enterGameView = View.inflate(attachTo.getContext(), LayoutIds.chat_layout_trending_game_a, null);
        ImageView click1Iv = findRequiredView(enterGameView, ViewIds.click_1_iv);
        ImageView click2Iv = findRequiredView(enterGameView, ViewIds.click_2_iv);
        ImageView game1Mark = findRequiredView(enterGameView, ViewIds.game_1_mark);
        TextView game1NameTv = findRequiredView(enterGameView, ViewIds.game_1_name_tv);
        SafeRoundImageView game1Riv = findRequiredView(enterGameView, ViewIds.game_1_riv);
        TextView game1UserCountTv = findRequiredView(enterGameView, ViewIds.game_1_user_count_tv);
        ImageView game2Mark = findRequiredView(enterGameView, ViewIds.game_2_mark);
        TextView game2NameTv = findRequiredView(enterGameView, ViewIds.game_2_name_tv);
        SafeRoundImageView game2Riv = findRequiredView(enterGameView, ViewIds.game_2_riv);
        TextView game2UserCountTv = findRequiredView(enterGameView, ViewIds.game_2_user_count_tv);
        ImageView moreGameIv = findRequiredView(enterGameView, ViewIds.more_game_iv);
        SafeRoundImageView moreGameRiv = findRequiredView(enterGameView, ViewIds.more_game_riv);
        TextView moreTv = findRequiredView(enterGameView, ViewIds.more_tv);
        binding = new ChatLayoutTrendingGameABinding((ConstraintLayout) enterGameView, click1Iv, click2Iv,
                game1Mark, game1NameTv, game1Riv, game1UserCountTv, game2Mark, game2NameTv, game2Riv,
                game2UserCountTv, moreGameIv, moreGameRiv, moreTv);
        // The strip starts hidden, and this class never makes it visible.
        binding.getRoot().setVisibility(View.GONE);
        binding.game1Riv.setOnClickListener(v -> {
            if (gameListener != null) {
                // The game is looked up at tap time, so a tap before any config is loaded passes
                // null with index 0.
                gameListener.onClick(getGame(0), 0);
            }
        });
        binding.game2Riv.setOnClickListener(v -> {
            if (gameListener != null) {
                gameListener.onClick(getGame(1), 1);
            }
        });
        binding.moreGameRiv.setOnClickListener(v -> {
            if (clickListener != null) {
                // The listener receives moreTv, not the card view that was tapped.
                clickListener.onClick(binding.moreTv);
            }
        });
        // The game cards take two columns each and the more card takes one, so the three fill the
        // five columns; each card is two column heights tall, about 393 by 275 px in the earlier
        // example.
        resizeCard(binding.game1Riv, 2);
        resizeCard(binding.game2Riv, 2);
        resizeCard(binding.moreGameRiv, 1);
        attachTo.addView(enterGameView);
    }

    // Fails with the resource name when the inflated layout lacks a required view
    private static <T extends View> T findRequiredView(View root, int id) {
        T found = root.findViewById(id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    public final ChatRoomGame getGame(int index) {
        ChatRoomGame game = null;
        // Returns null when the config or its list is missing, or when the index is at or beyond
        // the list size.
        if (!(this.gameConfig == null || this.gameConfig.trendingList == null || this.gameConfig.trendingList.size() <= index)) {
            game = this.gameConfig.trendingList.get(index);
        }
        return game;
    }

    public static String formatCount(int userCount) {
        // Gives the plain decimal digits of the count, so 1500 becomes "1500"; Locale.US keeps the
        // result the same on any device locale.
        return String.format(Locale.US, "%s", new Object[]{String.valueOf(userCount)});
    }

    public final void resizeCard(View target, int spanSize) {
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // The cast truncates the float toward zero: 196.8 * 2 = 393.6 becomes 393.
        layoutParams.width = (int) (CARD_WIDTH * ((float) spanSize));
        layoutParams.height = (int) (CARD_HEIGHT * 2.0f);
        target.setLayoutParams(layoutParams);
    }
}
