/*
 * Contract between an encode run and its host: the host supplies output size, Lottie, watermark,
 * mask video, replacement images, duration and output file, and receives progress, finish and
 * error callbacks.
 */
package com.syvano.mvmaker;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;

public interface EncodeHost {

    int getEncodeWidth();

    int getEncodeHeight();

    float getLottieOutWidth();

    String getLottiePath();

    String getWatermarkPath();

    Bundle getLottieReplaceBundle();

    String getMaskVideoPath();

    String getLottieFolderPath();

    File getOutputFile();

    int getDuration();

    void onProgress(int progress, int max);

    void onEncodeFinished(boolean success, int framesCount, File outFile);

    Activity getActivity();

    void onEncodeError();
}
