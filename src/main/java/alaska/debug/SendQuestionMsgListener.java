/*
 * Debug-message button that sends a fixed sample question message through the activity.
 */
package alaska.debug;

import android.view.View;

import app.chat.message3.QuestionMessage;

import com.video.live.debug.DebugSettingMsgActivity;

/**
 * 发送问题
 */
public final class SendQuestionMsgListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        // The payload is a JSON object with an "id", a "question" string and an "option" array of
        // two answers, and QuestionMessage is built from this text.
        this.activity.sendSignalMessage(new QuestionMessage("{\n" +
                "  \"id\":\"id-id\",\n" +
                "  \"question\": \"你吃饭了吗?\",\n" +
                "  \"option\": [\n" +
                "    \"吃了\",\n" +
                "    \"没有\"\n" +
                "  ]\n" +
                "}"));
    }

    public SendQuestionMsgListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
