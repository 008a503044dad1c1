/*
 * A dialog that offers two chat rooms as stacked rows. The first row shows myRoom with a tips
 * label and enters it through UserPageClickListener; the second shows userRoom and enters it
 * through UserRoomClickListener. Both rooms must be assigned before initViews builds the rows.
 * UserProfileMenuClickListener sets myRoom to the profile's own room and userRoom to the joined
 * room before it shows the dialog.
 */
package app.chat.profile;

import d.a.l1.dialog.BaseDialog3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.domain.ChatRoom;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.parser.AppUtils;

public class RoomSelectDialog extends BaseDialog3 {
    public ChatRoom myRoom;
    public ChatRoom userRoom;
    public ViewGroup container;

    public RoomSelectDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_select_room;
    }

    @Override
    public void initViews() {
        this.container = findViewById(ViewIds.container);
        // Clearing first stops repeated initViews calls from stacking duplicate rows in the
        // container.
        this.container.removeAllViews();
        TextView tipsView;
        // The first row is built with both flags true and the second with the first flag false.
        // Each row gets its own listener, which logs, enters the room and dismisses the dialog.
        View roomView = ChatRoomMenuHelper.createChatRoomView(getContext(), this.myRoom, true, true)
                .createView(this.container, new UserPageClickListener(this));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) roomView.getLayoutParams();
        // This bottom margin plus the top margin below leave a 20dp gap between the rows.
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = AppUtils.dpToPx(65.0F);
        params.bottomMargin = AppUtils.dpToPx(10.0F);
        roomView.setLayoutParams(params);
        // The tips label is looked up and set only in the first row.
        tipsView = roomView.findViewById(ViewIds.tv_mine_tips);
        tipsView.setText(StringResources.login_profile_room);

        this.container.addView(roomView);

        roomView = ChatRoomMenuHelper.createChatRoomView(this.getContext(), this.userRoom, false, true).createView(this.container, new UserRoomClickListener(this));
        params = (LinearLayout.LayoutParams) roomView.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = AppUtils.dpToPx(65.0F);
        params.topMargin = AppUtils.dpToPx(10.0F);
        roomView.setLayoutParams(params);

        this.container.addView(roomView);
    }

    @Override
    public void onAttachedToWindow() {
        Window window = this.getWindow();
        // The window wraps its rows and sits centered.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        super.onAttachedToWindow();
    }
}
