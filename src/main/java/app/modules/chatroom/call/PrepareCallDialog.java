package app.modules.chatroom.call;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivotec.user.domain.User;

import core.app.chatroom.R;
import core.app.common.domain.assignment.AssignmentInfo;

import app.launcher.AutoDialOutLauncher;

/**
 * Confirms a call to a room user before it is placed: shows the user, the call type and its price
 * per minute; confirming dials out (video or voice) from the chat room, cancelling just closes.
 */
public class PrepareCallDialog extends Dialog {
    public final boolean isVideoCall;
    public final int price;
    public final User user;
    public final AssignmentInfo assignmentInfo;

    public PrepareCallDialog(Context context, boolean isVideoCall, int price, User user,
                             AssignmentInfo assignmentInfo) {
        super(context);
        this.isVideoCall = isVideoCall;
        this.price = price;
        this.user = user;
        this.assignmentInfo = assignmentInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prepare_call);
        ImageView avatarView = findViewById(R.id.prepare_call_avatar);
        TextView nameView = findViewById(R.id.prepare_call_name);
        TextView typeView = findViewById(R.id.prepare_call_type);
        TextView priceView = findViewById(R.id.prepare_call_price);
        Glide.with(getContext()).load(user.avatar).into(avatarView);
        nameView.setText(user.name);
        typeView.setText(isVideoCall ? R.string.prepare_call_video : R.string.prepare_call_voice);
        priceView.setText(getContext().getString(R.string.prepare_call_price, price));
        findViewById(R.id.prepare_call_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.prepare_call_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                new AutoDialOutLauncher()
                        .withUser(user)
                        .withScene("chatroom")
                        .withAudioCall(!isVideoCall)
                        .launch(getContext());
            }
        });
    }
}
