/*
 * Dialog that offers to open a recommended chat room and logs analytics when it is shown and when
 * the room is entered. initView looks up five views under the layout root, wraps them in a
 * LabelIconBinding, and wires two debounced click handlers. The close icon only dismisses the
 * dialog. The enter button dismisses it, then launches the room screen with the room id as an
 * extra, then logs the click. RecommendResultListener creates this dialog and passes the message
 * text as roomId.
 */
package app.home.recommend;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.mini.R;

import app.analytics.events.RoomEvents;
import app.intent.builder.IntentBuilder;
import app.parser.AppUtils;
import app.ui.binding3.LabelIconBinding;
import app.ui.click.DebouncedClickListener;
import d.a.l1.dialog.BaseDialog2;

public class RecommendChatRoomDialog extends BaseDialog2 {
    /**
     * Room id sent as the "mRoomId" intent extra and as the "room_id" analytics parameter.
     */
    public String roomId;

    public LabelIconBinding binding;

    public RecommendChatRoomDialog(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_recommend_chat_room;
    }

    @Override
    public void initView() {
        RoomEvents.trackUserEvent("show_home_recommend_chat_room_dialog", null);

        // The dialog cannot be cancelled by an outside touch or by back, so it closes only through
        // its close icon or its enter button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        View root = findViewById(R.id.root_view);
        // id of the view being looked up, reported if it is missing
        int id = R.id.recommend_chat_room_close;
        // Each lookup first updates id, so a missing view throws below with the name of the first
        // view not found.
        ImageView closePanelIcon = (ImageView) root.findViewById(R.id.recommend_chat_room_close);
        if (closePanelIcon != null) {
            id = R.id.recommend_chat_room_content;
            TextView recommendContentText = (TextView) root.findViewById(R.id.recommend_chat_room_content);
            if (recommendContentText != null) {
                id = R.id.recommend_chat_room_enter;
                TextView gotoRoomButton = (TextView) root.findViewById(R.id.recommend_chat_room_enter);
                if (gotoRoomButton != null) {
                    id = R.id.recommend_chat_room_title;
                    TextView titleText = (TextView) root.findViewById(R.id.recommend_chat_room_title);
                    if (titleText != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        // The root LinearLayout is passed twice, as the first and the last
                        // argument.
                        binding = new LabelIconBinding(rootLayout, closePanelIcon, recommendContentText, gotoRoomButton, titleText, rootLayout);
                        closePanelIcon.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                AppUtils.dismissDialog(RecommendChatRoomDialog.this);
                            }
                        });

                        binding.labelText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // The dialog is dismissed before the intent is built, so it closes
                                // even if the launch fails.
                                AppUtils.dismissDialog(RecommendChatRoomDialog.this);
                                IntentBuilder builder = new IntentBuilder();
                                builder.putString("mRoomId", roomId);
                                Context context = getContext();
                                // With requestCode fixed at -1, the check below always takes the
                                // plain startActivity branch.
                                builder.requestCode = -1;
                                Intent intent = builder.build();
                                int requestCode = builder.requestCode;
                                // The target activity is named by class string within this app's
                                // own package, not by a class reference.
                                intent.setComponent(new ComponentName(context.getPackageName(),
                                        "com.brivotec.chatroom.proxy.PrepareChatRoomActivity"));
                                // Starting an activity from a non-Activity context requires
                                // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
                                if (!(context instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                try {
                                    // Start for a result only with a request code and an Activity context
                                    if (-1 != requestCode && context instanceof Activity) {
                                        ((Activity) context).startActivityForResult(intent, requestCode);
                                    } else {
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    // A failed launch is only printed, and the click event below
                                    // is still logged.
                                    e.printStackTrace();
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("room_id", roomId);
                                RoomEvents.trackUserEvent("click_home_recommend_chat_room_btn", bundle);
                            }
                        });
                        return;
                    }
                }
            }
        }
        // Turns the last id tried into its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
