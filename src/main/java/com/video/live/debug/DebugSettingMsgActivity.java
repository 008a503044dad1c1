/*
 * Debug screen whose buttons each trigger one kind of test chat message, notification or dialog.
 * The user types a target id into a single field. Every button listener is constructed with this
 * activity, which exposes that field and sendSignalMessage. sendSignalMessage fills in the sender,
 * the target typed at that moment, fixed direction and status codes and the current time on a
 * given message, then sends it through the chat repository. The window is marked secure before
 * creation, as on the main debug settings screen.
 */
package com.video.live.debug;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import alaska.debug.FloatingAudioClickListener;
import alaska.debug.GiftTrumpetClickListener;
import alaska.debug.GirlLikeMessageClickListener;
import alaska.debug.GuideTipsClickListener;
import alaska.debug.InputStateMessageClickListener;
import alaska.debug.MatchMessageClickListener;
import alaska.debug.RechargeTrumpetClickListener;
import alaska.debug.SampleVideoMessageClickListener;
import alaska.debug.SayHiClickListener;
import alaska.debug.SendMatchMsgListener;
import alaska.debug.SendQuestionMsgListener;
import alaska.debug.SendVideoMatchMsgListener;
import alaska.debug.SendWheelWinMsgListener;
import alaska.debug.SendWhatsappMsgListener;
import alaska.debug.SendWithdrawMsgListener;
import alaska.debug.PrilaTiaClickListener;
import alaska.debug.ShowDialogClickListener;
import alaska.debug.AutoDialOutClickListener;

import app.common.util.CommonUtils;
import chat.core.ChatManager;
import app.chat.message.PrivateChatMsgTransfer;
import app.chat.message3.Message;
import app.user.UserSession;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

@XPath
public class DebugSettingMsgActivity extends AlaskaRouterActivity {
    /**
     * Holds the target id. It is read when sendSignalMessage runs, not when the buttons are bound.
     */
    public EditText userSignalIdEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug_setting_msg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate, so screenshots are blocked from the first
        // frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Assigned first in initView, before any listener is attached, because sendSignalMessage
        // reads this field.
        this.userSignalIdEdit = findViewById(R.id.user_signal_id_edit);

        View btnSignalLike = findViewById(R.id.btn_signal_like);
        View btnSignalMatch = findViewById(R.id.btn_signal_match);
        View btnSignalQuestion = findViewById(R.id.btn_signal_question);
        View btnSignalWithdraw = findViewById(R.id.btn_signal_withdraw);
        View btnSignalTyping = findViewById(R.id.btn_signal_typing);

        // Each listener gets this activity and resolves the message details itself when clicked.
        btnSignalLike.setOnClickListener(new GirlLikeMessageClickListener(this));
        btnSignalMatch.setOnClickListener(new SendMatchMsgListener(this));
        btnSignalQuestion.setOnClickListener(new SendQuestionMsgListener(this));
        btnSignalWithdraw.setOnClickListener(new SendWithdrawMsgListener(this));
        btnSignalTyping.setOnClickListener(new InputStateMessageClickListener(this));
        this.findViewById(R.id.btn_account_card).setOnClickListener(new SendWhatsappMsgListener(this));
        this.findViewById(R.id.btn_robot_video_dial).setOnClickListener(new SendVideoMatchMsgListener(this));
        this.findViewById(R.id.btn_robot_normal_dial).setOnClickListener(new MatchMessageClickListener(this));
        this.findViewById(R.id.btn_preview_locked_video).setOnClickListener(
                new SampleVideoMessageClickListener(this));
        this.findViewById(R.id.btn_sexy_game).setOnClickListener(new PrilaTiaClickListener(this));
        this.findViewById(R.id.btn_video_tips).setOnClickListener(new GuideTipsClickListener(this));
        this.findViewById(R.id.btn_online).setOnClickListener(new SayHiClickListener(this));
        this.findViewById(R.id.btn_audio_call).setOnClickListener(new AutoDialOutClickListener(this));

        //floating audio
        this.findViewById(R.id.btn_audio_call_window).setOnClickListener(new FloatingAudioClickListener(this));
        this.findViewById(R.id.vip_success_dialog).setOnClickListener(new ShowDialogClickListener(this));
        this.findViewById(R.id.btn_big_trumpet_recharge).setOnClickListener(new RechargeTrumpetClickListener(this));
        this.findViewById(R.id.btn_big_trumpet_gift).setOnClickListener(new GiftTrumpetClickListener(this));
        this.findViewById(R.id.btn_game_result).setOnClickListener(new SendWheelWinMsgListener(this));
    }

    /**
     * Fills in the caller's message object in place, then sends it. The target id is the trimmed
     * field text and is passed on as is even when empty.
     */
    public final void sendSignalMessage(Message message) {
        String signalId = CommonUtils.getTrimmedText(this.userSignalIdEdit);

        // If getCurrentUser() returns null, this dereference throws and nothing is sent.
        String selfId = UserSession.INSTANCE.getCurrentUser().id;
        message.selfId = selfId;
    	// Direction and status are fixed numeric codes that overwrite whatever the caller set.
    	message.direction = 258;
    	message.remoteId = signalId;
    	// Any extra payload the caller put on the message is replaced with an empty string.
    	message.extra = "";
    	// Timestamp in milliseconds, taken at send time.
    	message.timestamp = System.currentTimeMillis();
    	message.status = 257;

        // Sending goes through the repository returned by the ChatManager singleton.
        PrivateChatMsgTransfer msgTransfer = ChatManager.getInstance().getRepository();
        msgTransfer.sendMessage(message);
    }
}
