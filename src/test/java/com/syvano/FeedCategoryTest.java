package com.syvano;

import static org.junit.Assert.assertEquals;

import com.syvano.parser.feed.FeedCategoryParser;
import com.video.mini.AppTestSupport;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A feed's category read by the parser can be cloned. */
@RunWith(RobolectricTestRunner.class)
public class FeedCategoryTest extends AppTestSupport {

    @Test
    public void parsedCategoryClones() throws Exception {
        FeedCategory category = FeedCategoryParser.getInstance().parseCategories(
                new JSONObject("{\"id\":\"c1\",\"title\":\"Funny\",\"tags\":[{\"id\":\"t1\",\"title\":\"Cats\"}]}"));

        FeedCategory copy = (FeedCategory) category.clone();

        assertEquals(category, copy);
        assertEquals("t1", copy.tags.get(0).tagId);
    }
}
