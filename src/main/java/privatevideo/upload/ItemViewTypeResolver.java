package privatevideo.upload;

import app.media.model.PrivateMedia;
import app.ui.count.CountProvider;

public class ItemViewTypeResolver implements CountProvider {
    @Override
    public int resolveCount(Object item) {
        PrivateMedia pVideoItem = (PrivateMedia) item;
        // Type 1 marks the add tile kinds plus_sign or upload_pic, case-insensitive; null items
        // and other kinds get 0.
        return pVideoItem != null && ("plus_sign".equalsIgnoreCase(pVideoItem.kind) || "upload_pic".equalsIgnoreCase(pVideoItem.kind))
                ? 1 : 0;
    }
}
