/*
 * Process-wide singleton, created lazily under a class-level lock, that holds an initially empty
 * list of preview callbacks.
 */
package app.store.preview;

import java.util.LinkedList;
import java.util.List;

public class PreviewManager {
    public static PreviewManager instance;
    public List<PreviewCallback> listeners = new LinkedList<>();

    public synchronized static PreviewManager getInstance() {
        if (instance == null) {
            instance = new PreviewManager();
        }
        return instance;
    }
}
