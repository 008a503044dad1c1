package app.links.disk.lru;

import app.links.disk.store.CacheKeyGenerator;

import java.io.File;
import java.io.IOException;

/**
 * The disk cache of downloaded files: a JournalCache in the directory, with urls turned into
 * file names by nameGenerator (MD5 hex). DiskCacheCallback writes into journalCache; get looks a
 * url up.
 */
public class LruFileCache {
    public final JournalCache journalCache;
    public final CacheKeyGenerator nameGenerator = new CacheKeyGenerator();

    public LruFileCache(File directory, long maxSize) throws IOException {
        this.journalCache = JournalCache.open(directory, maxSize);
    }

    /** The cached file of url, null when it is not cached (or cannot be read). */
    public File get(String url) {
        try {
            return journalCache.get(nameGenerator.generate(url));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
