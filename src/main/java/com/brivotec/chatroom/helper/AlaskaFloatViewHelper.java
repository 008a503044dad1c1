/*
 * Drives the assignment float area of the chat room. bindView inflates the float layout into the
 * room view, collects its views and attaches the presenter, so it must run before addFloatAction
 * or any query. An active assignment result swaps the invited layout for a lazily inflated
 * inviting layout, pulses its dot and starts a once-per-second elapsed-time ticker on
 * messageHandler. An inactive result swaps back and stops the ticker. unbindView detaches the
 * presenter, cancels the animator and drops all pending messages.
 */
package com.brivotec.chatroom.helper;

import app.parser.AppUtils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.net.connectivity.SvgaTaskManager;
import core.app.chat.base.helper.ChatRoomFloatViewHelper;
import core.app.chatroom.R;
import core.app.chatroom.assignment.AssignmentPresenter;
import core.app.chatroom.assignment.AssignmentSvgaHelper;
import core.app.chatroom.listener.InvitedClickListener;
import core.app.chatroom.listener.InvitingClickListener;
import core.app.common.domain.assignment.AssignmentInfo;
import app.util2.ToastUtils;
import core.app.ui.svga.SvgaImageEntry;
import d.a.n1.svga.SvgaLoader;
import core.app.ui.svga.SvgaTextEntry;
import app.common.util.CommonUtils;
import com.brivotec.utils.ReleaseHelper;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chatroom.assignment.AssignmentQueryView;
import com.brivotec.chatroom.widgets.AssignmentListWidget;
import com.brivotec.domain.ChatUser;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Locale;

public class AlaskaFloatViewHelper extends ChatRoomFloatViewHelper implements AssignmentQueryView, Handler.Callback {

    /**
     * A message code, not a time value; both handleMessage methods filter on it.
     */
    public static final int UPDATE_DURATION = 200;

    public AssignmentPresenter assignmentPresenter = new AssignmentPresenter();

