/*
 * Parses each array element into a friend request by delegating to the shared
 * LazyFriendRequestParser singleton and its inner FriendRequestParser.
 */
package app.parser;

import net.valnelor.parse.ArrayParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class FriendRequestArrayParser extends ArrayParser {
    public static volatile FriendRequestArrayParser instance;

    @Override // net.valnelor.parse.ArrayParser
    public Object parseElement(JSONArray jsonArray, int index) {
        // Double-checked creation of the shared LazyFriendRequestParser, locked on its class, so
        // only one instance gets published.
        if (LazyFriendRequestParser.instance == null) {
            synchronized (LazyFriendRequestParser.class) {
                if (LazyFriendRequestParser.instance == null) {
                    LazyFriendRequestParser.instance = new LazyFriendRequestParser();
                }
            }
        }
        LazyFriendRequestParser lazyParser = LazyFriendRequestParser.instance;
        JSONObject item = jsonArray.optJSONObject(index);
        // Installs the inner parser on first use, the same lazy step LazyFriendRequestParser.parse
        // takes. An element that is not an object reaches it as null and yields null.
        if (lazyParser.parser == null) {
            lazyParser.parser = new LazyFriendRequestParser.FriendRequestParser();
        }
        return lazyParser.parser.parse(item);
    }
}
