/*
 * Binds a question message that can show a translation under its text. Before translation, a
 * "click to translate" prompt appears in smaller text with a clickable background. After
 * translation, the translated text appears in normal style below a divider line. A tap anywhere on
 * the row goes to the listener set through `setOnClickListener`.
 */
package app.chat.message4;

import android.view.View;
import android.widget.TextView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.QuestionMessage;
import app.chat2.ColorIds;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.chat2.ViewIds;

public class TranslatedTextHolder extends BaseMessageHolder<QuestionMessage> {
    public final TextView translatedText;

    public final View textLine;
    public final View translatedHolder;

    public TranslatedTextHolder(View itemView) {
        super(itemView);
        this.translatedText = (TextView) findView(ViewIds.tv_chat_translated_content);
        this.textLine = findView(ViewIds.text_line_view);
        this.translatedHolder = findView(ViewIds.tv_chat_translated_holder);
    }

    @Override
    public void attachItem(QuestionMessage message, int position) {
        super.attachItem(message, position);
        // `contentView` is supplied by the base holder; here it shows the question text, not the
        // raw message body.
        this.contentView.setText(message.getQuestion());

        // Translated messages show the payload's `translated_text` (empty if there is no payload),
        // and untranslated ones show the prompt string.
        this.translatedText.setText(message.isTranslated() ? (message.payload == null ? "" : message.payload.optString("translated_text")) : getContext().getString(StringIds.click_to_translate));
        this.textLine.setVisibility(message.isTranslated() ? View.VISIBLE : View.GONE);
        this.translatedText.setTextSize(message.isTranslated() ? 14 : 12);
        // A resource id of 0 removes the background, so the translated state has no
        // clickable-looking pill.
        this.translatedText.setBackgroundResource(message.isTranslated() ? 0 : DrawableRes2.translate_click_bg);
        this.translatedText.setTextColor(message.isTranslated() ? getContext().getResources().getColor(ColorIds.color_333333) : getContext().getResources().getColor(ColorIds.translate_click));
        this.translatedHolder.setVisibility(message.isTranslated() ? View.GONE : View.VISIBLE);
    }
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The whole row receives the click, unlike holders that attach it to a single button.
        if (this.itemView != null) {
            this.itemView.setOnClickListener(onClickListener);
        }
    }
}
