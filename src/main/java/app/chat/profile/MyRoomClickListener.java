/*
 * Forwards any click on the attached view to MyRoomViewHelper.openMyRoom, ignoring which view was
 * clicked.
 */
package app.chat.profile;

import android.view.View;

import com.brivotec.chat.profile.MyRoomViewHelper;

public final class MyRoomClickListener implements View.OnClickListener {

    public final MyRoomViewHelper helper;

    public MyRoomClickListener(MyRoomViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View v) {
        helper.openMyRoom();
    }
}
