/*
 * Binds one chat emoji item to its row by loading the item's image URL into the row's ImageView
 * with Glide.
 */
package chat.emoji.view;

import android.view.View;
import android.widget.ImageView;

import app.emoji.send.EmojiItem;
import app.ui.holder.ItemViewHolder;

import com.video.mini.R;

import com.bumptech.glide.Glide;
public class EmojiViewHolder extends ItemViewHolder {
    public ImageView emojiImage = (ImageView) findView(R.id.chat_iv_emoji);

    @Override
    public void attachItem(Object data, int position) {
        EmojiItem item = (EmojiItem) data;
        // The parent binding runs before the image load, so anything it sets up for this position
        // is in place when Glide starts.
        super.attachItem(item, position);
        Glide.with(this.getContext()).load(item.imageUrl).into(this.emojiImage);
    }

    public EmojiViewHolder(View itemView) {
        super(itemView);
    }
}
