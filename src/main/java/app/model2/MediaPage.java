/*
 * One page of media items, starting with an empty list, plus a total.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

public class MediaPage {
    public List<MediaItem2> mediaItems = new ArrayList<>();
    public int total;
}
