/*
 * Specializes the topic parser to build a TimedSource, then adds a timestamp from "end_at" and a
 * cursor from "splash_screen_img".
 */
package com.syvano.parser;

import com.syvano.FeedSource;
import com.syvano.TimedSource;
import com.syvano.parser.topic.TopicInfoParser;

import org.json.JSONObject;

public class SplashScreenParser extends TopicInfoParser {

    @Override
    protected FeedSource createTopicInfo() {
        return new TimedSource();
    }

    @Override
    public FeedSource parse(JSONObject result) {
        // The cast depends on createTopicInfo returning a TimedSource. A null result skips the
        // extra fields.
        TimedSource source = (TimedSource) super.parse(result);
        if (result != null) {
            source.setTimestamp(result.optLong("end_at"))
                    .setCursor(result.optString("splash_screen_img"));
        }
        return source;
    }
}
