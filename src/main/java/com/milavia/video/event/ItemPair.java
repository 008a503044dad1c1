package com.milavia.video.event;

import com.syvano.HomeData;

/**
 * EventBus event of a language switch: first is the home data loaded for the new language (its
 * code and banner groups); the main screen passes it on to its tabs so they reload.
 */
public class ItemPair {
    public final HomeData first;

    public ItemPair(HomeData first) {
        this.first = first;
    }
}
