// Stand-in for a widget of the FaceUnity demo UI (com.faceunity.ui.widget), vendor code not on a registry.
// Written from the app's callers (com/video/live/ui/match/FUBeautyActivity, app/ui/binding3/CameraBeautyBinding).
package com.faceunity.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** The radio button of the camera-mode and input-type groups. */
public class XfermodeRadioButton extends RadioButton {

    public XfermodeRadioButton(Context context) {
        super(context);
    }

    public XfermodeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XfermodeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
