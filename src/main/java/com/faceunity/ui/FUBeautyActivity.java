package com.faceunity.ui;

import android.view.MotionEvent;

import com.faceunity.ui.widget.control.BeautyControlView;

import app.beauty.BeautyPrefs;
import app.beauty.BeautyRenderer;
import app.beauty.control.param.BeautyParams;
import app.core.api.util.JsonUtils;

import org.json.JSONObject;

public class FUBeautyActivity extends FUBaseActivity {

    public BeautyControlView beautyControlView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // persist the current beauty parameters
        BeautyPrefs prefs = BeautyPrefs.getInstance();
        // The whole parameter set goes into one JSON string under "data", one key per parameter.
        JSONObject object = new JSONObject();
        JsonUtils.put(object, "sColorLevel", Float.valueOf(BeautyParams.colorLevel));
        JsonUtils.put(object, "sBlurLevel", Float.valueOf(BeautyParams.blurLevel));
        JsonUtils.put(object, "sRedLevel", Float.valueOf(BeautyParams.redLevel));
        JsonUtils.put(object, "sEyeBright", Float.valueOf(BeautyParams.eyeBright));
        JsonUtils.put(object, "sToothWhiten", Float.valueOf(BeautyParams.toothWhiten));
        JsonUtils.put(object, "sMicroPouch", Float.valueOf(BeautyParams.microPouch));
        JsonUtils.put(object, "sMicroNasolabialFolds", Float.valueOf(BeautyParams.microNasolabialFolds));
        JsonUtils.put(object, "sMicroSmile", Float.valueOf(BeautyParams.microSmile));
        JsonUtils.put(object, "sMicroCanthus", Float.valueOf(BeautyParams.microCanthus));
        JsonUtils.put(object, "sMicroPhiltrum", Float.valueOf(BeautyParams.microPhiltrum));
        JsonUtils.put(object, "sMicroLongNose", Float.valueOf(BeautyParams.microLongNose));
        JsonUtils.put(object, "sMicroEyeSpace", Float.valueOf(BeautyParams.microEyeSpace));
        JsonUtils.put(object, "sMicroEyeRotate", Float.valueOf(BeautyParams.microEyeRotate));
        JsonUtils.put(object, "sCheekThinning", Float.valueOf(BeautyParams.cheekThinning));
        JsonUtils.put(object, "sCheekV", Float.valueOf(BeautyParams.cheekV));
        JsonUtils.put(object, "sCheekSmall", Float.valueOf(BeautyParams.cheekSmall));
        JsonUtils.put(object, "sEyeEnlarging", Float.valueOf(BeautyParams.eyeEnlarging));
        JsonUtils.put(object, "sIntensityChin", Float.valueOf(BeautyParams.intensityChin));
        JsonUtils.put(object, "sIntensityForehead", Float.valueOf(BeautyParams.intensityForehead));
        JsonUtils.put(object, "sIntensityNose", Float.valueOf(BeautyParams.intensityNose));
        JsonUtils.put(object, "sIntensityMouth", Float.valueOf(BeautyParams.intensityMouth));
        // The filter is kept by its name only.
        JsonUtils.put(object, "sFilter", BeautyParams.filter.name);
        // Cleared before writing so the new snapshot replaces whatever these prefs held before.
        prefs.clear();
        prefs.putString("data", object.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is restored until the control view has been set.
        if (beautyControlView != null) {
            beautyControlView.updateSkinBeautyViews();
            beautyControlView.updateFaceShapeViews();
            // restore the saved filter selection and apply it to the renderer
            beautyControlView.selectedFilterPosition = beautyControlView.filters.indexOf(BeautyParams.filter);
            ((BeautyRenderer) beautyControlView.controlListener).needUpdate = true;
            BeautyRenderer.filterName = BeautyParams.filter.name;
            // The level is looked up by filter name, so it follows the filter restored just above.
            float filterLevel = beautyControlView.getFilterLevel(BeautyParams.filter.name);
            ((BeautyRenderer) beautyControlView.controlListener).needUpdate = true;
            BeautyRenderer.filterLevel = filterLevel;
            // Checking -1 leaves no option selected in the group.
            beautyControlView.checkGroup.check(-1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the bottom panel is shown, any touch on the activity clears the group selection;
        // the event still goes on to super.
        if (beautyControlView.bottomShown) {
            beautyControlView.checkGroup.check(-1);
        }
        return super.onTouchEvent(event);
    }
}
