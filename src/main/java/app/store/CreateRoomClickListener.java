/*
 * Click handler that navigates through ARouter to the "/chat/room/create" route, starting it from
 * the Activity captured at construction instead of the clicked view.
 */
package app.store;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
public final class CreateRoomClickListener implements View.OnClickListener {
    public final Activity activity;

    public CreateRoomClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        ARouter.getInstance().build("/chat/room/create").navigation(activity);
    }
}
