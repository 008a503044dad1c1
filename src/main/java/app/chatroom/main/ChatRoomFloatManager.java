/*
 * Keeps one live chat room view alive between its page and a small overlay window, so the user can
 * leave the room page and stay in the room. openRoom reuses the held view when the room id
 * matches; otherwise it tears the old view down through leaveRoom and builds a new one through the
 * factory. showFloatWindow either builds and shows the overlay or leaves the room. The room view,
 * overlay view and avatar image are shared fields that leaveRoom and hideFloatView set to null,
 * and the getters read those nulls as "no room" or "no window". The page presenter is created
 * lazily and destroyed on release or on leaving.
 */
package app.chatroom.main;

import app.ChatRoomManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivotec.chat.chatroom.dialog.lock.RoomPasscodeDialog;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.user.ChatUserExtra;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.guide.GuideBuilder;
import app.chat.guide.GuideConfig;
import app.chat.guide.GuideManager;
import app.chatroom.factory.ChatRoomFactory;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.window.page.PagePresenter;
import app.chat.image.RoundedCornersTransform;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

import java.lang.ref.WeakReference;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
/**
 * 聊天室悬浮窗管理
 */
public class ChatRoomFloatManager {
    /**
     * The single room view kept across pages. Null means no room is open, and most getters then
     * fall back to a default value.
     */
    public ChatRoomView roomView;
    /**
     * Overlay content. It is set only while a window is being built and is cleared by
     * hideFloatView.
     */
    public View floatView;
    public ImageView avatarView;
    /**
     * leaveRoom stops this service and clears the reference, so the service is stopped at most
     * once for each intent.
     */
    public Intent inRoomServiceIntent;
    public PagePresenter presenter;
    /**
     * Created on the first getInstance call.
     */
    public static ChatRoomFloatManager instance;
    /**
     * Overlay width and height in pixels, computed once from 88 by 108 dp.
     */
    public int[] avatarSize;
    public ChatRoomFactory pageFactory = new ChatRoomFactory.DefaultChatRoomFactory();

