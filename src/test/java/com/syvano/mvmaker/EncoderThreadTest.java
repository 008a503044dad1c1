package com.syvano.mvmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import androidx.test.core.app.ApplicationProvider;
import com.syvano.statusmaker.service.MvEncoderService;
import com.video.mini.AppTestSupport;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MV maker's encode, run in MvEncoderService over Messengers, as the screen sees it. */
@RunWith(RobolectricTestRunner.class)
public class EncoderThreadTest extends AppTestSupport {

    @Test
    public void encodeLostWithTheServiceIsReportedAsAnError() {
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName service = new ComponentName(app, MvEncoderService.class);
        // a service that takes the start and never answers
        shadowOf(app).setComponentNameAndServiceForBindService(service,
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] errors = new int[1];
        EncoderThread encode = new EncoderThread(new Host(activity) {
            @Override
            public void onEncodeError() {
                errors[0]++;
            }
        });
        encode.run();
        shadowOf(Looper.getMainLooper()).idle();

        // the service's process dies mid-encode
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            if (connection.getClass().getEnclosingClass() == EncoderThread.class) {
                connection.onServiceDisconnected(service);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, errors[0]);
        assertFalse(encode.isEncoding());
    }

    private abstract static class Host implements EncodeHost {
        private final Activity activity;

        Host(Activity activity) {
            this.activity = activity;
        }

        @Override public int getEncodeWidth() { return 540; }
        @Override public int getEncodeHeight() { return 960; }
        @Override public float getLottieOutWidth() { return 540; }
        @Override public String getLottiePath() { return ""; }
        @Override public String getWatermarkPath() { return ""; }
        @Override public Bundle getLottieReplaceBundle() { return new Bundle(); }
        @Override public String getMaskVideoPath() { return ""; }
        @Override public String getLottieFolderPath() { return ""; }
        @Override public File getOutputFile() { return new File(activity.getCacheDir(), "mv.mp4"); }
        @Override public int getDuration() { return 1000; }
        @Override public void onProgress(int progress, int max) { }
        @Override public void onEncodeFinished(boolean success, int framesCount, File outFile) { }
        @Override public Activity getActivity() { return activity; }
    }
}
