// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.x), not served by the registry.
// Written from the app's caller (com/video/live/ui/explore/matching/MatchingFragment).
package com.yuyakaido.android.cardstackview.internal;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.List;

/** Look and behaviour of a card stack. */
public class CardStackSetting {
    public StackFrom stackFrom = StackFrom.None;
    public int visibleCount = 3;
    /** Offset in dp between stacked cards. */
    public float translationInterval = 8f;
    /** Scale of each card below the top one, relative to the card above (0..1). */
    public float scaleInterval = 0.95f;
    /** Share of the card's width/height a drag must reach to swipe the card away (0..1). */
    public float swipeThreshold = 0.3f;
    /** Rotation in degrees of a card dragged its full width. */
    public float maxDegree = 20f;
    public List<Direction> directions = Direction.HORIZONTAL;
    public boolean canScrollHorizontal = true;
    public boolean canScrollVertical = true;
    public SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    public SwipeAnimationSetting swipeAnimationSetting =
            new SwipeAnimationSetting(Direction.Right, com.yuyakaido.android.cardstackview.Duration.Normal.duration,
                    new android.view.animation.AccelerateInterpolator());
    public Interpolator overlayInterpolator = new LinearInterpolator();
}