    /**
     * The handler also has this helper as its Callback. Android runs the Callback first, and
     * because that method returns false, the overridden handleMessage here also runs for every
     * message.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper(), this) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == UPDATE_DURATION) {
                TextView durationView = AlaskaFloatViewHelper.this.durationView;
                if (durationView != null) {
                    AssignmentInfo updateInfo = (AssignmentInfo) msg.obj;
                    int second = updateInfo.elapsedSeconds;
                    int initialState = AssignmentSvgaHelper.INITIAL_STATE;
                    // For example, elapsedSeconds 3725 gives minute 62 and second 5, then hour 1
                    // and minute 2, shown as 01:02:05.
                    int minute = second / 60;
                    second = second % 60;
                    int hour = minute / 60;
                    minute = minute % 60;

                    String durationString = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
                    durationView.setText(durationString);
                    // This mutates the shared AssignmentInfo in place, so the next tick shows one
                    // more second.
                    updateInfo.elapsedSeconds++;
                    // The current message is recycled after dispatch, so a copy with the same what
                    // and obj is queued 1000 ms later. The chain continues until removeMessages
                    // clears it or durationView is null when a tick arrives.
                    Message newMessage = Message.obtain(msg);
                    AlaskaFloatViewHelper.this.messageHandler.sendMessageDelayed(newMessage, 1000);
                }
            }
        }
    };

    public FrameLayout listButtonContainer;

    public LinearLayout invitedLayout;
    public ViewStub invitingStub;
    public LinearLayout invitingLayout;
    public View assignmentView;
    public TextView durationView;
    public SVGAImageView svgaView;
    public AssignmentSvgaHelper svgaHelper;
    public AnimatorSet pulseAnimator;

    public AssignmentListWidget assignmentListWidget;

    public void addFloatAction() {
        // Requires the views found in initViews; the result comes back through
        // onQueryCurrentAssignment or onQueryFailure.
        assignmentView.setVisibility(View.VISIBLE);
        invitedLayout.setOnClickListener(new InvitedClickListener(this));
        assignmentPresenter.queryCurrentAssignment(this.getChatRoomView().getRoomId());
    }

    public boolean canQueryAssignment() {
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onQueryCurrentAssignment(@NonNull AssignmentInfo info) {
        // Both result callbacks re-enable the invited layout.
        invitedLayout.setEnabled(true);
        if (info.isActive()) {
            // An active assignment with negative elapsedSeconds changes nothing beyond the enable
            // above.
            if (info.elapsedSeconds >= 0) {
                // A ViewStub can be inflated only once, so the inviting layout and its click
                // listener are built on the first active result. That listener keeps the info from
                // that first result.
                if (invitingLayout == null) {
                    invitingLayout = (LinearLayout) invitingStub.inflate();
                    invitingLayout.setOnClickListener(new InvitingClickListener(this, info));
                }

                if (invitedLayout != null) {
                    invitedLayout.setVisibility(View.GONE);
                }

                if (invitingLayout != null) {
                    invitingLayout.setVisibility(View.VISIBLE);
                }

                ImageView dotView = invitingLayout.findViewById(R.id.assignment_info_dot);
                this.durationView = invitingLayout.findViewById(R.id.assignment_info_duration);

                // Cancelling the previous set keeps repeated active results from stacking
                // endlessly repeating animators on the same dot.
                if (pulseAnimator != null) {
                    pulseAnimator.cancel();
                }
                pulseAnimator = new AnimatorSet();
                // Each axis scales 1 to 1.2 in 500 ms and back, repeating forever (-1 is
                // infinite).
                ObjectAnimator xPulse = ObjectAnimator.ofFloat(dotView, "scaleX", 1f, 1.2f);
                xPulse.setRepeatCount(-1);
                xPulse.setRepeatMode(ValueAnimator.REVERSE);
                xPulse.setDuration(500);

                ObjectAnimator yPulse = ObjectAnimator.ofFloat(dotView, "scaleY", 1f, 1.2f);
                yPulse.setRepeatCount(-1);
                yPulse.setRepeatMode(ValueAnimator.REVERSE);
                yPulse.setDuration(500);

                pulseAnimator.play(xPulse).with(yPulse);
                pulseAnimator.start();


                // Clearing pending ticks first prevents two chains from running at once and
                // advancing the clock twice per second.
                messageHandler.removeMessages(UPDATE_DURATION);
                Message message = Message.obtain();
                message.what = UPDATE_DURATION;
                message.obj = info;
                messageHandler.sendMessage(message);
            }
        } else {
            // The inactive branch releases the SVGA helper if present and stops the ticker before
            // swapping the layouts back.
            if (svgaHelper != null) {
                ReleaseHelper.release(svgaHelper);
            }
            messageHandler.removeMessages(UPDATE_DURATION);
            // 切换
            if (invitedLayout != null) {
                invitedLayout.setVisibility(View.VISIBLE);
            }

            if (invitingLayout != null) {
                invitingLayout.setVisibility(View.GONE);
            }

        }
    }

    public void playDatingBroadcastSvga(ChatUser anchor, ChatUser guest) {
        // Fills the text_01 layer and the two avatar layers of assignment_broadcast.svga with the
        // 120x120 anchor and guest images, then runs the loader on the SVGA task executor into
        // svgaView, which bindView must have set.
        TextPaint textPaint = SvgaTextEntry.createPaint(R.color.color_ffffff, 26, true);
        String broadcastSuccess = getChatRoomView().getContext().getString(R.string.dating_successfully);

        SvgaTextEntry broadContent = new SvgaTextEntry(broadcastSuccess, textPaint, "text_01");
        SvgaImageEntry anchorEntry = new SvgaImageEntry(anchor.avatarUrl, "profile_anchor", new Size(120, 120), true);
        SvgaImageEntry guestEntry = new SvgaImageEntry(guest.avatarUrl, "profile_man", new Size(120, 120), true);

        SvgaLoader broadcastTask = new SvgaLoader(svgaView, "assignment_broadcast.svga");
        broadcastTask.callbacks.add(broadContent);
        broadcastTask.callbacks.add(anchorEntry);
        broadcastTask.callbacks.add(guestEntry);
        SvgaTaskManager.getInstance().executor.execute(broadcastTask);

        CommonUtils.logEvent("chatroom_id", getChatRoomView().getRoomId(), "show_assignment_broadcast");
    }

    public void playDatingSuccessSvga() {
        // Same flow as the broadcast, but with two text layers (26 and 20 size paints) and no
        // images, in assignment_success.svga.
        TextPaint textPaint = SvgaTextEntry.createPaint(R.color.color_ffffff, 26, true);
        TextPaint propPaint = SvgaTextEntry.createPaint(R.color.color_ffffff, 20, true);
        String broadcastSuccess = getChatRoomView().getContext().getString(R.string.dating_successfully);

        SvgaTextEntry broadContent = new SvgaTextEntry(broadcastSuccess, textPaint, "text_01");
        String prop = getChatRoomView().getContext().getString(R.string.dating_successfully_tips);
        SvgaTextEntry propEntry = new SvgaTextEntry(prop, propPaint, "text_02");

        SvgaLoader broadcastTask = new SvgaLoader(svgaView, "assignment_success.svga");
        broadcastTask.callbacks.add(broadContent);
        broadcastTask.callbacks.add(propEntry);
        SvgaTaskManager.getInstance().executor.execute(broadcastTask);
        CommonUtils.logEvent("chatroom_id", getChatRoomView().getRoomId(), "show_my_assignment_success");
    }


    @Override
    public void onQueryFailure(@NonNull String failMsg) {
        invitedLayout.setEnabled(true);
        ToastUtils.show(AppUtils.getAppContext(), failMsg);
    }

    public void addAssignmentListEntrance() {
        ChatRoomView chatRoomView = getChatRoomView();
        // No entrance for the room owner or when the assignment feature is off.
        if (chatRoomView.isRoomOwner() || !AppUtils.isAssignmentEnabled()) {
            return;
        }
        // A null container (before bindView) or one that already has a child ends here, so the
        // widget is added at most once.
        if (listButtonContainer == null || listButtonContainer.getChildCount() > 0) {
            return;
        }
        ChatRoomActivity showDialogActivity = chatRoomView.getShowDialogActivity();
        if (showDialogActivity != null) {
            assignmentListWidget = new AssignmentListWidget(showDialogActivity);
            listButtonContainer.removeAllViews();
            listButtonContainer.addView(assignmentListWidget);
        }
    }

    public void queryAssignmentInfo(String roomId) {
        if (!TextUtils.isEmpty(roomId) || canQueryAssignment()) {
            assignmentPresenter.queryCurrentAssignment(roomId);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Ticks are forwarded to svgaHelper only while both it and durationView exist; returning
        // false lets the handler's own handleMessage update the clock.
        if (msg.what == UPDATE_DURATION && durationView != null && svgaHelper != null) {
            svgaHelper.handleMessage(msg);
        }
        return false;
    }

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        initViews(chatRoomView);
    }

    public void initViews(@NonNull ChatRoomView view) {

        // Inflating with the room view as root attaches the layout to it, so the lookups below
        // search that inflated content.
        LayoutInflater.from(view.getContext()).inflate(R.layout.chat_part_float_action_layout, view);
        this.assignmentView = view.findViewById(R.id.layout_assignment);
        this.svgaView = view.findViewById(R.id.alaska_chat_room_svga);
        this.invitingStub = view.findViewById(R.id.assignment_info_inviting_stub);
        this.listButtonContainer = view.findViewById(R.id.assignment_list_dialog_btn_container);

        ViewStub invitedStub = view.findViewById(R.id.assignment_info_invited_stub);
        // Unlike the inviting layout, the invited layout exists from bind onward; that is what
        // addFloatAction and the result callbacks rely on.
        this.invitedLayout = (LinearLayout) invitedStub.inflate();
        assignmentPresenter.attach(view.getContext(), this);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        this.assignmentPresenter.detach();

        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        // A null token removes every pending tick, so no message keeps the AssignmentInfo after
        // unbinding.
        messageHandler.removeCallbacksAndMessages(null);
    }

    public void toggleTipsVisible(boolean visible) {

    }
}
