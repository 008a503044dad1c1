/*
 * Leaves the incoming call screen for a video display screen. It dismisses loading and builds an
 * intent carrying the video URL, its duration, the calling user and the room id. It then starts
 * the display activity and dismisses the fragment, which happens even if starting the activity
 * throws.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

import app.intent.builder.IntentBuilder;

public final class DisplayVideoTask implements Runnable {
    public final DialInInnerFragment fragment;
    public final int duration;
    public final String videoUrl;

    public DisplayVideoTask(DialInInnerFragment fragment, String videoUrl, int duration) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
        this.duration = duration;
    }

    @Override
    public final void run() {
        DialInInnerFragment fragment = this.fragment;
        String videoUrl = this.videoUrl;
        int duration = this.duration;
        fragment.dismissLoading();
        IntentBuilder builder = new IntentBuilder();
        builder.putString("mDisplayVideoUrl", videoUrl);
        builder.putInt("mDisplayVideoDuration", duration);
        builder.putParcelable("mFriend", fragment.callingUser);
        builder.putString("mRoomId", fragment.roomId);
        FragmentActivity activity = fragment.getActivity();
        // requestCode is set to -1, so the plain startActivity branch runs; any other value would
        // use startActivityForResult.
        builder.requestCode = -1;
        Intent intent = builder.buildIntent();
        int requestCode = builder.requestCode;
        // The target is named by a class string, so that activity must exist in this package at
        // runtime.
        intent.setComponent(new ComponentName(activity.getPackageName(),
                "com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity"));
        try {
            if (-1 != requestCode) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.dismiss();
    }
}
