package app.emoji.svga;

import android.view.View;

import app.chat2.ViewIds;
import app.emoji.view.EmojiViewHolder;

import d.r.a.i_2;
import d.r.a.l_2;

/**
 * Result listener tied to one url and one holder. Each load creates its own instance.
 */
public abstract class SvgaCallback implements i_2.d_2 {
  public String url;
  EmojiViewHolder holder;

  public SvgaCallback(String url, EmojiViewHolder holder) {
    this.url = url;
    this.holder = holder;
  }

  @Override
  public void a(l_2 videoItem) {
    // A null tag never equals the url, so nothing shows before loadEmoji tags the player.
    Object playerUrl = holder.svgaPlayer.getTag(ViewIds.emoji_svga_tag);
    // Only show the result if the player still waits for this url
    if (url.equals(playerUrl)) {
      holder.svgaPlayer.setVisibility(View.VISIBLE);
      d.r.a.e drawable = new d.r.a.e(videoItem);
      holder.svgaPlayer.setImageDrawable(drawable);
      holder.svgaPlayer.e();
      holder.svgaPlayer.setClearsAfterStop(false);
      holder.emojiPreview.setVisibility(View.GONE);
    }
  }

  @Override
  public void onError() {
    // Errors show the fallback without the url check that a success makes.
    holder.showFallbackIcon();
  }
}
