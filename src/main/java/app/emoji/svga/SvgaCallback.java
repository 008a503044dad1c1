package app.emoji.svga;

import android.view.View;

import app.chat2.ViewIds;
import app.emoji.view.EmojiViewHolder;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
/**
 * Result listener tied to one url and one holder. Each load creates its own instance.
 */
public abstract class SvgaCallback implements SVGAParser.ParseCompletion {
  public String url;
  EmojiViewHolder holder;

  public SvgaCallback(String url, EmojiViewHolder holder) {
    this.url = url;
    this.holder = holder;
  }

  @Override
  public void onComplete(SVGAVideoEntity videoItem) {
    // A null tag never equals the url, so nothing shows before loadEmoji tags the player.
    Object playerUrl = holder.svgaPlayer.getTag(ViewIds.emoji_svga_tag);
    // Only show the result if the player still waits for this url
    if (url.equals(playerUrl)) {
      holder.svgaPlayer.setVisibility(View.VISIBLE);
      SVGADrawable drawable = new SVGADrawable(videoItem);
      holder.svgaPlayer.setImageDrawable(drawable);
      holder.svgaPlayer.startAnimation();
      holder.svgaPlayer.setClearsAfterStop(false);
      holder.emojiPreview.setVisibility(View.GONE);
    }
  }

  @Override
  public void onError() {
    // Errors show the fallback only if the player still waits for this url, as a success does.
    if (url.equals(holder.svgaPlayer.getTag(ViewIds.emoji_svga_tag))) {
      holder.showFallbackIcon();
    }
  }
}
