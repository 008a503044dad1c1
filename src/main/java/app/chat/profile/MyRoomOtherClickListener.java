/*
 * Another click entry point that forwards to MyRoomViewHelper.openMyRoom, acting the same as
 * MyRoomClickListener and ignoring the clicked view.
 */
package app.chat.profile;

import android.view.View;

import com.brivotec.chat.profile.MyRoomViewHelper;

public final class MyRoomOtherClickListener implements View.OnClickListener {

    public final MyRoomViewHelper helper;

    public MyRoomOtherClickListener(MyRoomViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View v) {
        helper.openMyRoom();
    }
}
