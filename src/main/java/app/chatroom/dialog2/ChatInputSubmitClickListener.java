/*
 * Handles the submit button of the chat input dialog in one of three ways. Empty text shows a
 * toast. Barrage mode sends the text as a paid barrage through the danmu API. Plain mode marks the
 * dialog to send on dismiss and closes it.
 */
package app.chatroom.dialog2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;

import app.api.DanmuApi;
import app.chat.StringResources;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.msg.tips.BarragePresenter;
import app.chatroom.msg.tips.BarrageSendCallback;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.user.CurrentUserManager;

import org.json.JSONObject;

public final class ChatInputSubmitClickListener implements View.OnClickListener {
    public final ChatInputDialog dialog;

    public ChatInputSubmitClickListener(ChatInputDialog chatInputDialog) {
        this.dialog = chatInputDialog;
    }

    @Override
    public final void onClick(View view) {
        ChatInputDialog chatInputDialog = this.dialog;
        String trim = chatInputDialog.binding.commentInput.getText().toString().trim();
        // The text is trimmed first, so a message of only spaces is rejected like an empty one.
        if (TextUtils.isEmpty(trim)) {
            Toast.makeText(chatInputDialog.getContext(), StringResources.text_empty_tips, Toast.LENGTH_SHORT).show();
        } else if (chatInputDialog.binding.barrageSwitch.isSelected()) {
            // Disabled to block repeat submits while the request runs; this method never
            // re-enables it.
            chatInputDialog.binding.sendButton.setEnabled(false);
            BarragePresenter presenter = chatInputDialog.balancePresenter;
            String roomId = chatInputDialog.sourceTag;
            int danmuId = chatInputDialog.barragePrice.danmuId;
            ApiProvider api = presenter.config;
            BarrageSendCallback callback = new BarrageSendCallback(presenter);
            // Body example: text "hi" and danmuId 3 give {"text":"hi","danmu_id":3}, posted for
            // the room id held in sourceTag.
            JSONObject object = CommonUtils.jsonOf("text", trim);
            AppUtils.putJson(object, "danmu_id", danmuId);
            ((DanmuApi) api.getService()).sendDanmu(roomId, ApiProvider.toRequestBody(object)).enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
            // Logged right after the request is queued, before any reply arrives; it passes the
            // user's gender and whether targetUser is set.
            ChatRoomAnalytics.logComment(CurrentUserManager.getInstance().getUser().gender, chatInputDialog.sourceTag, chatInputDialog.targetUser != null, false, true);
        } else {
            // a plain message is sent by the input listener once the dialog is dismissed
            chatInputDialog.sendOnDismiss = true;
            chatInputDialog.dismiss();
        }
    }
}