    /**
     * The overlay goes first, then the room is left with a leave message, then the presenter is
     * dropped so the next getPresenter builds a new one.
     */
    public void release() {
        hideFloatView();
        leaveRoom(true);
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * 离开房间，并销毁房间界面
     */
    public final void leaveRoom(boolean isSendLeaveMessage){
        // With no room view the whole teardown is skipped, so a second call does nothing.
        if(roomView != null){
            Context context = AppUtils.getAppContext();
            if (inRoomServiceIntent != null) {
                context.stopService(inRoomServiceIntent);
                inRoomServiceIntent = null;
            }
            // The room is left before onDestroy. Passing false skips the leave message, as
            // openRoom does when it switches to another room.
            roomView.leaveChatRoom(isSendLeaveMessage);
            roomView.onDestroy();
            roomView = null;
        }
    }

    public void minimizeRoom(Context context) {
        if (roomView != null) {
            ChatRoomManager.getInstance().requestHelper.enterFloating(context, roomView.getChatRoomObj());
            // The float window is removed on the room view's own queue half a second after the
            // room page is reopened.
            roomView.postDelayed(this::hideFloatView, 500L);
        }
    }

    public int getRoomMode() {
        // Casts the mode view to BaseChatRoomMode and returns 0 when no room is open.
        return roomView != null ? ((BaseChatRoomMode)roomView.getModeView()).modeType : 0;
    }

    /**
     * 当前是否在房间拿中
     * @return boolean
     */
    public boolean isInRoom(String roomId){
        // True while the room view is alive and shows this room id.
        return roomView != null && roomView.getRoomId().equals(roomId);
    }

    public ChatRoomView openRoom(ChatRoomActivity activity, ChatRoom room, String roomType) {
        // Any overlay is removed whenever a room page opens, whether the view is reused or new.
        hideFloatView();
        if(this.roomView != null){
            if(this.roomView.getRoomId().equals(room.roomId)){
                if(roomView != null){
                    // A view can have only one parent, and callers add the returned view to a new
                    // container, so it is detached from the old one first.
                    ViewParent parent = roomView.getParent();
                    if(parent instanceof ViewGroup){
                        ((ViewGroup) parent).removeView(roomView);
                    }
                }
                // The reused view is bound to the new activity before it is returned.
                roomView.setRoomActivity(activity);
                roomView.updateSvga();
                return this.roomView;
            } else {
                //如果是其他房间，则会销毁房间
                leaveRoom(false);
            }
        }
        // The new view is stored and returned in one step.
        return this.roomView = pageFactory.createChatRoomView(activity, room, roomType);
    }

    /**
     * goBackHome为true时显示悬浮窗，否则离开房间
     */
    public void showFloatWindow(ChatRoomActivity activity, boolean goBackHome) {
        if(goBackHome){
            if(this.roomView != null){
                this.roomView.onMiniSize();
                // Turns off the room's battle float window before the room overlay is built.
                this.roomView.roomBattleHelper.floatWindow.turnOffWindow();
            }
            hideFloatView();
            // With no room there is nothing to minimize, so the page just closes.
            if(this.roomView == null){
                activity.finish();
                return;
            }
            // On devices without float support the page closes and the room view stays held, with
            // no overlay.
            if(!isFloatSupported()){
                activity.finish();
                return;
            }
            Context context = AppUtils.getAppContext();
            // hideFloatView has just cleared floatView, so the layout is inflated fresh on each
            // call.
            if (floatView == null) {
                floatView = View.inflate(context, LayoutIds.view_float_window, null);
                avatarView = floatView.findViewById(ViewIds.iv_room_avatar);
                TextView nameView = floatView.findViewById(ViewIds.tv_chat_room_name);
                nameView.setText(this.roomView.getChatRoomObj().notice);
                VoiceWaveView voiceView = floatView.findViewById(ViewIds.view_chat_voice);
                voiceView.start();
                View btnClose = floatView.findViewById(ViewIds.btn_close);
                // Broadcasters and room owners get no close button, so they cannot end the room
                // from the overlay.
                btnClose.setVisibility((this.roomView.isMeBroadcaster() || this.roomView.isRoomOwner()) ? View.GONE : View.VISIBLE);
                btnClose.setOnClickListener(v -> release());
                floatView.setOnClickListener(new RoomInviteClickListener(this, context));
            }

            // Rounds only the top corners of the room background, by 8 dp.
            RoundedCornersTransform transform = new RoundedCornersTransform(AppUtils.dpToPx(8F), 0, RoundedCornersTransform.CornerType.TOP);
            RequestBuilder<Drawable> roomBg = Glide.with(context).load(this.roomView.getRoomBg());
            roomBg.transform(transform).into(avatarView);

            if(avatarSize == null){
                avatarSize = new int[]{AppUtils.dpToPx(88F), AppUtils.dpToPx(108F)};
            }
            //默认位置：屏幕右侧（RTL时为左侧），距屏幕底部三个窗口高度
            int defaultX = AppUtils.isRtlLayout(floatView.getContext()) ? 0 : DeviceInfo.getScreenWidth() - avatarSize[0];
            int defaultY = DeviceInfo.getScreenHeight() - 3 * avatarSize[1];

            // 显示窗口
            FloatWindow.Builder builder = FloatWindow.with(context);
            builder.setView(floatView);
            builder.setWidth(avatarSize[0]);
            builder.setHeight(avatarSize[1]);
            builder.setBottomMargin(avatarSize[1]);
            // The same tag is what hideFloatView destroys, so the two must match.
            builder.setTag("togo-chatroom");
            builder.setX(defaultX);
            builder.setY(defaultY);
            // Weak references keep this callback from holding the activity or manager alive while
            // the permission flow runs.
            builder.setPermissionListener(new FloatWindowCallback(activity, this));
            builder.build();

            // Below API 23 the guide is shown at once; from API 23 on it waits for
            // FloatWindowCallback.onSuccess.
            if(Build.VERSION.SDK_INT < 23){
                showGuide();
            }
        } else {
            // goBackHome false means the user left, so the room and presenter are torn down and no
            // overlay is built.
            leaveRoom(true);
            if (presenter != null) {
                presenter.destroy();
                presenter = null;
            }
        }
    }


    public static class FloatWindowCallback implements PermissionListener {
        public final WeakReference<ChatRoomActivity> activityRef;
        public final WeakReference<ChatRoomFloatManager> floatRef;

        public FloatWindowCallback(ChatRoomActivity activity, ChatRoomFloatManager floatManager) {
            this.activityRef = new WeakReference<>(activity);
            this.floatRef = new WeakReference<>(floatManager);
        }

        @Override
        public void onFail() {
            // On failure only the overlay is removed; the activity stays open and the room goes
            // on.
            if (floatRef.get() != null) {
                floatRef.get().hideFloatView();
            }
        }

        @Override
        public void onSuccess() {
            // On success the room page closes, leaving the room running in the overlay, and then
            // the guide is offered.
            if (activityRef.get() != null) {
                activityRef.get().finish();
            }
            if (floatRef.get() != null){
                floatRef.get().showGuide();
            }
        }
    }

    /**
     * Devices without float support always report true.
     */
    public boolean canDrawOverlays() {
        if(isFloatSupported()){
            Context context = AppUtils.getAppContext();
            boolean allowed = false;
            if (Build.VERSION.SDK_INT >= 23) {
                allowed = Settings.canDrawOverlays(context);
            } else {
                try {
                    // checkOp is called through reflection, and any exception counts as not
                    // allowed.
                    AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    // 24 为 OP_SYSTEM_ALERT_WINDOW
                    int i = (Integer) AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class)
                            .invoke(manager, 24, Binder.getCallingUid(), context.getApplicationContext().getPackageName());
                    allowed = AppOpsManager.MODE_ALLOWED == i;
                } catch (Exception e) {
                    allowed = false;
                    e.printStackTrace();
                }
            }
            return allowed;
        }
        return true;
    }

