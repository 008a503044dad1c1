/*
 * Edit text that can hold one leading "@name " mention marked with MyTextSpan. setMsg builds the
 * mention plus message, and onTextChanged deletes the whole mention when a backspace breaks its
 * tail. getMsg returns the message with the mention stripped.
 */
package com.brivotec.chat.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.common.util.CommonUtils;
import app.core.resource.string.StyleableIds;

public class MentionEditText extends AppCompatEditText {

    public int mentionColor;

    /**
     * A color span that also remembers the full text it was applied to, so a shortened span can be
     * detected by comparing against the original length.
     */
    public static class MyTextSpan extends ForegroundColorSpan {
        public String mentionText;

        public MyTextSpan(String spanText, int color) {
            super(color);
            this.mentionText = spanText;
        }
    }

    public MentionEditText(@NonNull Context context) {
        super(context);
    }

    public MentionEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public MentionEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public boolean hasMentions() {
        // Only MyTextSpan counts here; plain color spans do not mark a mention.
        return getText() != null && getText().getSpans(0, getText().length(), MyTextSpan.class).length > 0;
    }

    public final void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.MentionEditText);
        mentionColor = typedArray.getColor(StyleableIds.MentionEditText_mentionColor, Color.RED);
        typedArray.recycle();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Deleting a single character at the end of a mention removes the whole mention
        if (lengthBefore == 1 && lengthAfter == 0 && getText() != null) {
            Editable editable = getText();
            int length = getText().length();
            MyTextSpan[] spans = editable.getSpans(0, length, MyTextSpan.class);

            for (MyTextSpan myTextSpan : spans) {
                int end = getText().getSpanEnd(myTextSpan);
                // Example: "@bob hi" with the cursor after the space. Backspace removes index 4,
                // and the exclusive span shrinks to 0–4, ending at start 4. The text no longer
                // ends with "@bob " and 4 < 5, so 0–4 is deleted, leaving "hi".
                if (end == start && !text.toString().endsWith(myTextSpan.mentionText)
                        && end - getText().getSpanStart(myTextSpan) < myTextSpan.mentionText.length()) {
                    int spanStart = getText().getSpanStart(myTextSpan);

                    int spanEnd = getText().getSpanEnd(myTextSpan);

                    // This deletion re-enters onTextChanged with lengthBefore above 1, so it does
                    // not cascade. The loop stops after the first mention is removed.
                    getText().delete(spanStart, spanEnd);
                    break;
                }
            }
        }
    }

    public String getMsg() {
        if (getText() == null) {
            return "";
        }
        // Everything after the end of the first returned span is treated as the message, so "@bob
        // hi" gives "hi". Text without a mention is returned whole.
        MyTextSpan[] spans = getText().getSpans(0, getText().length(), MyTextSpan.class);
        String msg;
        if (spans.length > 0) {
            int end2 = getText().getSpanEnd(spans[0]);


            msg = getText().toString().substring(end2);
        } else {
            msg = getText().toString();
        }
        return msg;
    }


    public void setMsg(String mentionNickName, String msg) {
        if (!TextUtils.isEmpty(mentionNickName)) {
            SpannableString spannableString;
            // The trailing space separates the mention from the message and is part of the span,
            // so the span length equals name.length().
            String name = String.format("@%s ", mentionNickName);
            spannableString = new SpannableString(CommonUtils.concatPair(name, msg));
            spannableString.setSpan(new ForegroundColorSpan(mentionColor), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Two spans cover the same range: the plain color span paints it, and MyTextSpan marks
            // it for deletion handling and for getMsg.
            spannableString.setSpan(new MentionEditText.MyTextSpan(name, mentionColor), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        } else {
            // With neither a nickname nor a message, the current text is left unchanged.
            if (!TextUtils.isEmpty(msg)) {
                setText(msg);
            }
        }
        // Moves the cursor to the end so typing continues after the mention.
        if (!TextUtils.isEmpty(getText()))
            setSelection(getText().length());
    }
}
