package app.family.detail;

import android.view.View;

import app.family.ui.AppSingletons;

public final class NavigateClickListener implements View.OnClickListener {

    /**
     * It holds no state, so this one shared instance can serve every view.
     */
    public static final NavigateClickListener INSTANCE = new NavigateClickListener();

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. The target path comes from the app router.
        d.b.a.a.d.a navigator = d.b.a.a.d.a.b();
        AppSingletons appSingletons = AppSingletons.instance;
        navigator.a(AppSingletons.router.routes().entryPath()).navigation();
    }
}
