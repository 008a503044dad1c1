/*
 * Stores recording preferences under the name "VideoCameraConfig": the last camera facing,
 * defaulting to the front camera, and a first-recording flag that reads true until
 * markFirstEnterDone sets it false.
 */
package com.milavia.video.mvp.main.recorder;

import android.content.Context;
import android.hardware.Camera;

import com.brivotec.utils.UiHelpers.PreferenceStore;

/**
 * <p>Post视频 前后摄像头保存</p>
 */
public class VideoCameraConfig extends PreferenceStore {

    public VideoCameraConfig(Context context) {
        super(context, "VideoCameraConfig");
    }

    public int getLastFacing() {
        return getInt("lastFacing", Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public void setLastFacing(int facing) {
        putInt("lastFacing", facing);
    }

    public boolean isFirstEnter() {//第一次录制视频 弹窗提示
        return getBoolean("firstEnterRecord", true);
    }

    public void markFirstEnterDone() {
        putBoolean("firstEnterRecord", false);
    }
}
