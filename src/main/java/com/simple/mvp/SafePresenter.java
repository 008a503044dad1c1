package com.simple.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base presenter of the MVP screens: it holds the context and the view it is attached to
 * (attach/onAttach) until it is detached (detach/onDetach/onDestroy).
 *
 * Built with a LifecycleOwner (an activity or fragment that is also the view), the presenter
 * attaches itself at once and detaches when the owner is destroyed.
 *
 * "Safe" means late answers cannot crash a closed screen: once the view is detached, getView()
 * (and getMvpView()) hand back a stand-in that implements the same view
 * interfaces and ignores every call, so a request callback that arrives after the screen is gone
 * does nothing. Presenters that must know use isViewAttached().
 *
 * attach and detach forward to onAttach and onDetach, which subclasses override.
 *
 * @param <V> the screen's view contract
 */
public class SafePresenter<V extends BattleMvpView> {

    private Context context;
    /** The attached view, null when detached; some callers read it directly. */
    public V view;
    /** Stand-in returned while detached; built from the interfaces of the last attached view. */
    private V detachedView;
    /** Owner whose context is used while none was given (a fragment has none before onAttach). */
    private LifecycleOwner owner;

    public SafePresenter() {
    }

    /**
     * Attaches view at once and detaches it when owner is destroyed. The context is the owner
     * itself (an activity) or, for a fragment, its context once it has one.
     */
    public SafePresenter(LifecycleOwner owner, V view) {
        this.owner = owner;
        attach(owner instanceof Context ? (Context) owner : null, view);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    detach();
                }
            }
        });
    }

    /**
     * Attaches the presenter to its host context and view. Forwards to onAttach(), which subclasses
     * may override as well.
     */
    public void attach(Context context, V view) {
        onAttach(context, view);
    }

    /** Stores the context and the view. */
    public void onAttach(Context context, V view) {
        this.context = context;
        this.view = view;
        this.detachedView = view == null ? null : createDetachedView(view);
    }

    /** Detaches the view; forwards to onDetach(), which subclasses override to release their work. */
    public void detach() {
        onDetach();
    }

    /** Drops the context and the view. */
    public void onDetach() {
        this.view = null;
        this.context = null;
        this.owner = null;
    }

    /** Called when the host is destroyed: the presenter lets go of its view and context. */
    public void onDestroy() {
        detach();
    }

    /** The attached view, or its no-op stand-in once detached (null if never attached). */
    public V getView() {
        return view != null ? view : detachedView;
    }

    /** Same as getView(). */
    public V getMvpView() {
        return getView();
    }

    /** The view really attached now, or null; for callers that need its concrete class. */
    public V getAttachedView() {
        return view;
    }

    /** The host context, or null when detached. */
    public Context getContext() {
        if (context == null && owner instanceof Fragment) {
            return ((Fragment) owner).getContext();
        }
        return context;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Attached and its host still running: false once detached or when the host activity is
     * finishing.
     */
    public boolean isActive() {
        if (!isViewAttached()) {
            return false;
        }
        Context host = getContext();
        return !(host instanceof Activity) || !((Activity) host).isFinishing();
    }

    /** A string of the host's resources; empty once detached (there is no context to read). */
    public String getString(int resId) {
        Context host = getContext();
        return host != null ? host.getString(resId) : "";
    }

    @SuppressWarnings("unchecked")
    private static <V> V createDetachedView(V view) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            collectInterfaces(c, interfaces);
        }
        return (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), new DetachedViewHandler());
    }

    private static void collectInterfaces(Class<?> type, Set<Class<?>> out) {
        for (Class<?> i : type.getInterfaces()) {
            if (out.add(i)) {
                collectInterfaces(i, out);
            }
        }
    }

    /** Answers every view call of a detached view with nothing (the type's default value). */
    private static final class DetachedViewHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "DetachedView";
                }
            }
            Class<?> type = method.getReturnType();
            if (!type.isPrimitive() || type == void.class) {
                return null;
            }
            if (type == boolean.class) {
                return false;
            }
            if (type == char.class) {
                return '\0';
            }
            if (type == long.class) {
                return 0L;
            }
            if (type == float.class) {
                return 0f;
            }
            if (type == double.class) {
                return 0d;
            }
            if (type == byte.class) {
                return (byte) 0;
            }
            if (type == short.class) {
                return (short) 0;
            }
            return 0;
        }
    }
}
