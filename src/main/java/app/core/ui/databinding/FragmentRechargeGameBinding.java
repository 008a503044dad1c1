package app.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

/**
 * Holds the views of fragment_recharge_game: the game-coin balance, the rate line, the four fixed
 * exchange items with their buttons, the custom exchange button and the help link.
 * RechargeGameFragment looks the views up and builds it by hand.
 */
public final class FragmentRechargeGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgExchangeItem1;

    @NonNull
    public final View bgExchangeItem2;

    @NonNull
    public final View bgExchangeItem3;

    @NonNull
    public final View bgExchangeItem4;

    @NonNull
    public final View bgExchangeItem5;

    @NonNull
    public final TextDrawableView btnExchangeCoinItem1;

    @NonNull
    public final TextDrawableView btnExchangeCoinItem2;

    @NonNull
    public final TextDrawableView btnExchangeCoinItem3;

    @NonNull
    public final TextDrawableView btnExchangeCoinItem4;

    @NonNull
    public final TextView btnExchangeCoinItem5;

    @NonNull
    public final ConstraintLayout clBottomCoinBackground;

    @NonNull
    public final TextDrawableView tdvGameCoinCnt;

    @NonNull
    public final TextDrawableView tvExchange1Coin;

    @NonNull
    public final TextDrawableView tvExchangeCoinItem1;

    @NonNull
    public final TextDrawableView tvExchangeCoinItem2;

    @NonNull
    public final TextDrawableView tvExchangeCoinItem3;

    @NonNull
    public final TextDrawableView tvExchangeCoinItem4;

    @NonNull
    public final TextView tvExchangeEqual;

    @NonNull
    public final TextDrawableView tvExchangeNCoin;

    @NonNull
    public final TextDrawableView tvHelpCenter;

    @NonNull
    public final View viewBottomHolder;

    public FragmentRechargeGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgExchangeItem1,
            @NonNull View bgExchangeItem2,
            @NonNull View bgExchangeItem3,
            @NonNull View bgExchangeItem4,
            @NonNull View bgExchangeItem5,
            @NonNull TextDrawableView btnExchangeCoinItem1,
            @NonNull TextDrawableView btnExchangeCoinItem2,
            @NonNull TextDrawableView btnExchangeCoinItem3,
            @NonNull TextDrawableView btnExchangeCoinItem4,
            @NonNull TextView btnExchangeCoinItem5,
            @NonNull ConstraintLayout clBottomCoinBackground,
            @NonNull TextDrawableView tdvGameCoinCnt,
            @NonNull TextDrawableView tvExchange1Coin,
            @NonNull TextDrawableView tvExchangeCoinItem1,
            @NonNull TextDrawableView tvExchangeCoinItem2,
            @NonNull TextDrawableView tvExchangeCoinItem3,
            @NonNull TextDrawableView tvExchangeCoinItem4,
            @NonNull TextView tvExchangeEqual,
            @NonNull TextDrawableView tvExchangeNCoin,
            @NonNull TextDrawableView tvHelpCenter,
            @NonNull View viewBottomHolder) {
        this.rootView = rootView;
        this.bgExchangeItem1 = bgExchangeItem1;
        this.bgExchangeItem2 = bgExchangeItem2;
        this.bgExchangeItem3 = bgExchangeItem3;
        this.bgExchangeItem4 = bgExchangeItem4;
        this.bgExchangeItem5 = bgExchangeItem5;
        this.btnExchangeCoinItem1 = btnExchangeCoinItem1;
        this.btnExchangeCoinItem2 = btnExchangeCoinItem2;
        this.btnExchangeCoinItem3 = btnExchangeCoinItem3;
        this.btnExchangeCoinItem4 = btnExchangeCoinItem4;
        this.btnExchangeCoinItem5 = btnExchangeCoinItem5;
        this.clBottomCoinBackground = clBottomCoinBackground;
        this.tdvGameCoinCnt = tdvGameCoinCnt;
        this.tvExchange1Coin = tvExchange1Coin;
        this.tvExchangeCoinItem1 = tvExchangeCoinItem1;
        this.tvExchangeCoinItem2 = tvExchangeCoinItem2;
        this.tvExchangeCoinItem3 = tvExchangeCoinItem3;
        this.tvExchangeCoinItem4 = tvExchangeCoinItem4;
        this.tvExchangeEqual = tvExchangeEqual;
        this.tvExchangeNCoin = tvExchangeNCoin;
        this.tvHelpCenter = tvHelpCenter;
        this.viewBottomHolder = viewBottomHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
