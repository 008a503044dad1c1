package com.syvano.localvideo;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of local videos shown as one folder (e.g. "WhatsApp"): the directories it covers,
 * relative to the external storage root, and the videos the scan found in them. Videos found by a
 * new scan (not from the cache) count as new until the user opened the folder.
 */
public class LocalVideoFolder {
    public final String folderName;
    private final List<String> paths = new ArrayList<>();
    private final List<LocalVideo> videos = new ArrayList<>();

    public LocalVideoFolder(String folderName) {
        this.folderName = folderName;
    }

    public LocalVideoFolder(String folderName, String path) {
        this(folderName);
        addPath(path);
    }

    public void addPath(String path) {
        if (!TextUtils.isEmpty(path) && !paths.contains(path)) {
            paths.add(path);
        }
    }

    public List<String> getPaths() {
        return paths;
    }

    /** True when the file lies in one of the folder's directories. */
    public boolean containsFile(File file) {
        if (file == null) {
            return false;
        }
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String filePath = file.getAbsolutePath();
        for (String path : paths) {
            if (filePath.startsWith(new File(root, path).getAbsolutePath() + File.separator)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the video once; a video found by a fresh scan (not cached) is marked new. */
    public synchronized void addVideo(LocalVideo video, boolean cached) {
        if (video == null) {
            return;
        }
        for (LocalVideo known : videos) {
            if (TextUtils.equals(known.getPath(), video.getPath())) {
                return;
            }
        }
        if (!cached) {
            video.selected = 1;
        }
        videos.add(video);
    }

    public synchronized List<LocalVideo> getVideos() {
        return new ArrayList<>(videos);
    }

    public synchronized int getVideoCount() {
        return videos.size();
    }

    public synchronized int getNewVideoCount() {
        int count = 0;
        for (LocalVideo video : videos) {
            if (video.selected != 0) {
                count++;
            }
        }
        return count;
    }

    public int getSelectedCount() {
        return getNewVideoCount();
    }

    /** The user has seen the folder: no video is new any more. */
    public synchronized void clearSelection() {
        for (LocalVideo video : videos) {
            video.selected = 0;
        }
    }
}
