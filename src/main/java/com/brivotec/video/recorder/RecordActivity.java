/*
 * Concrete recorder screen built on VideoGlRecorderActivity: it supplies the layout, GL surface
 * and output file, wires the filter, record and camera-switch buttons, and hands each finished
 * clip to PublishActivity. Button presses go to base-class methods (setFilter, startRecording,
 * stopRecording, switchCamera), and the base class calls back here with the preview size and the
 * recording results. Its onPreviewSize sizes the on-screen frame rather than the renderer.
 */
package com.brivotec.video.recorder;

import android.opengl.GLSurfaceView;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.brivotec.video.recorder.filter.LutFilter;
import com.brivotec.video.recorder.filter.MonochromeFilter;
import com.brivotec.video.recorder.filter.PassthroughFilter;
import com.brivotec.video.recorder.filter.ToneFilter;
import com.brivotec.video.recorder.filter.VideoFilter;
import com.syvano.GalleryItem;
import com.syvano.PublishActivity;

import java.io.File;

public class RecordActivity extends VideoGlRecorderActivity {


    /**
     * Counts filter button presses; nextFilter reads it modulo 8, so the ninth press returns to
     * the first LUT.
     */
    int filterIndex = 0;

    // Cycles through the available filters, one step per call.
    private VideoFilter nextFilter() {
        // Default for cases 0 to 4, which fall through to the LutFilter at the end, while cases 5
        // to 7 return early; for example, with filterIndex at 6 the call returns a ToneFilter and
        // leaves filterIndex at 7.
        int lut = R.raw.lut_new1;
        int index = (filterIndex++) % 8;
        switch (index) {
            case 0:
                lut = R.raw.lut_new1;
                break;
            case 1:
                lut = R.raw.lut_new2;
                break;
            case 2:
                lut = R.raw.lut_new3;
                break;
            case 3:
                lut = R.raw.lut_new4;
                break;
            case 4:
                lut = R.raw.lut_new5;
                break;
            case 5:
                return new PassthroughFilter();
            case 6:
                return new ToneFilter();
            case 7:
                return new MonochromeFilter();
        }

        return new LutFilter(getApplicationContext(), lut);
    }

    /**
     * Replaces the base version without calling super, so no renderer size is queued here; it only
     * sets the camera display orientation and the aspect ratio of the frame around the GL surface.
     */
    @Override
    protected void onPreviewSize(int width, int height) {


        AspectFrameLayout folter = findViewById(R.id.aspect_frame);
        Display  display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        // Rotation 0 is Surface.ROTATION_0 (portrait). There the ratio is height/width: for
        // example, a 1280x720 preview gives 0.5625. Rotation 3 (ROTATION_270) is landscape like
        // rotation 1 and keeps width/height.
        if (display.getRotation() == 0) {
            setDisplayRotation(90);
            folter.setAspectRatio((double)height / (double)width);
        } else if (display.getRotation() == 3) {
            folter.setAspectRatio((double)width / (double)height);
            setDisplayRotation(180);
        } else {
            folter.setAspectRatio((double)width / (double)height);
        }
    }

    @Override
    protected void onRecordFinished(long duration) {
        // getOutputFile is the file createOutputFile made at the last startRecording, and the long
        // duration is narrowed to int.
        GalleryItem item = GalleryItem.videoFromPath(getOutputFile().getAbsolutePath());
        item.height = previewWidth;
        item.duration = (int) duration;
        item.mirrored = true;
        PublishActivity.start(this, item, "", "", 2, "");
    }

    /**
     * Overrides the base behaviour of forwarding to onRecordFinished, so a failed recording opens
     * no publish screen.
     */
    @Override
    protected void onRecordFailed(long duration) {

    }

    @Override
    protected void initControls() {

        findViewById(R.id.filter_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFilter(nextFilter());
            }
        });

        // Recording lasts while the button is held: a press starts it and a release stops it;
        // returning false lets the view handle the event as well.
        findViewById(R.id.record_btn).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        stopRecording();
                        break;
                }
                return false;
            }
        });


        findViewById(R.id.switch_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchCamera();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_gl_recorder;
    }

    @Override
    protected GLSurfaceView getGlSurfaceView() {
        return findViewById(R.id.gl_surface);
    }

    @Override
    protected File createOutputFile() {
        // Clips go into a VideoRecord folder under the app's external cache directory, created on
        // first use, and each is named by the current time in milliseconds.
        File file = new File(getExternalCacheDir(), "VideoRecord");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, System.currentTimeMillis() + "_video.mp4");
    }

    @Override
    protected void prepareResume() {

    }

    @Override
    protected void onCameraError() {

    }


}
