/*
 * Receives an OkHttp download, stores its body as one file in the LruFileCache held by DiskCache,
 * then tells the listener. It claims an editor for the journal entry named from the key. It copies
 * the body to the entry's dirty file in 32 KB chunks, reporting progress through
 * CacheCallbackHolder, then commits. It then looks the file up by key to report success or
 * failure. Entry and editor state change only under the journal lock.
 */
package app.links.disk;

import androidx.annotation.NonNull;

import app.links.disk.lru.JournalCache;
import app.links.disk.lru.LruFileCache;
import app.parser.AppUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
public class DiskCacheCallback implements Callback {

    public final String key;
    public final DiskCache.CacheListener listener;
    public final DiskCache.CacheTag tag;
    public final boolean enabled;
    public final DiskCache cache;

    public DiskCacheCallback(DiskCache cache, DiskCache.CacheListener listener, boolean enabled, String key, DiskCache.CacheTag tag) {
        this.cache = cache;
        this.listener = listener;
        this.enabled = enabled;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (null != listener) {
            try {
                // Listener exceptions are caught and logged here, whereas in onResponse they
                // propagate to OkHttp.
                DiskCache.CacheListener callback = DiskCache.wrapCallback(cache, listener, enabled);
                callback.onFailure(key, e.getMessage());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

        // When response.body() is null, nothing is written and no callback runs.
        if (null != response.body()) {
            // Null when the LruFileCache constructor threw in DiskCache; the response is closed
            // and a failure is reported without reading the body.
            if (null == cache.lruCache) {
                response.close();
                if (null != listener) {
                    DiskCache.CacheListener callback = DiskCache.wrapCallback(cache, listener, enabled);
                    callback.onFailure(key, "LruDiskCache init failed");
                }
                return;
            }

            InputStream inputStream = response.body().byteStream();

            LruFileCache lruCache = cache.lruCache;
            CacheCallbackHolder progressCallback = new CacheCallbackHolder(this, tag, enabled);
            JournalCache journal = lruCache.journalCache;
            // The generated name, not the raw key, identifies the journal entry and is checked by
            // validateKey.
            String fileName = lruCache.nameGenerator.generate(key);

            // 获取编辑器，已有编辑中的条目时放弃写入
            JournalCache.Editor editor;
            synchronized (journal) {
                journal.checkNotClosed();
                journal.validateKey(fileName);
                JournalCache.Entry entry = journal.entries.get(fileName);
                if (entry == null) {
                    entry = journal.new Entry(fileName);
                    journal.entries.put(fileName, entry);
                }
                // Another editor already owns the entry, for example a parallel download of the
                // same key. Nothing is written here, but the lookup below still reports whatever
                // file the cache holds.
                if (entry.currentEditor != null) {
                    editor = null;
                } else {
                    editor = journal.new Editor(entry);
                    entry.currentEditor = editor;
                    // The DIRTY line is flushed before any data, so the journal records the
                    // unfinished edit.
                    journal.journalWriter.write("DIRTY " + fileName + "\n");
                    journal.journalWriter.flush();
                }
            }

            if (editor != null) {
                OutputStream outputStream;
                synchronized (journal) {
                    JournalCache.Entry entry = editor.entry;
                    // Rechecked because the lock was released after the editor was claimed.
                    if (entry.currentEditor != editor) {
                        throw new IllegalStateException();
                    }
                    if (!entry.readable) {
                        editor.written[0] = true;
                    }
                    File dirtyFile = entry.getDirtyFile(0);
                    try {
                        outputStream = editor.new FaultHidingOutputStream(new FileOutputStream(dirtyFile));
                    } catch (FileNotFoundException e) {
                        journal.directory.mkdirs();
                        try {
                            outputStream = editor.new FaultHidingOutputStream(new FileOutputStream(dirtyFile));
                        } catch (FileNotFoundException e2) {
                            outputStream = JournalCache.NULL_OUTPUT_STREAM;
                        }
                    }
                }

                BufferedOutputStream bufferedStream = new BufferedOutputStream(outputStream, 32768);
                try {
                    // available() is only an estimate; 0 or less falls back to 512000. A
                    // 600000-byte body with available 0 therefore ends by reporting 600000 of
                    // 512000.
                    int available = inputStream.available();
                    if (available <= 0) {
                        available = 512000;
                    }
                    byte[] buffer = new byte[32768];
                    progressCallback.onProgress(0, available);
                    int total = 0;
                    int read;
                    while ((read = inputStream.read(buffer, 0, 32768)) != -1) {
                        bufferedStream.write(buffer, 0, read);
                        total += read;
                        progressCallback.onProgress(total, available);
                    }
                    bufferedStream.flush();
                } catch (Throwable t) {
                    try {
                        bufferedStream.close();
                    } catch (Exception ignored) {
                    }
                    editor.abort();
                    AppUtils.closeStream(inputStream);
                    throw t;
                }
                try {
                    bufferedStream.close();
                } catch (Exception ignored) {
                }
                // Runs after close, so every buffered byte is already in the dirty file.
                editor.commit();
            }

            //关闭流
            AppUtils.closeStream(inputStream);

            if (null != listener) {
                DiskCache.CacheListener callback = DiskCache.wrapCallback(cache, listener, enabled);
                // The file is looked up again by key rather than taken from the editor, so this
                // also covers the case where no write happened here.
                File file = cache.lruCache.get(key);
                if (null != file) {
                    callback.onSuccess(key, file);
                } else {
                    callback.onFailure(key, "cache file is null");
                }
            }
        }
    }


}
