package app.family.detail;

import android.view.View;

import app.family.ui.AppSingletons;

import com.alibaba.android.arouter.launcher.ARouter;
public final class NavigateClickListener implements View.OnClickListener {

    /**
     * It holds no state, so this one shared instance can serve every view.
     */
    public static final NavigateClickListener INSTANCE = new NavigateClickListener();

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. The target path comes from the app router.
        ARouter navigator = ARouter.getInstance();
        AppSingletons appSingletons = AppSingletons.instance;
        navigator.build(AppSingletons.router.routes().entryPath()).navigation();
    }
}
