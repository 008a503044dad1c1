/*
 * On click, shows the video guide tips fragment inside the debug message screen.
 */
package alaska.debug;

import android.view.View;

import com.brivotec.video.chat.ui.onevone.guide.VideoGuideTipsFragment;
import com.video.live.debug.DebugSettingMsgActivity;

public class GuideTipsClickListener implements View.OnClickListener {

    public final DebugSettingMsgActivity activity;

    public GuideTipsClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The path is hard-coded, so every click on every device passes the same location.
        VideoGuideTipsFragment.showInActivity(activity, "/data/user/0/com.video.mini/cache/video_5f03f252f4065c0001459745");
    }
}
