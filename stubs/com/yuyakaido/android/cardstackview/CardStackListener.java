// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.x), not served by the registry.
// Written from the app's caller (com/video/live/ui/explore/matching/MatchingFragment).
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Told about the top card: dragged, swiped away, drag cancelled, shown and hidden. */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
