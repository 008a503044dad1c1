/*
 * Binds voice messages: after the shared row binding, the AudioMessageLayout receives the
 * message's content and duration. Both attachItem overloads do the same work, one taking an
 * untyped item and casting it.
 */
package app.chat.message.holder;

import android.view.View;

import com.brivotec.chat.widgets.AudioMessageLayout;

import app.chat.message3.AudioMessage;
import app.chat.message3.Message;
import app.resource.string.ViewIds;

public class AudioMessageHolder extends BaseMessageHolder {
    public final AudioMessageLayout audioLayout;

    @Override // app.ui.holder.ItemViewHolder, app.chat.message.holder.BaseMessageHolder
    public void attachItem(Object item, int position) {
        AudioMessage audioMessage = (AudioMessage) item;
        super.attachItem(audioMessage, position);
        if (audioMessage != null) {
            this.audioLayout.setAudio(audioMessage.content, audioMessage.duration);
        }
    }

    @Override // app.chat.message.holder.BaseMessageHolder
    public void attachItem(Message message, int position) {
        AudioMessage audioMessage = (AudioMessage) message;
        super.attachItem(audioMessage, position);
        if (audioMessage != null) {
            this.audioLayout.setAudio(audioMessage.content, audioMessage.duration);
        }
    }

    public AudioMessageHolder(View view) {
        super(view);
        // Long presses are taken from the audio layout's content view as well as from the row set
        // up by the base constructor, and the mask moves from the text view to the container.
        AudioMessageLayout audioMessageLayout = (AudioMessageLayout) view.findViewById(ViewIds.aml_audio_layout);
        this.audioLayout = audioMessageLayout;
        setLongClickListener(audioMessageLayout.contentView);
        this.maskView = findView(ViewIds.mask_container_view);
    }
}
