package app.parser;

import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gold-rate response without "data" gives no value (the parse of one with it runs through GoldWalletFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class GoldRateParserTest extends AppTestSupport {

    @Test
    public void responseWithoutDataGivesNoValue() throws Exception {
        assertNull(GoldRateParser.instance.parse(new JSONObject("{\"code\":1}")));
    }
}
