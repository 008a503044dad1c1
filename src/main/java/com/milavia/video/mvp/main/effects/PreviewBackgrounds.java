/*
 * Static lookup of drawable resources for preview cards, icons and add buttons, cycling through
 * six variants so each non-negative list position maps to a background.
 */
package com.milavia.video.mvp.main.effects;

import com.milavia.video.R;

public class PreviewBackgrounds {
    private static int[] cardBackgrounds = {
            R.drawable.mv_card_preview_bg1,
            R.drawable.mv_card_preview_bg2,
            R.drawable.mv_card_preview_bg3,
            R.drawable.mv_card_preview_bg4,
            R.drawable.mv_card_preview_bg5,
            R.drawable.mv_card_preview_bg6
    };

    private static int[] iconBackgrounds = {
            R.drawable.mv_icon_preview_bg1,
            R.drawable.mv_icon_preview_bg2,
            R.drawable.mv_icon_preview_bg3,
            R.drawable.mv_icon_preview_bg4,
            R.drawable.mv_icon_preview_bg5,
            R.drawable.mv_icon_preview_bg6
    };

    private static int[] addButtonBackgrounds = {
            R.drawable.mv_add_btn_bg1,
            R.drawable.mv_add_btn_bg2,
            R.drawable.mv_add_btn_bg3,
            R.drawable.mv_add_btn_bg4,
            R.drawable.mv_add_btn_bg5,
            R.drawable.mv_add_btn_bg6
    };

    private static int[] addRoundButtonBackgrounds = {
            R.drawable.mv_add_btn_round_bg1,
            R.drawable.mv_add_btn_round_bg2,
            R.drawable.mv_add_btn_round_bg3,
            R.drawable.mv_add_btn_round_bg4,
            R.drawable.mv_add_btn_round_bg5,
            R.drawable.mv_add_btn_round_bg6
    };

    /**
     * Position wraps by modulo: with six entries, position 7 gets the second drawable and position
     * 12 the first again, while a negative position gives a negative index and throws.
     */
    public static int cardBackground(int pos){
        return cardBackgrounds[pos % cardBackgrounds.length];
    }

    /**
     * Same wrap rule as cardBackground, returning the icon variant for the position.
     */
    public static int iconBackground(int pos){
        return iconBackgrounds[pos % cardBackgrounds.length];
    }

    /**
     * Same wrap rule, returning the add-button variant.
     */
    public static int addButtonBackground(int pos){
        return addButtonBackgrounds[pos % cardBackgrounds.length];
    }
}
