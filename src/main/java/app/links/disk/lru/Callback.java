package app.links.disk.lru;

/**
 * Progress target of a cache write: told how many bytes of the expected total were stored.
 */
public interface Callback {
    void onProgress(int done, int total);
}
