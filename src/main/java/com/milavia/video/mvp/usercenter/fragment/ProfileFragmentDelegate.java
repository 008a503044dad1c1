/*
 * Base for behaviour that ProfileFragment hands to a delegate. The fragment's lifecycle and event
 * hooks are empty here for subclasses to override, and the helpers reach views, strings, context
 * and activity through the fragment.
 */
package com.milavia.video.mvp.usercenter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.milavia.video.app.AlaskaApp;
import com.milavia.video.event.ItemPair;

public abstract class ProfileFragmentDelegate {
    protected ProfileFragment fragment;

    public ProfileFragmentDelegate(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    public abstract int getLayoutId();

    public <V extends View> V findView(int id) {
        return fragment.findView(id);
    }

    public void onItemPair(ItemPair itemPair) {

    }

    /** Shows the already inflated layout again, reset to its first state. */
    public void resetAndShow() {

    }

    public void onVisibilityChanged(boolean visible) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onNewIntent(Intent intent) {

    }

    /**
     * Once the fragment is detached from its activity, the string comes from the application
     * instead, so the call still works after detach.
     */
    public String getStringSafe(int id) {
        if (fragment.getActivity() != null) return fragment.getString(id);
        return AlaskaApp.getInstance().getString(id);
    }

    public void onInit() {

    }

    /**
     * Falls back to the application when there is no fragment or the fragment has no context.
     */
    public Context getContextSafe() {
        if (fragment != null && fragment.getContext() != null) {
            return fragment.getContext();
        }
        return AlaskaApp.getInstance();
    }

    /**
     * Unlike the other helpers, this one has no fallback: it returns null without a fragment or
     * once it is detached, so callers must check.
     */
    public Activity getActivitySafe() {
        return fragment != null ? fragment.getActivity() : null;
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onDestroyView() {

    }

    public void onDestroy() {

    }

    public void onLowMemory() {

    }
}
