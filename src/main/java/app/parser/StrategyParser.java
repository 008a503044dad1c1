/*
 * Expands data.strategy into a flat list of VideoConfig entries. Each entry is repeated "repeat"
 * times, numbered in order in quality, with duration stored in width and coin in height.
 */
package app.parser;

import app.model2.VideoConfig;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class StrategyParser implements ResponseParser {
    public static final StrategyParser instance = new StrategyParser();

    @Override // net.valnelor.parse.ResponseParser
    public Object parse(Object obj) {
        JSONObject json = (JSONObject) obj;
        ArrayList arrayList = new ArrayList();
        if (json != null) {
            JSONObject data = json.optJSONObject("data");
            // A null json, a missing data object or a missing strategy array gives an empty list.
            JSONArray strategyArray = data == null ? null : data.optJSONArray("strategy");
            if (strategyArray == null) {
                return arrayList;
            }
            // Counts configs added so far; each config's quality comes from it, and it keeps
            // running across all strategy entries.
            int i = 0;
            for (int i2 = 0; i2 < strategyArray.length(); i2++) {
                // Each strategy element is used without a null check, so it must be an object.
                JSONObject strategy = strategyArray.optJSONObject(i2);
                // A negative repeat count ends the list with one repeating entry.
                if (strategy.optInt("repeat") < 0) {
                    VideoConfig videoConfig = new VideoConfig();
                    videoConfig.width = strategy.optInt("duration");
                    videoConfig.height = strategy.optInt("coin");
                    // This final entry is the only muted one and takes the next index; later
                    // strategy entries are never read.
                    videoConfig.muted = true;
                    videoConfig.quality = i;
                    arrayList.add(videoConfig);
                    return arrayList;
                }
                // A repeat of 0, or a missing repeat, adds nothing. Example:
                // [{repeat:2,duration:10,coin:1},{repeat:-1,duration:30,coin:5}] gives qualities 0
                // and 1 with width 10 and height 1, then a muted entry with quality 2, width 30
                // and height 5.
                for (int i3 = 0; i3 < strategy.optInt("repeat"); i3++) {
                    VideoConfig repeatedConfig = new VideoConfig();
                    repeatedConfig.width = strategy.optInt("duration");
                    repeatedConfig.height = strategy.optInt("coin");
                    repeatedConfig.muted = false;
                    repeatedConfig.quality = i;
                    arrayList.add(repeatedConfig);
                    i++;
                }
            }
            return arrayList;
        }
        return arrayList;
    }
}
