package app.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model2.Coordinates;
import org.json.JSONObject;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gold-rate response: "data.gold" and "data.rate" land in the parsed value; no "data", no value. */
@RunWith(RobolectricTestRunner.class)
public class GoldRateParserTest extends AppTestSupport {

    @Test
    public void parsesGoldAndRate() throws Exception {
        Coordinates c = (Coordinates) GoldRateParser.instance.parse(
                new JSONObject("{\"code\":0,\"data\":{\"gold\":120,\"rate\":0.5}}"));
        assertEquals(120.0, c.latitude, 0.0);
        assertEquals(0.5, c.longitude, 0.0);
        assertNull(GoldRateParser.instance.parse(new JSONObject("{\"code\":1}")));
    }
}
