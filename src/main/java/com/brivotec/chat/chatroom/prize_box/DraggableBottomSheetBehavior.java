/*
 * Bottom sheet behavior whose drag handling can be switched off through the public draggable flag.
 * When the flag is false, touch interception, touch handling and nested scroll starts all return
 * false, so the sheet ignores user drags and nested scrolling. When it is true, each call goes to
 * BottomSheetBehavior unchanged. The flag is read only in these three methods, so changes made
 * from code, such as a new peek height, still apply.
 */
package com.brivotec.chat.chatroom.prize_box;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DraggableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
  public boolean draggable = true;

  public DraggableBottomSheetBehavior() {
  }

  public DraggableBottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent,
      @NonNull V child,
      MotionEvent event) {
    return draggable ?
        super.onInterceptTouchEvent(parent, child, event) :
        false;
  }

  @Override
  public boolean onTouchEvent(@NonNull CoordinatorLayout parent,
      @NonNull V child,
      MotionEvent event) {
    return draggable && super.onTouchEvent(parent, child, event);
  }

  @Override
  public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull V child,
      @NonNull View directTargetChild,
      @NonNull View target,
      int axes,
      int type) {
    return draggable
        && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
  }
}
