/*
 * Lays out a row of digit boxes fed by one nearly invisible numeric EditText. On first attach it
 * builds the input and verificationCount boxes, then shows the keyboard after 500 ms, and tapping
 * any box refocuses the input and toggles the keyboard. Each text change tells the listener,
 * copies one character into each box, and at full length reports the finished code. dispatchDraw
 * draws a cursor line under the next empty box while the CursorConfig blink count is even, and it
 * schedules a CursorBlinker 500 ms later.
 */
package com.brivotec.chat.chatroom.dialog.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.common.util.CommonUtils;
import app.dialog.passcode.widget.CursorBlinker;
import app.dialog.passcode.widget.CursorConfig;
import app.dialog.passcode.widget.KeyboardShower;
import app.dialog.passcode.widget.PasscodeCursor;
import app.dialog.passcode.widget.PasscodeLayoutListener;
import app.parser.AppUtils;

import java.util.ArrayList;

public class PasscodeLayout extends LinearLayout implements TextWatcher, View.OnClickListener {
    /**
     * Must be set before attach, because it fixes both the number of boxes and the input's length
     * filter.
     */
    public int verificationCount = 4;//验证码个数
    public final ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Main-thread handler for the delayed keyboard task; it is cleared on detach.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    public PasscodeStyle style;
    public EditText input;
    public OnInputEndListener inputEndListener;
    /**
     * A cursor is drawn only when this is set, and dispatchDraw casts it to CursorConfig.
     */
    public PasscodeCursor cursorRenderer;

    public PasscodeLayout(Context context) {
        super(context);
    }

    public PasscodeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PasscodeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Built only once, so a later re-attach keeps the existing input and boxes.
        if (input != null) {
            return;
        }
        if (style == null) {
            style = new PasscodeLayoutListener();
        }
        // Clears any existing children so the layout holds only the input followed by the boxes.
        removeAllViews();
        // Invisible input that receives the typed digits
        EditText editText = new EditText(getContext());
        // A transparent background, zero text size and a 1x1 size keep the input out of sight
        // while it still takes focus and keystrokes.
        editText.setBackgroundColor(Color.parseColor("#00000000"));
        editText.setMaxLines(1);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the typed text at verificationCount characters, so afterTextChanged never sees more
        // characters than there are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(verificationCount)});
        editText.setTextSize(0.0F);
        editText.setHeight(1);
        editText.setWidth(1);
        input = editText;
        editText.addTextChangedListener(this);
        addView(input);
        for (int i = 0; i < verificationCount; i++) {
            // Each box is 40x45 dp with 6 dp of margin on the left and right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(40.0F), AppUtils.dpToPx(45.0F));
            int margin = AppUtils.dpToPx(6.0F);
            params.setMargins(margin, 0, margin, 0);
            TextView tv = new TextView(getContext());
            tv.setBackgroundResource(DrawableIds.bg_room_passcode_item);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(20.0F);
            tv.getPaint().setFakeBoldText(true);
            tv.setLayoutParams(params);
            tv.setTextColor(getResources().getColor(ColorRes2.color_333333));
            tv.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Every box shares onClick, so tapping any of them brings focus back to the hidden
            // input.
            tv.setOnClickListener(this);
            textViews.add(tv);
            addView(tv);
        }
        //500毫秒后自动开启键盘
        uiHandler.postDelayed(new KeyboardShower(this), 500);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending keyboard task and any other posts so that none run after the view is
        // gone.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener sees every change, deletions included, before the boxes are refreshed.
        if (inputEndListener != null) {
            inputEndListener.onInputChange(s.toString());
        }
        String inputText = s.toString();
        // Box i gets character i or an empty string; for input "12" with four boxes they read 1,
        // 2, empty, empty.
        for (int i = 0; i < textViews.size(); i++) {
            String singleText;
            if (i < inputText.length()) {
                singleText = String.valueOf(inputText.charAt(i));
            } else {
                singleText = "";
            }
            textViews.get(i).setText(singleText);
        }
        // Fires on any change that leaves the text at full length, such as typing the fourth
        // digit.
        if (s.length() == verificationCount) {
            if (inputEndListener != null) {
                inputEndListener.onInputEnd(input.getText().toString());
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (cursorRenderer != null) {
            CursorConfig cursor = (CursorConfig) cursorRenderer;
            // Draws the blinking cursor under the next empty digit
            if (input != null && cursor.blinkCount % 2 == 0) {
                cursor.handler.removeCallbacksAndMessages(null);
                int length = input.getText().toString().length();
                // With two of four digits typed, the cursor goes under the third box (index 2);
                // once every box is filled, nothing is drawn and no blink is scheduled.
                if (length < getVerificationNumberCount()) {
                    View view = getTextViewsList().get(Math.max(0, length));
                    // The line sits 10 px above the layout's bottom, inset by cursor.spacing at
                    // both ends of the box.
                    int y = getMeasuredHeight() - 10;
                    float startX = view.getLeft() + cursor.spacing;
                    float lineY = y;
                    canvas.drawLine(startX, lineY, view.getRight() - cursor.spacing, lineY, cursor.paint);
                    cursor.handler.postDelayed(new CursorBlinker(cursor, this), 500L);
                }
            }
        }
    }

    public void setOnInputEndListener(OnInputEndListener listener) {
        inputEndListener = listener;
    }

    /**
     * Runs afterTextChanged just as typing does, so the boxes and the listener update; it is
     * ignored before attach.
     */
    public void setText(String text) {
        if (input != null) {
            input.setText(text);
        }
    }

    public String getText() {
        return CommonUtils.getTrimmedText(input);
    }

    public ArrayList<TextView> getTextViewsList() {
        return textViews;
    }

    public int getVerificationNumberCount() {
        return verificationCount;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public interface PasscodeStyle {

    }

    public interface OnInputEndListener {
        void onInputEnd(String textInput);

        void onInputChange(String text);
    }
}
