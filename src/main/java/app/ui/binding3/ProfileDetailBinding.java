/*
 * Binds a menu of option rows rooted in a LinearLayout, keeping references to the rows for games,
 * coins, gifts, level, settings, store, transfer and the worker signup, the divider views next to
 * some of them, a game icon, a wrapper for dynamic options and a like counter row. Callers show,
 * hide or fill entries through these fields, and getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProfileDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * dynamicOptionsWrapper is a LinearLayout, so entries added to it at runtime are laid out in
     * insertion order along its orientation.
     */
    @NonNull
    public final LinearLayout dynamicOptionsWrapper;

    @NonNull
    public final ImageView gameIconIv;

    /**
     * gameLineView is typed as a plain View, so only generic View operations such as visibility
     * changes are available on it without a cast.
     */
    @NonNull
    public final View gameLineView;

    @NonNull
    public final LinearLayout mineBecomePtWorker;

    /**
     * This divider is held apart from mineBecomePtWorker, so hiding that row leaves the divider
     * showing; the two need their visibility set together.
     */
    @NonNull
    public final View mineBecomePtWorkerDivider;

    /**
     * The seven rows are kept as separate fields in their on-screen order. To hide a
     * row, set its own visibility; the dividers around it stay as they are.
     */
    @NonNull
    public final LinearLayout mineGames;

    @NonNull
    public final LinearLayout mineGetCoins;

    @NonNull
    public final LinearLayout mineGifts;

    @NonNull
    public final LinearLayout mineLevel;

    @NonNull
    public final LinearLayout mineSetting;

    @NonNull
    public final LinearLayout mineStore;

    @NonNull
    public final LinearLayout mineTransfer;

    @NonNull
    public final View transferDivider;

    @NonNull
    public final LinearLayout userLikeLayout;

    @NonNull
    public final TextView userLikeTv;

    /**
     * The extraLayout argument sits between mineTransfer and transferDivider in the parameter
     * order but has no field; callers must still pass a non-null layout in that position.
     */
    public ProfileDetailBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout dynamicOptionsWrapper,
            @NonNull ImageView gameIconIv,
            @NonNull View gameLineView,
            @NonNull LinearLayout mineBecomePtWorker,
            @NonNull View mineBecomePtWorkerDivider,
            @NonNull LinearLayout mineGames,
            @NonNull LinearLayout mineGetCoins,
            @NonNull LinearLayout mineGifts,
            @NonNull LinearLayout mineLevel,
            @NonNull LinearLayout mineSetting,
            @NonNull LinearLayout mineStore,
            @NonNull LinearLayout mineTransfer,
            @NonNull LinearLayout extraLayout,
            @NonNull View transferDivider,
            @NonNull LinearLayout userLikeLayout,
            @NonNull TextView userLikeTv) {
        this.rootLayout = rootLayout;
        this.dynamicOptionsWrapper = dynamicOptionsWrapper;
        this.gameIconIv = gameIconIv;
        this.gameLineView = gameLineView;
        this.mineBecomePtWorker = mineBecomePtWorker;
        this.mineBecomePtWorkerDivider = mineBecomePtWorkerDivider;
        this.mineGames = mineGames;
        this.mineGetCoins = mineGetCoins;
        this.mineGifts = mineGifts;
        this.mineLevel = mineLevel;
        this.mineSetting = mineSetting;
        this.mineStore = mineStore;
        this.mineTransfer = mineTransfer;
        this.transferDivider = transferDivider;
        this.userLikeLayout = userLikeLayout;
        this.userLikeTv = userLikeTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
