/*
 * Shows a one-time free call guide over views already in the activity's layout. It fills in the
 * hint text, plays an SVGA animation once on the SvgaTaskManager executor, and keeps a static flag
 * so overlapping calls do nothing. The flag clears when the user confirms or when the container
 * leaves its window while still visible. Confirming also records in shared preferences that the
 * main guide should no longer show, and logs an analytics event.
 */
package com.video.live.ui.home.guide;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.net.connectivity.SvgaTaskManager;
import d.a.n1.app.SharedPrefs;
import d.a.n1.svga.SvgaLoader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
public class FreeCallGuide extends ViewModel {

    /**
     * Static, so it is shared by every caller; showFreeCallGuide is synchronized on the class
     * while reading and setting it.
     */
    public static boolean guideShowing;

    public MutableLiveData<Boolean> guideVisible = new MutableLiveData<>();

    public static synchronized void showFreeCallGuide(FragmentActivity activity) {
        if (activity != null && !guideShowing) {

            ViewGroup guideContainer = (ViewGroup) activity.findViewById(R.id.main_guide_container);
            SVGAImageView svgaView = (SVGAImageView) activity.findViewById(R.id.main_guide_svg);
            TextView hintText = (TextView) activity.findViewById(R.id.main_guide_text_hint);
            TextView confirmButton = (TextView) activity.findViewById(R.id.main_guide_confirm);

            // If any of the four views is missing, the method returns before setting the flag, so
            // a later call can try again.
            if (guideContainer == null || svgaView == null || hintText == null
                    || confirmButton == null) {
                return;
            }

            // Plays the animation a single time instead of looping.
            svgaView.setLoops(1);
            hintText.setVisibility(View.VISIBLE);
            hintText.setText(R.string.h1);

            // The flag is set before the animation load is queued, so a second call made during
            // loading returns at once.
            guideShowing = true;
            SvgaTaskManager.getInstance().executor.execute(
                    new SvgaLoader(svgaView, "main_free_call.svga"));

            guideContainer.setVisibility(View.VISIBLE);
            // Removes itself on the first detach. If the container is detached while still
            // visible, for example with the activity, the flag clears so the guide can show again.
            guideContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (v.getVisibility() == View.VISIBLE) {
                        guideShowing = false;
                    }
                }
            });
            // An empty click listener makes the container clickable, so taps on the overlay do not
            // reach the views beneath it.
            guideContainer.setOnClickListener(v -> {
            });

            confirmButton.setOnClickListener(v -> {
                svgaView.stopAnimation(svgaView.getClearsAfterStop());
                guideContainer.setVisibility(View.GONE);
                // The confirm button, or the guide leaving the window, clears the flag; until
                // then, every call returns at once.
                guideShowing = false;

                // Stored under the guide_config preferences; this method does not read it.
                new SharedPrefs("guide_config")
                        .putBoolean("should_show_main_guide", false);

                CallEvents.logEvent("click_free_call_guide_ok", (Bundle) null);
            });
        }
    }
}
