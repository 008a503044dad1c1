/*
 * A disk cache for SVGA files in a Svga folder under the app cache directory, with a key generator
 * used when decoding cached files.
 */
package app.emoji.svga;

import app.links.disk.DiskCache;
import app.links.disk.store.CacheKeyGenerator;
import app.parser.ContextUtils;

import java.io.File;

public class SvgaCache extends DiskCache {

  public CacheKeyGenerator keyGenerator;

  public SvgaCache() {
    super(new File(ContextUtils.getCacheDirectory(ContextUtils.getAppContext()), "Svga"));
    this.keyGenerator = new CacheKeyGenerator();
  }
}
