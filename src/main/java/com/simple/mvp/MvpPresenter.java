package com.simple.mvp;

import android.content.Context;

/**
 * Base presenter of the short-video screens: holds the attached view and its context between
 * attach and detach. Subclasses extend onAttach (calling super.onAttach first sets the view),
 * clearState (drop per-view state on detach) and onDestroy (release resources on detach).
 */
public abstract class MvpPresenter<T extends MvpView> {
    private T view;
    private Context context;

    public void attach(Context context, T view) {
        onAttach(context, view);
    }

    /** Same as {@link #attach}; older screens call it by this name. */
    public void attachView(Context context, T view) {
        attach(context, view);
    }

    /** Same as {@link #attach}. */
    public void init(Context context, T view) {
        attach(context, view);
    }

    /** Same as {@link #attach}; the home tabs' screens call it by this name. */
    public void onAttach(Context context, T view) {
        this.context = context;
        this.view = view;
    }

    public void detach() {
        clearState();
        onDestroy();
        this.view = null;
        this.context = null;
    }

    /** Same as {@link #detach}. */
    public void detachView() {
        detach();
    }

    /** Same as {@link #detach}. */
    public void release() {
        detach();
    }

    /** Drops state that belongs to the attached view; called on detach. */
    public void clearState() {
    }

    /** Releases resources; called on detach. */
    public void onDestroy() {
    }

    public T getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public boolean isAttached() {
        return isViewAttached();
    }
}
