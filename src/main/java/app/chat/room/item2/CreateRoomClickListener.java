/*
 * On any click, opens the room-creation route through ARouter from the clicked view's context. One
 * shared stateless instance serves every holder.
 */
package app.chat.room.item2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
public final class CreateRoomClickListener implements View.OnClickListener {
    public static final CreateRoomClickListener INSTANCE = new CreateRoomClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/chat/room/create").navigation(view.getContext());
    }
}
