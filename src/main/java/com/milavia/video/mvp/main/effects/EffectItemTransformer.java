package com.milavia.video.mvp.main.effects;

import android.view.View;

import com.milavia.video.mvp.main.effects.adapter.GalleryLayoutManager;

/**
 * Effect carousel look: the centred card is full size and opaque, its neighbours shrink and fade
 * with their distance from the centre.
 */
public class EffectItemTransformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float position) {
        float distance = Math.min(Math.abs(position), 2f);
        // 0 -> 1.0, ±1 -> 0.8, ±2 and beyond -> 0.6
        float scale = 1f - distance * 0.2f;
        item.setPivotX(item.getWidth() / 2.f);
        item.setPivotY(item.getHeight() / 2.f);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(1f - distance * 0.25f);
    }
}
