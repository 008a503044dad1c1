package com.brivotec.family.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.family.ui.StringIds;
import app.callback.SimpleTextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FilterEditText extends AppCompatEditText {
    public String lastText = "";

    public FilterEditText(@NonNull Context context) {
        super(context);
        addTextWatcher();
    }

    public FilterEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addTextWatcher();
    }

    public FilterEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextWatcher();
    }

    public final void addTextWatcher() {
        this.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s == null) {
                    return;
                }
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }
                if (count > 0) {
                    // only the characters inserted by this change are checked
                    CharSequence inserted = s.subSequence(start, start + count);
                    boolean hasEmoji = hasEmojis(inserted.toString());
                    boolean hasFragment = hasSpecialChar(inserted.toString());
                    if (hasEmoji || hasFragment) {
                        if (getContext() != null) {
                            Resources resources = getContext().getResources();
                            String message = resources.getString(hasEmoji ? StringIds.family_unsupport_emoji : StringIds.family_unsupport_special_character);
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                        setText(lastText);
                        Editable editable = getText();
                        if (editable != null) {
                            Selection.setSelection(editable, editable.length());
                        }
                    }
                }
            }
        });
    }

    private boolean hasEmojis(String text) {
        String regex = "[^\\u0000-\\uFFFF]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    private boolean hasSpecialChar(String text) {
        String symbolRegex = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern fragmentPat = Pattern.compile(symbolRegex);
        Matcher fragmentMat = fragmentPat.matcher(text);
        return fragmentMat.find();
    }
}
