/*
 * Provides a bag page for the chat gift panel on top of BagPageFragment, with an optional title
 * and room info. It caches looked-up views by id until the view is destroyed. Every base data load
 * is followed by emptying the inherited gift list.
 */
package com.brivotec.chat.gift.view;

import android.view.View;

import app.gift.send.roominfo.RoomInfo;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.gift.sdk.page.bag.BagPageFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ChatGiftBaggageFragment extends BagPageFragment {
    public static final String TYPE_TOOL_GIFT = "tool";
    public static final Companion Companion = new Companion(null);
    /**
     * Maps an Integer view id to the View found under getView(). It is created lazily on first
     * lookup and emptied in onDestroyView, so views from a destroyed hierarchy are not handed out
     * again.
     */
    public HashMap cachedViews;
    public final CharSequence title;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching when the fragment has no view yet. A null lookup result is
     * stored, but the next call will search again because a null hit counts as a miss.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), found);
        return found;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public String getTitle() {
        String text;
        CharSequence charSequence = this.title;
        // A null title becomes the empty string, so callers never receive null.
        return (charSequence == null || (text = charSequence.toString()) == null) ? "" : text;
    }

    public ChatGiftBaggageFragment(CharSequence charSequence, RoomInfo roomInfo) {
        this.title = charSequence;
        this.roomProvider = roomInfo;
    }

    /**
     * Bit 1 of mask replaces the title with "" and bit 2 replaces the room info with null. For
     * example, mask 3 from the no-argument constructor yields ("", null).
     */
    public ChatGiftBaggageFragment(CharSequence charSequence, RoomInfo roomInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : charSequence, (mask & 2) != 0 ? null : roomInfo);
    }

    public ChatGiftBaggageFragment(CharSequence charSequence) {
        this(charSequence, null, 2, null);
    }

    public ChatGiftBaggageFragment() {
        this(null, null, 3, null);
    }

    @Override
    public void loadData() {
        // The base load runs first; the inherited gifts list is then cleared if it exists.
        super.loadData();
        List<Gift> currentGifts = this.gifts;
        if (currentGifts != null) {
            currentGifts.clear();
        }
    }
}
