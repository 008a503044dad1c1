/*
 * Text message holder whose setOnClickListener puts the listener on the whole item view, and does
 * nothing when itemView is null.
 */
package d.a.o1.a.y.o.translate;

import android.view.View;
import android.widget.TextView;

import app.chat.message.holder.TextMessageHolder;
import app.core.video.chat.R;

public class TranslatedViewHolder extends TextMessageHolder {

    public TranslatedViewHolder(View view) {
        super(view);
        TextView translatedView = (TextView) findView(R.id.tv_chat_translated_content);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (this.itemView != null) {
            this.itemView.setOnClickListener(onClickListener);
        }
    }
}
