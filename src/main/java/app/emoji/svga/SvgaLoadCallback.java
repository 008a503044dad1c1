/*
 * Bridges disk cache results to SVGA parsing. On success it decodes the cached file under its
 * generated cache key, or decodes from the URL when no file is given. On failure or any exception,
 * the completion listener gets onError.
 */
package app.emoji.svga;

import app.links.disk.DiskCache;
import app.parser.ContextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

import com.opensource.svgaplayer.SVGAParser;
public class SvgaLoadCallback implements DiskCache.CacheListener {

  public final SVGAParser.ParseCompletion listener;
  public final SvgaCache svgaCache;

  public SvgaLoadCallback(SvgaCache svgaCache, SVGAParser.ParseCompletion listener) {
    this.svgaCache = svgaCache;
    this.listener = listener;
  }

  @Override
  public void onSuccess(String url, File cachedFile) {
    SVGAParser svgaParser = new SVGAParser(ContextUtils.getAppContext());
    try {
      if (cachedFile != null) {
        FileInputStream inputStream = new FileInputStream(cachedFile);
        String cacheKey = this.svgaCache.keyGenerator.generate(url);
        svgaParser.decodeFromInputStream(inputStream, cacheKey, listener, true);
      } else {
        svgaParser.decodeFromURL(new URL(url), listener);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // A missing file or a malformed URL ends up here and reaches the listener as onError, the
      // same as a cache failure.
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
