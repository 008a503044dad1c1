/*
 * Sets a comment's text on a TextView. A comment with a reply target whose nickname is non-empty
 * gets a grey localized "reply @name:" prefix followed by white content; every other comment shows
 * the bare content.
 */
package com.milavia.video.mvp.comment;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.milavia.video.R;
import com.syvano.Comment;

public class CommentTextBinder {

    public static void bind(TextView textView, Comment comment) {
        // A null view or null comment leaves the view unchanged.
        if (textView == null || comment == null) {
            return;
        }
        String show = comment.content;

        if (comment.replyUser != null) {
            //回复@name的评论
            String nickName = comment.replyUser.nickname;

            // Without a nickname there is no one to mention, so the plain content is shown.
            if (TextUtils.isEmpty(nickName)) {
                textView.setText(comment.content);
                return;
            }
            StringBuffer prefix = new StringBuffer();
            prefix.append(textView.getContext().getString(R.string.reply) + " ");
            prefix.append("@");
            prefix.append(nickName);
            prefix.append(":");
            // Example: with the reply string "Reply", nickname "Ann" and content "hi", the prefix
            // "Reply @Ann:" is 11 characters long, so grey covers 0–11 and white covers 11–13.
            String fullText = prefix + show;
            int prefixLength = prefix.toString().length();
            int totalLength = fullText.length();
            if (prefixLength > 0 && totalLength >= 0) {
                ForegroundColorSpan prefixSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                ForegroundColorSpan contentSpan = new ForegroundColorSpan(Color.parseColor("#ffffff"));
                SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
                builder.setSpan(prefixSpan, 0, prefixLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(contentSpan, prefixLength, totalLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(builder);
                return;
            }
            textView.setText(comment.content);
        } else {
            textView.setText(show);
        }
    }
}
