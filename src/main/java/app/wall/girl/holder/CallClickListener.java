/*
 * Starts an auto-dial call to a girl wall card's user when the call button is tapped, then logs
 * the click with the user's id. The scene sent is rec_board joined by a bar with the user's
 * call_sub_scene value.
 */
package app.wall.girl.holder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.intent.builder.IntentBuilder;
import app.common.util.CommonUtils;

public final class CallClickListener implements View.OnClickListener {
    public final GirlWallViewHolder presenter;
    public final User user;

    public CallClickListener(GirlWallViewHolder presenter, User user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        GirlWallViewHolder presenter = this.presenter;
        User user = this.user;

        // The sub scene is read from the user's call_sub_scene value, and a null user gives an
        // empty string.
        String subscene = (user == null ? "" : AppUtils.getUserString(user, "call_sub_scene"));
        IntentBuilder builder = new IntentBuilder();
        builder.putBoolean("isNeedLike", true);
        // Unlike HeaderWallClickListener, this listener folds the sub scene into mScene and sends
        // no mSubScene extra.
        builder.putString("mScene", AppUtils.joinWithBar("rec_board", subscene));
        builder.putParcelable("mUser", user);
        builder.putString("mResType", "wall_pic");
        builder.putString("mResId", user.id);
        Context context = presenter.getContext();
        builder.requestCode = -1;
        Intent intent = builder.build();
        int requestCode = builder.requestCode;
        intent.setComponent(new ComponentName(context.getPackageName(),
                "com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity"));
        // Outside an Activity, NEW_TASK is required for Android to start the dial screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // At -1, or from a non-Activity context, the dial screen starts without a result
            // callback.
            if (-1 != requestCode && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The click is logged after the launch attempt, whether or not the launch succeeded.
        CommonUtils.logEventWithParam("friend_id", user.id, "click_call_in_girl_wall");
    }
}
