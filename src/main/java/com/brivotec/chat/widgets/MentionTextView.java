/*
 * Display counterpart of the mention editor. It shows an optional colored "@name " prefix before a
 * message, while msg keeps the message alone so getMsg returns it without the prefix. The mention
 * is only colored, not marked with a span for removal.
 */
package com.brivotec.chat.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.util.CommonUtils;
import com.video.mini.R;

public class MentionTextView extends AppCompatTextView {

    public int mentionColor;

    public String msg;

    public MentionTextView(Context context) {
        super(context);
    }

    public MentionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public MentionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MentionTextView);
        // Defaults to white when the attribute is absent.
        mentionColor = typedArray.getColor(R.styleable.MentionTextView_mentionColor, Color.WHITE);
        typedArray.recycle();
    }

    public void clearMsg() {
        setText("");
        msg = "";
    }

    public String getMsg() {
        return msg;
    }

    public void setMentionTextColor(@ColorRes int color) {
        // Resolves the color resource at once, but it affects only later setMsg calls because
        // existing spans keep their color.
        mentionColor = getResources().getColor(color);
    }

    public void setMsg(String mentionNickName, String msg) {
        this.msg = msg;
        // An empty nickname shows the message alone. msg is stored in either case.
        if (!TextUtils.isEmpty(mentionNickName)) {
            SpannableString spannableString;
            String name = String.format("@%s ", mentionNickName);
            spannableString = new SpannableString(CommonUtils.concatPair(name, msg));
            spannableString.setSpan(new ForegroundColorSpan(mentionColor), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        } else {
            setText(msg);
        }
    }
}
