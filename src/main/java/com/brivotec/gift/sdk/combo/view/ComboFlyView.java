/*
 * Abstract row view for one sender's gift combo. Each constructor calls initView right after the
 * superclass constructor returns, so a subclass inflates its views before its own field
 * initializers and constructor body run. A row is keyed by makeIdentifier, and a registered
 * RemovedListener receives that key through onRemoved.
 */
package com.brivotec.gift.sdk.combo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

public abstract class ComboFlyView extends LinearLayout {

    public RemovedListener removedListener;

    public ComboFlyView(Context context) {
        super(context);
        initView(context);
    }

    public ComboFlyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ComboFlyView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Joins the user id and gift id with an underscore, so user "u7" with gift 12 gives "u7_12",
     * and the same sender and gift always map to the same key.
     */
    public static String makeIdentifier(String uid, int gid) {
        return uid + "_" + gid;
    }

    public void setRemovedListener(RemovedListener removedListener) {
        this.removedListener = removedListener;
    }

    public abstract void bindData(User user, Gift gift);

    public abstract int getLayoutId();

    /**
     * Runs from the base constructor, so an implementation cannot rely on its own class's field
     * initializers having run yet.
     */
    public abstract void initView(Context context);

    public abstract void startAnimation();

    public abstract void showCombo(int count, long duration);

    public abstract String getViewIdentifier();

    public interface RemovedListener {
        void onRemoved(String identifier);
    }
}
