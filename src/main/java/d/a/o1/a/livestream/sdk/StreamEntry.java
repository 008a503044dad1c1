/*
 * A map value marking a stream as played; neither constructor stores any data.
 */
package d.a.o1.a.livestream.sdk;

public class StreamEntry {

    public StreamEntry() {

    }

    public StreamEntry(String streamId, String userID, String userName, String extraInfo, int streamSubId) {

    }
}