    public final void showGuide() {
        // The guide appears only when the overlay is really in a window and the guide config still
        // allows it.
        if (isFloatViewAttached() && GuideConfig.Holder.INSTANCE.isMiniRoomGuideAble()) {
            GuideBuilder guideBuilder = new GuideBuilder(floatView.getContext());
            GuideManager guideWindow = guideBuilder.manager;
            if (guideWindow != null) {
                guideWindow.dismissOverlay();
                // dismissOverlay runs first, so the mark view replaces any earlier overlay instead
                // of stacking on top of it.
                guideWindow.overlayView = LayoutInflater.from(AppUtils.getAppContext()).inflate(LayoutIds.layout_chat_guide_mark, null);
                WindowManager.LayoutParams params = guideWindow.createWindowParams();
                // The mark view goes straight into the WindowManager, so it sits above the float
                // window and outside any activity; it is kept as the overlay, which dismissOverlay
                // takes off the window.
                guideWindow.getWindowManager().addView(guideWindow.overlayView, params);
            }
            // The guide runs one second later on the float view's own queue, after the mark view
            // is already shown.
            floatView.postDelayed(new GuideShowRunnable(this, guideBuilder), 1000L);
        }
    }

    public static ChatRoomFloatManager getInstance() {
        if (instance == null) {
            instance = new ChatRoomFloatManager();
        }
        return instance;
    }

    public final void hideFloatView() {
        // The window is destroyed by tag, then the view references are dropped so
        // isFloatViewAttached turns false.
        FloatWindow.destroy("togo-chatroom");
        if (floatView != null) {
            floatView = null;
        }
        if (avatarView != null) {
            avatarView = null;
        }
    }


    public ChatRoomActivity getActivity() {
        if (roomView != null) {
            // Returns the activity the room view uses to show dialogs, or null when no room is
            // open.
            return roomView.getShowDialogActivity();
        }
        return null;
    }


    public PagePresenter getPresenter() {
        if (presenter == null) {
            // Lazily builds the presenter through the factory; release and leaving set it back to
            // null.
            presenter = pageFactory.createRoomHelper();
        }
        return presenter;
    }

    public ChatRoom getChatRoom() {
        return roomView != null ? roomView.getChatRoomObj() : null;
    }

    public String getRoomUserName() {
        // Returns an empty string when no room is open or there is no room user.
        return roomView != null && roomView.getRoomUser() != null ? roomView.getRoomUser().getParcelable(ChatUserExtra.class).nickname : "";
    }

    public String getRoomUserGender() {
        // Falls back to "boy" when there is no room or no room user.
        return roomView != null && roomView.getRoomUser() != null ? roomView.getRoomUser().gender : "boy";
    }

    public String getRoomUserType() {
        return this.roomView != null ? this.roomView.getRoomUserType() : "";
    }

    public boolean isFloatViewAttached() {
        // A parent exists only once the view has been added to a window, so a built but not yet
        // shown view counts as not attached.
        return this.floatView != null && this.floatView.getParent() != null;
    }

    public boolean hasRoomView() {
        return roomView != null;
    }

    /** Reopens the room page of the minimized room. */
    public void enterRoom(Context context) {
        if (roomView != null) {
            ChatRoomManager.getInstance().requestHelper.enterFloating(context, roomView.getChatRoomObj());
        }
    }

    public void dismissFloatWindow() {
        hideFloatView();
    }

    /** A tap on the float window brings the room page back and removes the window. */
    public void onFloatWindowClick() {
        enterRoom(AppUtils.getAppContext());
        dismissFloatWindow();
    }

    /**
     * 是否是房主
     * 1.我是房主
     * 2.我是房管
     * 3.我是麦上用户
     */
    public boolean isRoomManager() {
        return roomView != null && (roomView.isRoomOwner() || roomView.isRoomHost() || roomView.isMeOnSeat());
    }

    /**
     * 是否支持floatWindow
     */
    public boolean isFloatSupported() {
        // Supported on API 25 and above, or on devices from one manufacturer at any API level.
        return Build.VERSION.SDK_INT>=25 || Build.MANUFACTURER.equalsIgnoreCase("Xiaomi");
    }

    /**
     * 是否是另外的房间
     * @param roomId String
     */
    public boolean isOtherRoom(String roomId) {
        if(roomView != null){
            // Example: with the overlay showing room "A" and the user seated, "B" gives true,
            // while "A" or a user who is not seated gives false.
            boolean equalRoom = roomView.getRoomId().equals(roomId);
            return isRoomManager() && isFloatViewAttached() && !equalRoom;
        }
        return false;
    }


    public void showPasscodeDialog() {
        if (roomView != null) {
            ChatRoomActivity activity = getActivity();
            if (activity != null) {
                // Does nothing when the room has no activity to show dialogs.
                RoomPasscodeDialog.show(activity, 0, roomView.getChatRoomObj());
            }
        }
    }
}
