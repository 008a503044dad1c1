/*
 * Routes taps on a reward-list row. A tap on the say-hi image starts an outgoing call screen for
 * the ranked user, and any other tap opens that user's profile. Both branches build an intent with
 * IntentBuilder, point it at a fixed activity class by name, and start it. Any launch exception is
 * printed rather than passed on. Both branches tag the scene as rec_board with the fragment's
 * scene name.
 */
package app.home.tabs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.model2.RankedUser;
import app.parser.AppUtils;
import app.ui.widget.ItemClickAdapter;
import app.ui.widget.ItemClickCallback;
import com.video.live.ui.home.RewardListFragment;
import com.video.mini.R;

public final class RewardItemClickListener implements ItemClickCallback {

    public final ItemClickAdapter holder;
    public final RewardListFragment fragment;

    public RewardItemClickListener(ItemClickAdapter holder, RewardListFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        ItemClickAdapter holder = this.holder;
        RewardListFragment fragment = this.fragment;
        RankedUser rankedUser = (RankedUser) obj;

        // The view id picks the branch, and the say-hi image is the only id treated as a call
        // request.
        if (view.getId() == R.id.say_hi_image_view) {
            IntentBuilder IB = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.instance);
            // mScene combines rec_board and the fragment's scene name through
            // AppUtils.joinWithBar.
            IB.putString("mScene", AppUtils.joinWithBar("rec_board", fragment.sceneName));
            IB.putBoolean("isNeedLike", true);
            // The whole user object is passed as a parcelable, while the profile branch passes
            // only the id.
            IB.putParcelable("mUser", rankedUser.user);
            IB.putBoolean("isAudioCall", false);
            IB.putString("mPage", "reward_list");
            Context context = fragment.getContext();
            // A request code of -1 means no result is wanted. Because -1 != -1 is false at the
            // launch below, startActivity is used rather than startActivityForResult.
            IB.requestCode = -1;
            Intent intent = IB.buildIntent();
            int requestCode = IB.requestCode;
            intent.setComponent(new ComponentName(context.getPackageName(),
                    "com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity"));
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context.
            if (!(context instanceof Activity)) {
                // FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Failures such as ActivityNotFoundException are printed and swallowed, so the tap
            // simply does nothing.
            try {
                if (-1 != requestCode && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // The profile screen gets the scene and subScene as separate extras, along with the
            // user id and needLikeWhenCall set true.
            IntentBuilder IB2 = new IntentBuilder();
            IB2.putString("scene", "rec_board");
            IB2.putString("subScene", fragment.sceneName);
            IB2.putString("userId", rankedUser.user.id);
            IB2.putBoolean("needLikeWhenCall", true);
            FragmentActivity activity = fragment.getActivity();
            // -1 again routes the launch to plain startActivity.
            IB2.requestCode = -1;
            Intent intent = IB2.buildIntent();
            int requestCode = IB2.requestCode;
            intent.setComponent(new ComponentName(activity.getPackageName(),
                    "com.video.live.ui.me.v2.UserProfileActivity"));
            try {
                if (-1 != requestCode) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
