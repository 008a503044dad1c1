/*
 * Shrinks carousel tiles the farther they are from the center position, scaling each about its own
 * center.
 */
package com.milavia.video.mvp.main.recorder.filter;

import android.view.View;

import com.milavia.video.mvp.main.effects.adapter.GalleryLayoutManager;

public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {

  @Override public void transformItem(GalleryLayoutManager layoutManager, View item, float position) {
    // Position 0 gives full size, ±1 gives 0.7 and ±2 gives 0.4.
    float scale = 1 - Math.abs(position) * 0.3f;

    item.setPivotX(item.getWidth() / 2.f);
    item.setPivotY(item.getHeight() / 2.f);
    item.setScaleX(scale);
    item.setScaleY(scale);
  }
}
