// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.x), not served by the registry.
// Written from the app's caller (com/video/live/ui/explore/matching/MatchingFragment).
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView showing its items as a stack of cards laid out by a {@link CardStackLayoutManager};
 * the top card is dragged with the finger or swiped by code. Flings are left to the layout manager
 * (a released card either swipes away or returns).
 */
public class CardStackView extends RecyclerView {

    public CardStackView(@NonNull Context context) {
        this(context, null);
    }

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
