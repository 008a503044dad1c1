/*
 * Renders a chat tip whose text can contain one tappable highlighted phrase. attachItem shows or
 * hides the sender avatar, then finds the message's subtitle inside its text and covers that range
 * with two spans: GradientTagSpan draws the phrase as a white label on a rounded gradient pill,
 * and ActionClickSpan posts an IndexHolder event carrying the message's count when the phrase is
 * tapped.
 */
package app.chat.holder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.chatroom.msg.tips.IndexHolder;
import app.social.ChatMessage;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
public class ActionTipHolder extends ChatMessageHolder {

    public ActionTipHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachItem(ChatMessage item, int position) {
        // A missing sender or an empty avatar URL hides the avatar view instead of loading an
        // image.
        if (item.sender == null || TextUtils.isEmpty(item.sender.avatar)) {
            avatarView.setVisibility(View.GONE);
        } else {
            avatarView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                .load(item.sender.avatar)
                .into(avatarView);
        }

        SpannableString spannableString = new SpannableString(item.text);

        if (!TextUtils.isEmpty(item.subtitle)) {
            // Only the first occurrence of the subtitle is tagged; if the subtitle does not occur
            // in the text, indexOf gives -1 and the text is shown without spans.
            int startIndex = item.text.indexOf(item.subtitle);
            if (startIndex > -1) {
                // The drawing span and the click span cover the same range, so the tappable area
                // is exactly the drawn pill.
                spannableString.setSpan(
                    new GradientTagSpan(),
                    startIndex,
                    startIndex + item.subtitle.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                    new ActionClickSpan(item),
                    startIndex,
                    startIndex + item.subtitle.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }

        contentView.setText(spannableString);
        // ClickableSpan only receives taps when the TextView uses a link movement method, so
        // ActionClickSpan would not fire without this.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces its text range with a pill 40 px wider than the text, so there is 20 px of padding
     * on each side.
     */
    public class GradientTagSpan extends ReplacementSpan {

        /**
         * Set by getSize and read by draw, so draw relies on getSize having run first for the same
         * span; one span instance is meant for one range.
         */
        public int width;

        @Override
        public int getSize(
            @NonNull Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm) {
            // Font metrics are left untouched, so the line height stays that of the surrounding
            // text. Example: text measuring 60 px gives width 60 and a reported size of 100.
            width = (int) paint.measureText(text, start, end);
            return width + 40;
        }

        @Override
        public void draw(
            @NonNull Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            @NonNull Paint paint) {
            // The Paint is shared with the rest of the line, so its color and shader are saved
            // here and restored after drawing.
            int textColor = paint.getColor();

            // Draw background
            Shader prevShader = paint.getShader();

            // Insets the pill by 1 px at top and bottom so neighbouring lines do not touch it.
            RectF rect = new RectF(x, top + 1, x + width + 40, bottom - 1);
            paint.setShader(
                new LinearGradient(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom,
                    Color.parseColor("#1DCBCC"),
                    Color.parseColor("#78E349"),
                    Shader.TileMode.CLAMP
                )
            );
            // A corner radius of 100 is larger than half of any normal line height, which rounds
            // the ends fully into a pill.
            canvas.drawRoundRect(rect, 100, 100, paint);
            paint.setShader(prevShader);

            // Draw text
            paint.setColor(Color.WHITE);
            // Starts the text 20 px into the pill, matching the left half of the 40 px padding
            // added in getSize.
            canvas.drawText(text, start, end, x + 20, y, paint);

            // Reset
            paint.setColor(textColor);
        }
    }

    public class ActionClickSpan extends ClickableSpan {

        public final ChatMessage message;

        public ActionClickSpan(ChatMessage message) {
            this.message = message;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Posts on the default EventBus; whichever subscriber handles IndexHolder decides what
            // the tap does.
            EventBus.getDefault().post(new IndexHolder(message.count));
        }
    }
}
