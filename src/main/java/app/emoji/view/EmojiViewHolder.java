/*
 * A chat message holder that plays an emoji message's SVGA animation. It shows a failed-image icon
 * when the message is not an emoji, has no URL, or loading fails. attachItem and onAttached both
 * call loadEmoji, which tags the player with the URL. It then decodes a file from the holder's
 * disk cache or requests the file with the cache's OkHttp client. The tag is how late results are
 * matched: SvgaCallback applies a result only while the player's tag still equals its URL, and
 * showFallbackIcon clears the tag so earlier loads are ignored.
 */
package app.emoji.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.opensource.svgaplayer.SVGAImageView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.Message;
import app.chat2.DrawableRes2;
import app.chat2.ViewIds;
import app.emoji.message.EmojiMessage;
import app.emoji.send.EmojiItem;
import app.emoji.svga.SvgaCache;
import app.emoji.svga.SvgaCallback;
import app.emoji.svga.SvgaLoadCallback;
import app.links.disk.DiskCacheCallback;
import app.ui.dispatch.CacheListenerProxy;
import app.ui.dispatch.ImageSizeSpec;
import app.links.disk.lru.LruFileCache;
import app.parser.ContextUtils;
import app.ui.widget.ViewAttachCallback;

import java.io.File;

import com.bumptech.glide.Glide;
import okhttp3.Request;
public class EmojiViewHolder extends BaseMessageHolder implements ViewAttachCallback {
  public static final int DEFAULT_VALUE = 0;

  public EmojiMessage emojiMessage;
  public ImageView emojiPreview;
  public SVGAImageView svgaPlayer;

  public SvgaCache svgaCache;

  public EmojiViewHolder(View itemView) {
    super(itemView);
    this.svgaCache = new SvgaCache();
    this.emojiPreview = (ImageView) findView(ViewIds.iv_emoji_preview);
    this.svgaPlayer = (SVGAImageView) findView(ViewIds.svga_player);
  }

  @Override
  public void onAttached() {
    // Reattaching reloads the bound emoji message. Nothing loads when the bound message is not an
    // emoji message.
    if (this.emojiMessage != null) {
      EmojiItem emojiInfo = this.emojiMessage.emojiInfo;
      // A missing emojiInfo yields an empty url, which loadEmoji turns into the fallback icon.
      String url = emojiInfo == null ? "" : emojiInfo.svgaUrl;
      loadEmoji(url);
    }
  }

  @Override
  public void attachItem(Message message, int position) {
    super.attachItem(message, position);

    // Emoji messages also go to strangers, so the not-friend tip is never shown on them.
    if (notFriendTip != null) {
      notFriendTip.setVisibility(View.GONE);
    }
    // A message of another type clears the last emoji message
    EmojiMessage emoji = null;
    if (message instanceof EmojiMessage) {
      emoji = (EmojiMessage) message;
    }
    this.emojiMessage = emoji;
    // Drops any animation callback left from a previous binding of this reused holder.
    this.svgaPlayer.setCallback(null);
    // Only an emoji message shows the player. Any other type gets the fallback icon.
    if (emoji != null) {
      this.emojiPreview.setVisibility(View.GONE);
      this.svgaPlayer.setVisibility(View.VISIBLE);
      String url = emoji.emojiInfo == null ? "" : emoji.emojiInfo.svgaUrl;
      loadEmoji(url);
    } else {
      showFallbackIcon();
    }
  }

  public final void showFallbackIcon() {
    // Clearing the tag makes any load still in flight skip its result, since SvgaCallback compares
    // its URL with this tag.
    this.svgaPlayer.setTag(ViewIds.emoji_svga_tag, null);
    this.svgaPlayer.stopAnimation(true);
    this.svgaPlayer.setVisibility(View.GONE);
    this.emojiPreview.setVisibility(View.VISIBLE);
    Glide.with(ContextUtils.getAppContext())
        .load(DrawableRes2.icon_chat_img_failed)
        .into(this.emojiPreview);
  }

  public final void loadEmoji(String url) {
    // Null or empty URLs never reach the cache or the network.
    if (TextUtils.isEmpty(url)) {
      showFallbackIcon();
      return;
    }

    // The tag is set before loading starts, so a result for an older URL on this reused view is
    // discarded.
    svgaPlayer.setTag(ViewIds.emoji_svga_tag, url);
    SvgaCache cache = this.svgaCache;
    // The empty anonymous subclass is needed only because SvgaCallback is abstract.
    SvgaCallback callback = new SvgaCallback(url, EmojiViewHolder.this) {};
    SvgaLoadCallback loadCallback = new SvgaLoadCallback(cache, callback);

    // Use the file from the disk cache when there is one, else download it
    LruFileCache fileCache = cache.lruCache;
    File cachedFile;
    if (fileCache != null) {
      cachedFile = fileCache.get(url);
    } else {
      cachedFile = null;
    }
    if (cachedFile != null) {
      new ImageSizeSpec(null).onIntPair(100, 100);
      new CacheListenerProxy(loadCallback).onSuccess(url, cachedFile);
    } else {
      Request.Builder builder = new Request.Builder();
      builder.url(url);
      Request request = builder.build();
      // On both paths the outcome reaches SvgaLoadCallback, which decodes and then hands off to
      // the tag-checking SvgaCallback.
      FirebasePerfOkHttpClient.enqueue(
          cache.client.newCall(request), new DiskCacheCallback(cache, loadCallback, true, url, null));
    }
  }
}
