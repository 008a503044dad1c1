/*
 * Debug-message button that sends a "ferris_wheel_win_cons" signal from the current user to the
 * typed peer id, carrying a sample winner profile and a coin amount.
 */
package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;

import com.video.live.debug.DebugSettingMsgActivity;

import org.json.JSONObject;

public final class SendWheelWinMsgListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        String peerId = CommonUtils.getTrimmedText(this.activity.userSignalIdEdit);
        // A fixed sample profile (id, display id, language, avatar, gender, name, age, user type,
        // country, role and level) is parsed to fill "user_info".
        JSONObject userInfo = AppUtils.parseJsonObject("{\n" +
                "        \"id\": \"26280480\",\n" +
                "        \"display_id\": 26280480,\n" +
                "        \"lang\": \"en\",\n" +
                "        \"avatar\": \"http://static2.static-host.example/image/2020-04-11/image_5e9142515d12e10001231230\",\n" +
                "        \"gender\": \"girl\",\n" +
                "        \"name\": \"test user(pt_worker-cn)\",\n" +
                "        \"age\": 0,\n" +
                "        \"user_type\": \"pt_worker\",\n" +
                "        \"country\": \"CN\",\n" +
                "        \"role\": 0,\n" +
                "        \"level\": 5\n" +
                "      }");
        // The signal content becomes {"user_info": {...}, "get_coins": 2233445}, with both fields
        // written through putJsonSafely.
        JSONObject content = new JSONObject();
        AppUtils.putJsonSafely(content, "user_info", userInfo);
        AppUtils.putJsonSafely(content, "get_coins", 2233445);
        SignalCenter instance = SignalCenter.getInstance();
        instance.sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "ferris_wheel_win_cons", content);
    }

    public SendWheelWinMsgListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
