package app.emoji.svga;

import app.links.disk.DiskCache;
import app.parser.ContextUtils;

import d.r.a.i_2;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

/**
 * Turns a cached file or a url into a parsed SVGA item for the listener. Every failure ends in
 * listener.onError.
 */
public class SvgaLoadCallback implements DiskCache.CacheListener {

  public final i_2.d_2 listener;
  public final SvgaCache svgaCache;

  public SvgaLoadCallback(SvgaCache svgaCache, i_2.d_2 listener) {
    this.svgaCache = svgaCache;
    this.listener = listener;
  }

  @Override
  public void onSuccess(String url, File cachedFile) {
    i_2 svgaParser = new i_2(ContextUtils.getAppContext());
    try {
      // A null file makes the parser read straight from the url.
      if (cachedFile != null) {
        FileInputStream inputStream = new FileInputStream(cachedFile);
        String cacheKey = this.svgaCache.keyGenerator.generate(url);
        svgaParser.g(inputStream, cacheKey, listener, true);
      } else {
        svgaParser.h(new URL(url), listener);
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (listener != null) {
        listener.onError();
      }
    }
  }

  @Override
  public void onFailure(String url, String message) {
    if (listener != null) {
      listener.onError();
    }
  }
}
