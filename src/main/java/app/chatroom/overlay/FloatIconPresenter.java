/*
 * Drives the floating change-room icon from EventBus StringPair events. "show" and "first_show"
 * store the message and reveal the icon; "hide" hides it and dismisses the shared change-game
 * popup. bindView registers for events and makes a tap on the icon open the popup; unbindView
 * reverses both. The timed popup tasks run on one static main-thread Handler, which the popup's
 * dismiss callbacks and unbindView clear.
 */
package app.chatroom.overlay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.model.StringPair;
import app.chat.ViewIds;
import com.brivotec.chat.chatroom.main.ChatRoomView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class FloatIconPresenter extends BasePresenter {
    /**
     * Static, so it is shared by all instances; removeCallbacksAndMessages(null) on it drops every
     * pending task, including the timed show and dismiss.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public ImageView floatIcon;
    /**
     * Text from the latest show event, read when the popup opens; it stays null until such an
     * event arrives.
     */
    public String floatMessage;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringPair pair) {
        if (pair != null) {
            // Keys other than the three below are ignored.
            switch (pair.first) {
                case "show":
                    this.floatMessage = pair.second;
                    if (this.floatIcon != null && this.floatIcon.getVisibility() != View.VISIBLE) {
                        this.floatIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                case "hide":
                    if (this.floatIcon != null && this.floatIcon.getVisibility() != View.GONE) {
                        this.floatIcon.setVisibility(View.GONE);
                    }
                    if (ChatRoomMenuHelper.changeGamePopup != null && ChatRoomMenuHelper.changeGamePopup.isShowing()) {
                        ChatRoomMenuHelper.changeGamePopup.dismiss();
                    }
                    break;
                case "first_show":
                    this.floatMessage = pair.second;
                    if (this.floatIcon != null && this.floatIcon.getVisibility() != View.VISIBLE) {
                        this.floatIcon.setVisibility(View.VISIBLE);
                    }
                    // Show the popup shortly after the icon appears, then hide it again
                    mainHandler.postDelayed(new ImageRefreshTask(this), 500L);
                    // Example: the popup opens at 500 ms and closes at 10500 ms, about ten seconds
                    // later; an earlier dismiss clears the handler, so this task is dropped.
                    mainHandler.postDelayed(DismissPopupTask.INSTANCE, 10500L);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Stops further events, then removes pending tasks so no popup opens for a room that is
        // gone.
        EventBus.getDefault().unregister(this);
        mainHandler.removeCallbacksAndMessages(null);
        // Dismisses the static popup if it is showing, then drops its reference.
        if (ChatRoomMenuHelper.changeGamePopup != null) {
            if (ChatRoomMenuHelper.changeGamePopup.isShowing()) {
                ChatRoomMenuHelper.changeGamePopup.dismiss();
            }
            ChatRoomMenuHelper.changeGamePopup = null;
        }
    }

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        EventBus.getDefault().register(this);
        this.floatIcon = (ImageView) chatRoomView.findViewById(ViewIds.change_room_float_icon);
        this.floatIcon.setOnClickListener(new FloatIconClickListener(this));
    }
}
