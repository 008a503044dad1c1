/*
 * Presenter base that ties each presenter to the app's NetworkMonitor and to an application-level
 * context. The monitor is fetched from AlaskaApp when the presenter is built and drives isReady.
 * attach stores a fresh ContextHolder on every call, and detach passes the presenter to
 * ReleaseHelper before the base detach runs.
 */
package com.milavia.video.base;

import android.content.Context;

import com.milavia.video.app.AlaskaApp;
import com.milavia.video.network.NetworkMonitor;
import com.brivotec.utils.ReleaseHelper;
import com.simple.mvp.MvpPresenter;
import com.simple.mvp.MvpView;

public abstract class BasePresenter<T extends MvpView> extends MvpPresenter<T> {
    protected ContextHolder contextHolder;
    protected NetworkMonitor appComponent;

    public  BasePresenter() {
        appComponent = AlaskaApp.getInstance().getAppComponent();


    }

    @Override
    public void detach() {
        ReleaseHelper.release(this);
        super.detach();
    }

    @Override
    public void attach(Context context, T mvpView) {
        super.attach(context, mvpView);

        // The application context is stored, never the passed one, and AlaskaApp stands in when
        // context is null.
        setContextHolder(new ContextHolder((context == null ? AlaskaApp.getInstance() : context.getApplicationContext())));
    }

    public void setContextHolder(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;

    }

    public boolean isReady() {
        // With no monitor the presenter counts as ready.
        if (appComponent != null) {
            return appComponent.isConnected();
        }
        return true;
    }

    public static class ContextHolder {
        Context context;

        public ContextHolder(Context context) {
            this.context = context;
        }
    }
}
