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
