package app.family.detail;

import android.view.View;


import com.alibaba.android.arouter.launcher.ARouter;
public final class NavigateClickListener implements View.OnClickListener {

    /**
     * It holds no state, so this one shared instance can serve every view.
     */
    public static final NavigateClickListener INSTANCE = new NavigateClickListener();

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. Opens the host app's create-room screen.
        ARouter navigator = ARouter.getInstance();
        navigator.build("/alaska/chatroom/create").navigation();
    }
}
