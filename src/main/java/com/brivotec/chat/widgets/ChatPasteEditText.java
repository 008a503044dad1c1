/*
 * Emoji edit text that records plain-text clipboard content whenever a text context menu item
 * runs, then leaves the action itself to the base class. getPastedText returns the last captured
 * text, which stays until another plain-text clip is seen.
 */
package com.brivotec.chat.widgets;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.emoji.EmojiEditText;

public class ChatPasteEditText extends EmojiEditText {

    public String pastedText = "";

    public ChatPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatPasteEditText(Context context) {
        super(context);
    }

    public String getPastedText() {
        return pastedText;
    }

    public void setIsTextPasted(boolean isTextPasted) {
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // This runs for every menu id, not only paste. A null clip or item throws here, and the
        // catch logs it so the menu action still goes ahead.
        try {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = clipboard.getPrimaryClip();
                String mimeType = clip.getDescription().getMimeType(0);
                if (mimeType.equals(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    pastedText = clip.getItemAt(0).getText().toString();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return super.onTextContextMenuItem(id);
    }
}
