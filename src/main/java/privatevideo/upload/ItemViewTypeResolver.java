package privatevideo.upload;

import app.model2.MediaItem2;
import app.ui.count.CountProvider;

public class ItemViewTypeResolver implements CountProvider {
    @Override
    public int resolveCount(Object item) {
        MediaItem2 pVideoItem = (MediaItem2) item;
        // Type 1 marks the add tiles, whose path is plus_sign or upload_pic, case-insensitive; null
        // items and real media get 0.
        return pVideoItem != null && ("plus_sign".equalsIgnoreCase(pVideoItem.path) || "upload_pic".equalsIgnoreCase(pVideoItem.path))
                ? 1 : 0;
    }
}
