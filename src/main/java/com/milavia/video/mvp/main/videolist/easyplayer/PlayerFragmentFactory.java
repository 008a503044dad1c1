/*
 * Builds the two overlay fragments for the local player, choosing each class from one flag and
 * passing localVideoPath under the "localVideoPath" argument key.
 */
package com.milavia.video.mvp.main.videolist.easyplayer;

import android.os.Bundle;

import com.milavia.video.mvp.main.videolist.easyplayer.fragments.EasyPlayerDownloadBottomFragment;
import com.milavia.video.mvp.main.videolist.easyplayer.fragments.EasyPlayerNormalBottomFragment;
import com.milavia.video.mvp.main.videolist.easyplayer.fragments.EasyPlayerTopDeleteFragment;
import com.milavia.video.mvp.main.videolist.easyplayer.fragments.EasyPlayerTopPostFragment;
import com.syvano.fragment.BaseFragment;

public class PlayerFragmentFactory {
    /**
     * shouldPost true gives the post variant and false the delete variant. Each call returns a new
     * fragment with fresh arguments.
     */
    public static BaseFragment createTopFragment(boolean shouldPost, String localVideoPath) {
        BaseFragment top;
        if (shouldPost) {
            top = new EasyPlayerTopPostFragment();
        } else {
            top = new EasyPlayerTopDeleteFragment();
        }

        Bundle topBundle = new Bundle();
        topBundle.putString("localVideoPath", localVideoPath);
        top.setArguments(topBundle);

        return top;
    }


    /**
     * showDownload true gives the download variant and false the normal one. The path is stored as
     * given, even when null.
     */
    public static BaseFragment createBottomFragment(boolean showDownload, String localVideoPath) {
        BaseFragment bottom;
        if (showDownload) {
            bottom = new EasyPlayerDownloadBottomFragment();
        } else {
            bottom = new EasyPlayerNormalBottomFragment();
        }

        Bundle bottomBundle = new Bundle();
        bottomBundle.putString("localVideoPath", localVideoPath);
        bottom.setArguments(bottomBundle);

        return bottom;
    }
}
