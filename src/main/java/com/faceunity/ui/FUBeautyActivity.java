/*
 * Keeps the beauty settings in the static BeautyParams fields and mirrors them into BeautyPrefs as
 * one JSON string under "data". On resume the current filter name and its level are pushed to the
 * BeautyRenderer behind beautyControlView's controlListener, and the panel's group selection is
 * cleared. A touch on the activity while the bottom panel is shown clears that selection too.
 */
package com.faceunity.ui;

import app.parser.AppUtils;

import android.view.MotionEvent;

import com.faceunity.ui.widget.control.BeautyControlView;

import app.beauty.BeautyPrefs;
import app.beauty.BeautyRenderer;
import app.beauty.control.param.BeautyParams;

import org.json.JSONObject;

/**
 * Base beauty screen: saves the beauty parameters on destroy and restores the panel and renderer
 * on resume. Layout, views and renderer come from the subclass (FUBaseActivity's abstract members).
 */
public abstract class FUBeautyActivity extends FUBaseActivity {

    /**
     * Set by subclasses; onResume leaves the panel and renderer alone while it is null.
     */
    public BeautyControlView beautyControlView;

    @Override
    public void onDestroy() {
        // The values saved below are read from static fields, so running the base teardown first
        // does not lose them.
        super.onDestroy();
        // persist the current beauty parameters
        BeautyPrefs prefs = BeautyPrefs.getInstance();
        // Each level is boxed as a Float under a key prefixed with s, and the filter is stored by
        // name only; 21 levels plus the filter make 22 keys, written after the store is cleared as
        // a single "data" string.
        JSONObject object = new JSONObject();
        AppUtils.putJsonSafely(object, "sColorLevel", Float.valueOf(BeautyParams.colorLevel));
        AppUtils.putJsonSafely(object, "sBlurLevel", Float.valueOf(BeautyParams.blurLevel));
        AppUtils.putJsonSafely(object, "sRedLevel", Float.valueOf(BeautyParams.redLevel));
        AppUtils.putJsonSafely(object, "sEyeBright", Float.valueOf(BeautyParams.eyeBright));
        AppUtils.putJsonSafely(object, "sToothWhiten", Float.valueOf(BeautyParams.toothWhiten));
        AppUtils.putJsonSafely(object, "sMicroPouch", Float.valueOf(BeautyParams.microPouch));
        AppUtils.putJsonSafely(object, "sMicroNasolabialFolds", Float.valueOf(BeautyParams.microNasolabialFolds));
        AppUtils.putJsonSafely(object, "sMicroSmile", Float.valueOf(BeautyParams.microSmile));
        AppUtils.putJsonSafely(object, "sMicroCanthus", Float.valueOf(BeautyParams.microCanthus));
        AppUtils.putJsonSafely(object, "sMicroPhiltrum", Float.valueOf(BeautyParams.microPhiltrum));
        AppUtils.putJsonSafely(object, "sMicroLongNose", Float.valueOf(BeautyParams.microLongNose));
        AppUtils.putJsonSafely(object, "sMicroEyeSpace", Float.valueOf(BeautyParams.microEyeSpace));
        AppUtils.putJsonSafely(object, "sMicroEyeRotate", Float.valueOf(BeautyParams.microEyeRotate));
        AppUtils.putJsonSafely(object, "sCheekThinning", Float.valueOf(BeautyParams.cheekThinning));
        AppUtils.putJsonSafely(object, "sCheekV", Float.valueOf(BeautyParams.cheekV));
        AppUtils.putJsonSafely(object, "sCheekSmall", Float.valueOf(BeautyParams.cheekSmall));
        AppUtils.putJsonSafely(object, "sEyeEnlarging", Float.valueOf(BeautyParams.eyeEnlarging));
        AppUtils.putJsonSafely(object, "sIntensityChin", Float.valueOf(BeautyParams.intensityChin));
        AppUtils.putJsonSafely(object, "sIntensityForehead", Float.valueOf(BeautyParams.intensityForehead));
        AppUtils.putJsonSafely(object, "sIntensityNose", Float.valueOf(BeautyParams.intensityNose));
        AppUtils.putJsonSafely(object, "sIntensityMouth", Float.valueOf(BeautyParams.intensityMouth));
        AppUtils.putJsonSafely(object, "sFilter", BeautyParams.filter.name);
        prefs.clear();
        prefs.putString("data", object.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (beautyControlView != null) {
            // Redraws the panel from BeautyParams; filterPosition then becomes the saved filter's
            // index in the panel's list, or -1 if the list does not contain it.
            beautyControlView.refreshBeautyViews();
            // restore the saved filter selection and apply it to the renderer
            beautyControlView.filterPosition = beautyControlView.filters.indexOf(BeautyParams.filter);
            ((BeautyRenderer) beautyControlView.controlListener).needUpdate = true;
            ((BeautyRenderer) beautyControlView.controlListener).filterName = BeautyParams.filter.name;
            // The level is looked up from the panel by filter name, and needUpdate is set
            // alongside each renderer field change.
            float filterLevel = beautyControlView.getFilterLevel(BeautyParams.filter.name);
            ((BeautyRenderer) beautyControlView.controlListener).needUpdate = true;
            ((BeautyRenderer) beautyControlView.controlListener).filterLevel = filterLevel;
            // Checking id -1 clears the group's selection.
            beautyControlView.checkGroup.check(-1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clears the group's selection when the bottom panel is shown; the event is still passed
        // to the base class.
        if (beautyControlView.bottomShown) {
            beautyControlView.checkGroup.check(-1);
        }
        return super.onTouchEvent(event);
    }
}
