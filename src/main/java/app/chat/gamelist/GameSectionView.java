/*
 * Shows up to two trending games from a GameConfig in a TrendingGameWidget that attachTo builds
 * inside the given root. attachTo must run before submitConfig, because while holder is null
 * submitConfig does nothing. Each submit stores the config on the widget and then decides
 * visibility. A null config or an empty trending list hides the section. Otherwise the first slot
 * is always filled, and the second shows a game or a placeholder. Game taps and the other click go
 * to shared singleton listeners.
 */
package app.chat.gamelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.GameConfig;

import app.chat.DrawableIds;
import app.chat.trending.TrendingGameWidget;
import app.parser.AppUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GameSectionView extends GameSection {
    public TrendingGameWidget holder;

    @Override
    public void attachTo(ViewGroup viewGroup) {
        // Attaching again is ignored, so the widget and its listeners are built only once for each
        // instance.
        if (this.holder != null) {
            return;
        }
        this.holder = new TrendingGameWidget(viewGroup);
        TrendingGameWidget mHolder = this.holder;
        // Game taps go to TrendingGameClickListener, and the widget's plain click listener is
        // MoreGamesClickListener.
        TrendingGameClickListener l = TrendingGameClickListener.INSTANCE;
        mHolder.gameListener = l;
        TrendingGameWidget mHolder2 = this.holder;
        MoreGamesClickListener moreGamesListener = MoreGamesClickListener.INSTANCE;
        mHolder2.clickListener = moreGamesListener;
    }

    @Override
    public void submitConfig(GameConfig gameConfig) {
        TrendingGameWidget mHolder = this.holder;
        if (mHolder != null) {
            // The config is stored on the widget even when it is null, before any visibility
            // decision is made.
            mHolder.gameConfig = gameConfig;
            if (gameConfig != null) {
                List<ChatRoomGame> list = gameConfig.trendingList;
                // Only an empty list hides the section; a missing one still shows it
                if (list != null && list.isEmpty()) {
                    ViewGroup root = mHolder.binding.root;
                    root.setVisibility(View.GONE);
                    return;
                }
                ViewGroup root = mHolder.binding.root;
                root.setVisibility(View.VISIBLE);
                // When getGame(0) returns null, null is passed to Glide and to the name, and the
                // count shows 0.
                ChatRoomGame game = mHolder.getGame(0);
                Glide.with(AppUtils.getAppContext()).load(game != null ? game.subtitle : null).into(mHolder.binding.game1Icon);
                TextView textView = mHolder.binding.game1Name;
                textView.setText(game != null ? game.displayName : null);
                TextView game1CountView = mHolder.binding.game1UserCount;
                int i = game != null ? game.sortOrder : 0;
                Locale locale = Locale.US;
                // Formats the count as plain digits under Locale.US, with no grouping; for
                // example, sortOrder 1234 becomes "1234".
                String format = String.format(locale, "%s", Arrays.copyOf(new Object[]{String.valueOf(i)}, 1));
                game1CountView.setText(format);
                // With no second game, click2Iv becomes GONE, the second icon shows a placeholder,
                // and the name, count and mark become INVISIBLE, so they keep their layout space.
                ChatRoomGame game2 = mHolder.getGame(1);
                if (game2 != null) {
                    ImageView imageView = mHolder.binding.click2Iv;
                    imageView.setVisibility(View.VISIBLE);
                    // Glide.with(view) ties this load to the lifecycle of the screen holding the
                    // view, unlike the first slot's load through the application context.
                    Glide.with(mHolder.binding.game2Icon).load(game2.subtitle).into(mHolder.binding.game2Icon);
                    TextView game2NameView = mHolder.binding.game2Name;
                    game2NameView.setText(game2.displayName);
                    TextView game2CountView = mHolder.binding.game2UserCount;
                    String game2Count = String.format(locale, "%s", Arrays.copyOf(new Object[]{String.valueOf(game2.sortOrder)}, 1));
                    game2CountView.setText(game2Count);
                    TextView textView5 = mHolder.binding.game2Name;
                    textView5.setVisibility(View.VISIBLE);
                    TextView textView6 = mHolder.binding.game2UserCount;
                    textView6.setVisibility(View.VISIBLE);
                    ImageView game2MarkView = mHolder.binding.game2Mark;
                    game2MarkView.setVisibility(View.VISIBLE);
                    return;
                }
                ImageView click2View = mHolder.binding.click2Iv;
                click2View.setVisibility(View.GONE);
                Glide.with(mHolder.binding.game2Icon).load(DrawableIds.icon_game_placeholder).into(mHolder.binding.game2Icon);
                TextView game2NameView = mHolder.binding.game2Name;
                game2NameView.setVisibility(View.INVISIBLE);
                TextView game2CountView = mHolder.binding.game2UserCount;
                game2CountView.setVisibility(View.INVISIBLE);
                ImageView game2MarkView = mHolder.binding.game2Mark;
                game2MarkView.setVisibility(View.INVISIBLE);
                return;
            }
            // A null config hides the whole section.
            ViewGroup root = mHolder.binding.root;
            root.setVisibility(View.GONE);
        }
    }
}
