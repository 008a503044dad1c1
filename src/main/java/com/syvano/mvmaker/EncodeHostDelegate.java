/*
 * Base EncodeHost that forwards each getter and callback to an MvPreviewActivity, with getActivity
 * returning the activity itself. Subclasses are declared abstract-compatible anonymous or named
 * classes that override only the callbacks they need, usually onEncodeFinished, and call super so
 * the activity is still told. It holds a strong reference to the activity.
 */
package com.syvano.mvmaker;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;

public abstract class EncodeHostDelegate implements EncodeHost {

    /**
     * Protected so subclasses can reach the activity directly.
     */
    protected MvPreviewActivity activity;

    /**
     * The host must be non-null, since every method dereferences it without a check.
     */
    public EncodeHostDelegate(MvPreviewActivity host) {
        activity = host;
    }

    @Override
    public int getEncodeWidth() {
        return activity.getEncodeWidth();
    }

    @Override
    public int getEncodeHeight() {
        return activity.getEncodeHeight();
    }

    @Override
    public float getLottieOutWidth() {
        return activity.getLottieOutWidth();
    }

    @Override
    public String getLottiePath() {
        return activity.getLottiePath();
    }

    @Override
    public String getWatermarkPath() {
        return activity.getWatermarkPath();
    }

    @Override
    public Bundle getLottieReplaceBundle() {
        return activity.getLottieReplaceBundle();
    }

    @Override
    public String getMaskVideoPath() {
        return activity.getMaskVideoPath();
    }

    @Override
    public File getOutputFile() {
        return activity.getOutputFile();
    }

    @Override
    public String getLottieFolderPath() {
        return activity.getLottieFolderPath();
    }

    @Override
    public int getDuration() {
        return activity.getDuration();
    }

    @Override
    public void onProgress(int progress, int max) {
        // Progress values pass through unchanged.
        activity.onProgress(progress, max);
    }

    @Override
    public void onEncodeFinished(boolean success, int framesCount, File outFile) {
        // Subclasses in this package may alter the arguments before calling this, for example
        // passing -1 as the frame count.
        activity.onEncodeFinished(success, framesCount, outFile);
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onEncodeError() {
        activity.onEncodeError();
    }
}
