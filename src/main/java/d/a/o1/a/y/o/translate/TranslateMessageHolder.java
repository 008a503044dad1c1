/*
 * List view holder for a translated text message. It shows the original text from the payload,
 * then uses the payload's code to choose what the lower text view shows: a recharge prompt, a red
 * failure message, or the translated text.
 */
package d.a.o1.a.y.o.translate;

import android.view.View;
import android.widget.TextView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.TranslatedTextMessage;
import app.core.video.chat.R;

import org.json.JSONObject;

public class TranslateMessageHolder extends BaseMessageHolder<TranslatedTextMessage> {
    public static final int TYPE_DEFAULT = 0;

    /**
     * These views are looked up through findView when the holder is built, so the item layout must
     * contain both ids.
     */
    public final TextView translatedView = ((TextView) findView(R.id.tv_chat_translated_content));

    public final View rechargeLayout = findView(R.id.translate_recharge_layout);

    public TranslateMessageHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(TranslatedTextMessage translatedTextMessage, int position) {
        super.attachItem(translatedTextMessage, position);
        TextView textView = this.contentView;
        JSONObject payload = translatedTextMessage.payload;
        String emptyText = "";
        // Without a payload, the original text is empty, and optString also gives an empty string
        // for a missing key.
        textView.setText(payload == null ? emptyText : payload.optString("text"));
        JSONObject codePayload = translatedTextMessage.payload;
        // -1 when there is no payload; 2801 asks for a recharge, 2800 means the translation failed
        int propertyResultCode = codePayload == null ? -1 : codePayload.optInt("code");
        if (propertyResultCode == 2801) {
            this.rechargeLayout.setVisibility(View.VISIBLE);
            // A new listener is set on each bind and is tied to the message being bound.
            this.rechargeLayout.setOnClickListener(new RechargeClickListener(translatedTextMessage));
            this.translatedView.setText(emptyText);
            this.translatedView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else if (propertyResultCode == -1 || propertyResultCode == 2800) {
            this.rechargeLayout.setVisibility(View.GONE);
            this.translatedView.setTextColor(getContext().getResources().getColor(R.color.color_bc1f1f));
            this.translatedView.setText(R.string.translate_failed);
        } else {
            // Any code other than 2801, 2800 or -1, including the 0 that optInt gives when the key
            // is missing, shows the translated text.
            TextView translatedTextView = this.translatedView;
            JSONObject translatedPayload = translatedTextMessage.payload;
            if (translatedPayload != null) {
                emptyText = translatedPayload.optString("translated");
            }
            translatedTextView.setText(emptyText);
            this.rechargeLayout.setVisibility(View.GONE);
            this.translatedView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
    }
}
