/*
 * Turns a JSONObject response into a GameTabs object by round-tripping it through its string form
 * and Gson.
 */
package app.store.parser;

import com.google.gson.Gson;
import com.brivotec.store.domain.GameTabs;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class GameTabsParser implements ResponseParser {

    private GameTabsParser() {
    }

    /**
     * The holder class is initialized, and the parser created, only on first access to instance.
     */
    public static class SingletonHolder {
        public static final GameTabsParser instance = new GameTabsParser();
    }

    @Override
    public Object parse(Object data) {
        Object gameTabs;
        JSONObject re = (JSONObject)data;
        // A null response gives null; any non-JSONObject input fails at the cast above.
        if (re != null) {
            gameTabs = new Gson().fromJson(re.toString(), GameTabs.class);
        } else {
            gameTabs = null;
        }
        return gameTabs;
    }
}
