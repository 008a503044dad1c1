/*
 * Shows a numeric verification code as a row of digit boxes, backed by one hidden EditText that
 * takes the input. The views are built once, on the first attach: a 1x1 EditText with zero text
 * size, limited to verificationCodeCount characters, followed by that many 40dp TextViews. Each
 * change in the hidden field is copied into the boxes by afterTextChanged, which also reports the
 * change to the listener. Tapping any box focuses the hidden field and toggles the soft keyboard.
 * When a cursor is set, dispatchDraw draws a blinking underline under the next empty box and
 * reschedules itself every 500 ms through the cursor's handler.
 */
package com.brivotec.user.ui.login.widgets.verify;

import android.content.Context;
import android.content.res.TypedArray;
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

import app.common.util.CommonUtils;
import app.login.sms2.ColorRes;
import app.login.sms2.DrawableRes2;
import app.login.sms2.StyleRes;
import app.parser.AppUtils;
import app.verify.widget.CodeLayoutCallback;
import app.verify.widget.CursorBlinkTask;
import app.verify.widget.DeleteKeyListener;
import app.verify.widget.ShowKeyboardTask;
import app.verify.widget.VerificationStyle;

import java.util.ArrayList;

public class VerificationCodeLayout extends LinearLayout implements TextWatcher, View.OnClickListener {
	public EditText inputEditText;
	public VerificationCodeInputListener inputListener;
	public VerificationCodeStyle style;
	public VerificationStyle cursor;
	/**
	 * Number of digit boxes; it stays 6 when the attribute is absent or when the context-only
	 * constructor is used.
	 */
	public int verificationCodeCount = 6;
	/**
	 * Box i shows the i-th typed digit; the boxes are added in order in onAttachedToWindow, so the
	 * list is empty before the first attach.
	 */
	public final ArrayList<TextView> textViews = new ArrayList<>();
	/**
	 * Main-thread handler that runs the delayed keyboard task; its pending tasks are dropped in
	 * onDetachedFromWindow.
	 */
	public Handler uiHandler = new Handler(Looper.getMainLooper());

