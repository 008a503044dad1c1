package com.milavia.video.utils.proxy;

import android.view.View;

/**
 * Builds click listeners that ask a {@link ClickInterceptor} before handing the click to the real
 * listener.
 */
public final class ProxyFactory {
    private static final ProxyFactory INSTANCE = new ProxyFactory();

    private ProxyFactory() {
    }

    public static ProxyFactory getInstance() {
        return INSTANCE;
    }

    public View.OnClickListener createClickProxy(final View.OnClickListener target, final ClickInterceptor interceptor) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interceptor != null && interceptor.intercept()) {
                    return;
                }
                if (target != null) {
                    target.onClick(v);
                }
            }
        };
    }
}
