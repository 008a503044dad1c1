package app.links.disk.lru;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Journaled LRU file cache (the DiskLruCache scheme with one file per entry): each entry is the
 * file "key.0" in the directory, written through "key.0.tmp" by an Editor and renamed on commit.
 * The "journal" file records DIRTY (edit started), CLEAN key length (committed) and REMOVE lines,
 * so entries survive restarts and unfinished edits are dropped. When the committed files exceed
 * maxSize the least recently used entries are deleted. DiskCacheCallback drives the edits itself
 * (it claims an Editor under the journal lock and streams the body into the dirty file).
 */
public class JournalCache {
    public static final String JOURNAL_FILE = "journal";
    public static final Pattern LEGAL_KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,120}");

    /** Swallows writes, used when the dirty file cannot be opened. */
    public static final OutputStream NULL_OUTPUT_STREAM = new OutputStream() {
        @Override
        public void write(int b) {
        }
    };

    public final File directory;
    public final File journalFile;
    public final long maxSize;
    public long size;
    public Writer journalWriter;
    public final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(0, 0.75f, true);

    public JournalCache(File directory, long maxSize) {
        this.directory = directory;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.maxSize = maxSize;
    }

    /** Opens the cache in directory, replaying its journal, and starts a compacted journal. */
    public static JournalCache open(File directory, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        directory.mkdirs();
        JournalCache cache = new JournalCache(directory, maxSize);
        if (cache.journalFile.exists()) {
            cache.readJournal();
        }
        cache.rebuildJournal();
        return cache;
    }

    private void readJournal() throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(journalFile), StandardCharsets.US_ASCII));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(" ");
                if (parts.length < 2) {
                    continue;
                }
                String key = parts[1];
                if ("REMOVE".equals(parts[0])) {
                    entries.remove(key);
                    continue;
                }
                Entry entry = entries.get(key);
                if (entry == null) {
                    entry = new Entry(key);
                    entries.put(key, entry);
                }
                if ("CLEAN".equals(parts[0]) && parts.length == 3) {
                    entry.readable = true;
                    entry.currentEditor = null;
                    entry.length = Long.parseLong(parts[2]);
                } else if ("DIRTY".equals(parts[0])) {
                    entry.currentEditor = new Editor(entry);
                }
            }
        } catch (NumberFormatException e) {
            throw new IOException("bad journal line", e);
        } finally {
            reader.close();
        }
        // Entries whose edit never finished are dropped together with their files.
        for (Iterator<Entry> i = entries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            if (entry.currentEditor != null || !entry.getCleanFile(0).exists()) {
                entry.currentEditor = null;
                entry.getCleanFile(0).delete();
                entry.getDirtyFile(0).delete();
                i.remove();
            } else {
                size += entry.length;
            }
        }
    }

    private synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        File tmp = new File(directory, JOURNAL_FILE + ".tmp");
        Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.US_ASCII));
        try {
            for (Entry entry : entries.values()) {
                if (entry.currentEditor != null) {
                    writer.write("DIRTY " + entry.key + "\n");
                } else {
                    writer.write("CLEAN " + entry.key + " " + entry.length + "\n");
                }
            }
        } finally {
            writer.close();
        }
        if (!tmp.renameTo(journalFile)) {
            journalFile.delete();
            if (!tmp.renameTo(journalFile)) {
                throw new IOException("cannot write journal in " + directory);
            }
        }
        journalWriter = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(journalFile, true), StandardCharsets.US_ASCII));
    }

    /** The committed file of key, null when there is none; marks the entry as recently used. */
    public synchronized File get(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = entries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        File file = entry.getCleanFile(0);
        if (!file.exists()) {
            return null;
        }
        journalWriter.append("READ ").append(key).append('\n');
        journalWriter.flush();
        return file;
    }

    /** Deletes the committed file of key. */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = entries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        File file = entry.getCleanFile(0);
        if (file.exists() && !file.delete()) {
            throw new IOException("failed to delete " + file);
        }
        size -= entry.length;
        entry.length = 0;
        entries.remove(key);
        journalWriter.append("REMOVE ").append(key).append('\n');
        journalWriter.flush();
        return true;
    }

    public synchronized void close() throws IOException {
        if (journalWriter == null) {
            return;
        }
        for (Entry entry : new ArrayList<>(entries.values())) {
            if (entry.currentEditor != null) {
                entry.currentEditor.abort();
            }
        }
        trimToSize();
        journalWriter.close();
        journalWriter = null;
    }

    public void checkNotClosed() {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    public void validateKey(String key) {
        if (!LEGAL_KEY_PATTERN.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        if (success && !entry.readable && !editor.written[0]) {
            editor.abort();
            throw new IllegalStateException("newly created entry didn't create a value");
        }
        File dirty = entry.getDirtyFile(0);
        if (success && dirty.exists()) {
            File clean = entry.getCleanFile(0);
            clean.delete();
            dirty.renameTo(clean);
            long oldLength = entry.length;
            entry.length = clean.length();
            size = size - oldLength + entry.length;
        } else {
            dirty.delete();
        }
        entry.currentEditor = null;
        if (entry.readable | success) {
            entry.readable = true;
            journalWriter.write("CLEAN " + entry.key + " " + entry.length + "\n");
        } else {
            entries.remove(entry.key);
            journalWriter.write("REMOVE " + entry.key + "\n");
        }
        journalWriter.flush();
        trimToSize();
    }

    private void trimToSize() throws IOException {
        while (size > maxSize) {
            Map.Entry<String, Entry> eldest = null;
            for (Map.Entry<String, Entry> e : entries.entrySet()) {
                if (e.getValue().currentEditor == null) {
                    eldest = e;
                    break;
                }
            }
            if (eldest == null) {
                return;
            }
            remove(eldest.getKey());
        }
    }

    /** One cached file and its state. */
    public final class Entry {
        public final String key;
        public long length;
        public boolean readable;
        public Editor currentEditor;

        public Entry(String key) {
            this.key = key;
        }

        public File getCleanFile(int index) {
            return new File(directory, key + "." + index);
        }

        public File getDirtyFile(int index) {
            return new File(directory, key + "." + index + ".tmp");
        }
    }

    /** Writes one entry; commit publishes the dirty file, abort discards it. */
    public final class Editor {
        public final Entry entry;
        public final boolean[] written;
        public boolean hasErrors;

        public Editor(Entry entry) {
            this.entry = entry;
            this.written = entry.readable ? null : new boolean[1];
        }

        /** Publishes the written file, or discards it when a write failed. */
        public void commit() throws IOException {
            if (hasErrors) {
                completeEdit(this, false);
                remove(entry.key);
            } else {
                completeEdit(this, true);
            }
        }

        public void abort() throws IOException {
            completeEdit(this, false);
        }

        /** Records a failed write instead of throwing, so the edit is discarded on commit. */
        public final class FaultHidingOutputStream extends FilterOutputStream {
            public FaultHidingOutputStream(OutputStream out) {
                super(out);
            }

            @Override
            public void write(int oneByte) {
                try {
                    out.write(oneByte);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void write(byte[] buffer, int offset, int length) {
                try {
                    out.write(buffer, offset, length);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void close() {
                try {
                    out.close();
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void flush() {
                try {
                    out.flush();
                } catch (IOException e) {
                    hasErrors = true;
                }
            }
        }
    }
}