	public VerificationCodeLayout(Context context,  @Nullable AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleRes.VerificationCodeLayout);
		verificationCodeCount = typedArray.getInteger(StyleRes.VerificationCodeLayout_verify_code_count, 6);
		typedArray.recycle();
	}

	public VerificationCodeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleRes.VerificationCodeLayout);
		verificationCodeCount = typedArray.getInteger(StyleRes.VerificationCodeLayout_verify_code_count, 6);
		typedArray.recycle();
	}

	/**
	 * No attributes are read here, so the box count keeps its field default of 6.
	 */
	public VerificationCodeLayout(Context context) {
		super(context);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (cursor != null) {
			// The cursor must be the underline cursor style, or this cast throws.
			app.verify.widget.VerificationCodeStyle underlineCursor = (app.verify.widget.VerificationCodeStyle) cursor;
			// Draws the cursor under the next empty digit on every other blink step
			if (inputEditText != null && underlineCursor.blinkCount % 2 == 0) {
				// Clears any pending blink task before posting a new one, so each redraw leaves at
				// most one task waiting on this handler instead of stacking them.
				underlineCursor.handler.removeCallbacksAndMessages(null);
				int length = inputEditText.getText().toString().length();
				// When every box is filled there is nothing to underline, and no new blink task is
				// posted.
				if (length < getVerificationNumberCount()) {
					// The text length is the index of the next empty box: with 6 boxes and "123"
					// typed, the underline goes under box 3.
					View view = getTextViewsList().get(Math.max(0, length));
					// The line is drawn 10 px above the bottom of the layout and inset by the
					// cursor spacing from both edges of the box.
					float lineY = getMeasuredHeight() - 10;
					float startX = view.getLeft() + underlineCursor.spacing;
					canvas.drawLine(startX, lineY, view.getRight() - underlineCursor.spacing, lineY, underlineCursor.paint);
					underlineCursor.handler.postDelayed(new CursorBlinkTask(underlineCursor, this), 500L);
				}
			}
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Guards against rebuilding on a later re-attach, which would add a second input field and
		// a second set of boxes.
		if (inputEditText == null) {
			if (style == null) {
				style = new CodeLayoutCallback();
			}
			removeAllViews();
			// Invisible input that receives the typed digits
			EditText editText = new EditText(getContext());
			editText.setBackgroundColor(Color.parseColor("#00000000"));
			editText.setMaxLines(1);
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			// Caps the text at the box count, which keeps the box index in afterTextChanged within
			// range, so onInputEnd fires on the last digit.
			editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(verificationCodeCount)});
			editText.setTextSize(0.0f);
			editText.setHeight(1);
			editText.setWidth(1);
			inputEditText = editText;
			inputEditText.addTextChangedListener(this);
			addView(inputEditText);
			for (int i = 0; i < verificationCodeCount; i++) {
				LayoutParams params = new LayoutParams(AppUtils.dp2px(40.0f), AppUtils.dp2px(40.0f));
				int margin = AppUtils.dp2px(5.0f);
				params.setMargins(margin, 0, margin, 0);
				TextView textView = new TextView(getContext());
				textView.setBackgroundResource(DrawableRes2.shape_border_normal);
				textView.setGravity(Gravity.CENTER);
				textView.setTextSize(20.0f);
				textView.getPaint().setFakeBoldText(true);
				textView.setLayoutParams(params);
				textView.setTextColor(getResources().getColor(ColorRes.sms_verify_code_selected_text_color));
				textView.setInputType(InputType.TYPE_CLASS_NUMBER);
				textView.setOnClickListener(this);
				textViews.add(textView);
				addView(textView);
			}

			// Opens the keyboard after 500 ms; if the view is detached first, onDetachedFromWindow
			// cancels this task.
			uiHandler.postDelayed(new ShowKeyboardTask(this), 500L);
			inputEditText.setOnKeyListener(new DeleteKeyListener(this));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (inputListener != null) {
			inputListener.onCodeChanged(s.toString());
		}

		// Covers clearing as well as the first digit: empty text clears box 0, and one digit is
		// written into box 0.
		if (s.length() <= 1) {
			textViews.get(0).setText(s);
		} else {
			// For longer text, only the newest digit is written, into the box at length - 1:
			// "1234" puts "4" into box 3.
			TextView tv = textViews.get(inputEditText.getText().length() - 1);
			tv.setText(s.subSequence(s.length() - 1, s.length()));
		}
		// Fires once the input reaches the LengthFilter cap, after onCodeChanged has already
		// reported the same text.
		if (s.length() == verificationCodeCount) {
			if (inputListener != null) {
				inputListener.onInputEnd(inputEditText.getText().toString());
			}
		}
	}

	public int getVerificationNumberCount() {
		return verificationCodeCount;
	}

	@Override
	public void onClick(View v) {
		inputEditText.setFocusable(true);
		inputEditText.setFocusableInTouchMode(true);
		inputEditText.requestFocus();
		InputMethodManager inputManager =
			(InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard state, so tapping a box while the keyboard is open
		// can close it.
		inputManager.toggleSoftInput(0,
			InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public interface VerificationCodeInputListener {
		void onCodeChanged(String code);
		void onInputEnd(String code);
	}

	public void setOnInputEndListener(VerificationCodeInputListener inputListener) {
		this.inputListener = inputListener;
	}

	public String getText() {
		return CommonUtils.getTrimmedText(inputEditText);
	}

	/**
	 * The input field exists only after the first attach, so calling this earlier does nothing;
	 * afterwards the change goes through afterTextChanged and the listener.
	 */
	public void setText(String text) {
		if (inputEditText != null) {
			inputEditText.setText(text);
		}
	}

	/**
	 * Returns the live list, not a copy; dispatchDraw uses it to find the box to underline.
	 */
	public ArrayList<TextView> getTextViewsList() {
		return textViews;
	}

	public Handler getUiHandler() {
		return uiHandler;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops the pending keyboard task so that it cannot run after the view has left the
		// window.
		uiHandler.removeCallbacksAndMessages(null);
	}

	public interface VerificationCodeStyle {
	}
}
