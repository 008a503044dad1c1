/*
 * Runnable that opens the one-to-one video chat screen for an outgoing call. The constructor
 * captures the friend, room id, timing limits, signal version, price and working-state flag. run
 * copies them into an IntentBuilder, together with the fragment's current ring time and audio
 * flag. It then points the built intent at the chat activity in the host package and starts it.
 * When the working-state flag is set, the dial-out fragment is dismissed afterwards.
 */
package d.a.o1.a.y.q.a.dialout;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.intent.builder.IntentBuilder;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

public final class StartOneVsOneRunnable implements Runnable {
    public final int callPrice;
    public final int cancelTimeSeconds;
    public final DialOutInnerFragment fragment;
    public final int limitMinutes;
    public final int limitSeconds;
    public final boolean onWorkingState;
    public final String roomId;
    public final int signalVersion;
    public final User user;

    public StartOneVsOneRunnable(DialOutInnerFragment dialOutInnerFragment, User user, String roomId, int cancelTimeSeconds, int limitSeconds, int signalVersion, int limitMinutes, int callPrice, boolean onWorkingState) {
        this.fragment = dialOutInnerFragment;
        this.user = user;
        this.roomId = roomId;
        this.cancelTimeSeconds = cancelTimeSeconds;
        this.limitSeconds = limitSeconds;
        this.signalVersion = signalVersion;
        this.limitMinutes = limitMinutes;
        this.callPrice = callPrice;
        this.onWorkingState = onWorkingState;
    }

    @Override
    public final void run() {
        DialOutInnerFragment dialOutInnerFragment = this.fragment;
        User user = this.user;
        String roomId = this.roomId;
        int cancelTimeSeconds = this.cancelTimeSeconds;
        int limitSeconds = this.limitSeconds;
        int signalVersion = this.signalVersion;
        int limitMinutes = this.limitMinutes;
        int callPrice = this.callPrice;
        boolean onWorkingState = this.onWorkingState;
        IntentBuilder intentBuilder = new IntentBuilder();
        intentBuilder.putParcelable("mFriend", user);
        intentBuilder.putString("mRoomId", roomId);
        intentBuilder.putBoolean("isDialIn", false);
        intentBuilder.putInt("mCancelTimeForPtWorker", cancelTimeSeconds);
        intentBuilder.putInt("mLimitSeconds", limitSeconds);
        intentBuilder.putInt("mFriendSignalVersion", signalVersion);
        intentBuilder.putInt("mLimitMinutes", limitMinutes);
        // Ring time is read when the runnable runs, not when it is built, so a delayed post
        // includes the wait before it ran.
        intentBuilder.putLong("mRingTime", dialOutInnerFragment.getRingTime());
        intentBuilder.putInt("mCallPrice", callPrice);
        intentBuilder.putBoolean("isOnWorkingState", onWorkingState);
        intentBuilder.putBoolean("isAudioCall", dialOutInnerFragment.isAudioCall);
        // The fragment must be attached when this runs, because the activity is used for
        // getPackageName outside the try block.
        FragmentActivity activity = dialOutInnerFragment.getActivity();
        // The request code is set to -1 before build. The activity is started for a result only if
        // the builder reports a different value afterwards.
        intentBuilder.requestCode = -1;
        Intent intent = intentBuilder.build();
        int requestCode = intentBuilder.requestCode;
        intent.setComponent(new ComponentName(activity.getPackageName(), "com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity"));
        try {
            if (requestCode != -1) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // A failed start is only printed, and the dismiss below still runs.
            e.printStackTrace();
        }
        // The fragment is closed only in working state; otherwise it is left open.
        if (onWorkingState) {
            dialOutInnerFragment.dismiss();
        }
    }
}
