// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.x), not served by the registry.
// Written from the app's caller (com/video/live/ui/explore/matching/MatchingFragment).
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.internal.CardStackSetting;
import com.yuyakaido.android.cardstackview.internal.CardStackState;

/**
 * Lays out the adapter's items as a stack: the top card ({@code topPosition}) over up to
 * visibleCount - 1 smaller cards. Dragging moves and tilts the top card; let go beyond the swipe
 * threshold it flies out (onCardSwiped) and the next card comes up, otherwise it returns
 * (onCardCanceled). smoothScrollToPosition(top + 1) swipes the top card away by code, as the
 * {@link SwipeAnimationSetting} says.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private final CardStackSetting setting = new CardStackSetting();
    private final CardStackState state = new CardStackState();
    private RecyclerView recyclerView;
    private ValueAnimator animator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public CardStackSetting getCardStackSetting() {
        return setting;
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        setting.swipeAnimationSetting = swipeAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State rvState) {
        layoutCards(recycler);
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (state.topPosition > count) {
            state.topPosition = count;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        float density = context.getResources().getDisplayMetrics().density;
        int last = Math.min(count, state.topPosition + setting.visibleCount) - 1;
        // bottom card first, so the top card is drawn last
        for (int position = last; position >= state.topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, left, top, right, bottom);
            int index = position - state.topPosition;
            float progress = Math.min(1f, ratio());
            if (index == 0) {
                card.setTranslationX(state.dx);
                card.setTranslationY(state.dy);
                card.setScaleX(1f);
                card.setScaleY(1f);
                card.setRotation(getWidth() == 0 ? 0f : state.dx / getWidth() * setting.maxDegree);
            } else {
                // cards below move up one step as the top card leaves
                float step = index - progress;
                float scale = (float) Math.pow(setting.scaleInterval, step);
                float offset = setting.translationInterval * density * step;
                card.setRotation(0f);
                card.setScaleX(scale);
                card.setScaleY(scale);
                card.setTranslationX(setting.stackFrom == StackFrom.Left ? -offset
                        : setting.stackFrom == StackFrom.Right ? offset : 0f);
                card.setTranslationY(setting.stackFrom == StackFrom.Top ? -offset
                        : setting.stackFrom == StackFrom.Bottom ? offset : 0f);
            }
        }
    }

    /** How far the top card is dragged, as a share of the swipe threshold distance. */
    private float ratio() {
        if (getWidth() == 0 || getHeight() == 0) {
            return 0f;
        }
        float x = Math.abs(state.dx) / (getWidth() * setting.swipeThreshold);
        float y = Math.abs(state.dy) / (getHeight() * setting.swipeThreshold);
        return Math.max(x, y);
    }

    private Direction direction() {
        if (Math.abs(state.dx) >= Math.abs(state.dy)) {
            return state.dx < 0 ? Direction.Left : Direction.Right;
        }
        return state.dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private boolean canDrag() {
        return state.topPosition < getItemCount() && setting.swipeableMethod.canSwipeManually()
                && (state.status == CardStackState.Status.Idle || state.status == CardStackState.Status.Dragging);
    }

    @Override
    public boolean canScrollHorizontally() {
        return setting.canScrollHorizontal && canDrag();
    }

    @Override
    public boolean canScrollVertically() {
        return setting.canScrollVertical && canDrag();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State rvState) {
        return drag(-dx, 0, recycler) ? dx : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State rvState) {
        return drag(0, -dy, recycler) ? dy : 0;
    }

    private boolean drag(float dx, float dy, RecyclerView.Recycler recycler) {
        if (!canDrag()) {
            return false;
        }
        state.status = CardStackState.Status.Dragging;
        state.dx += dx;
        state.dy += dy;
        layoutCards(recycler);
        if (listener != null && (state.dx != 0 || state.dy != 0)) {
            listener.onCardDragging(direction(), Math.min(1f, ratio()));
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE || state.status != CardStackState.Status.Dragging) {
            return;
        }
        if (ratio() >= 1f && setting.directions.contains(direction())) {
            state.status = CardStackState.Status.ManualSwipeAnimating;
            flyOut(direction(), Duration.Normal.duration);
        } else {
            animateBack();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position <= getItemCount()) {
            cancelAnimator();
            state.topPosition = position;
            state.dx = 0;
            state.dy = 0;
            state.status = CardStackState.Status.Idle;
            requestLayout();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State rvState, int position) {
        if (position == state.topPosition + 1 && state.topPosition < getItemCount()
                && state.status == CardStackState.Status.Idle
                && setting.swipeableMethod.canSwipeAutomatically()) {
            SwipeAnimationSetting swipe = setting.swipeAnimationSetting;
            state.status = CardStackState.Status.AutomaticSwipeAnimating;
            flyOut(swipe.direction, swipe.duration);
        } else if (position != state.topPosition) {
            scrollToPosition(position);
        }
    }

    private void flyOut(final Direction direction, int duration) {
        float endX = direction == Direction.Left ? -getWidth() * 1.5f
                : direction == Direction.Right ? getWidth() * 1.5f : state.dx;
        float endY = direction == Direction.Top ? -getHeight() * 1.5f
                : direction == Direction.Bottom ? getHeight() * 1.5f : state.dy;
        animate(endX, endY, duration, new Runnable() {
            @Override
            public void run() {
                View top = findViewByPosition(state.topPosition);
                if (listener != null && top != null) {
                    listener.onCardDisappeared(top, state.topPosition);
                }
                state.topPosition++;
                state.dx = 0;
                state.dy = 0;
                state.status = CardStackState.Status.Idle;
                requestLayout();
                if (listener != null) {
                    listener.onCardSwiped(direction);
                }
                if (recyclerView != null && listener != null) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            View next = findViewByPosition(state.topPosition);
                            if (next != null) {
                                listener.onCardAppeared(next, state.topPosition);
                            }
                        }
                    });
                }
            }
        });
    }

    private void animateBack() {
        animate(0f, 0f, Duration.Normal.duration, new Runnable() {
            @Override
            public void run() {
                state.status = CardStackState.Status.Idle;
                if (listener != null) {
                    listener.onCardCanceled();
                }
            }
        });
    }

    private void animate(final float toX, final float toY, int duration, final Runnable end) {
        cancelAnimator();
        final float fromX = state.dx;
        final float fromY = state.dy;
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration(duration);
        if (state.status == CardStackState.Status.AutomaticSwipeAnimating && setting.swipeAnimationSetting.interpolator != null) {
            va.setInterpolator(setting.swipeAnimationSetting.interpolator);
        }
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                state.dx = fromX + (toX - fromX) * t;
                state.dy = fromY + (toY - fromY) * t;
                requestLayout();
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    end.run();
                }
            }
        });
        animator = va;
        va.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
