package app.crash;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import app.base.crash.LayoutIds;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The crash screen's views are looked up by the numbers written in app.crash.ViewIds: each must find
 * its TextView in the inflated layout (res/values/public.xml pins those numbers).
 */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest extends AppTestSupport {

    @Test
    public void literalIdsFindTheirViewsInTheCrashLayout() {
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(LayoutIds.activity_crash, null);
        int[] ids = {ViewIds.tv_packageName, ViewIds.textMessage, ViewIds.tv_className, ViewIds.tv_methodName,
                ViewIds.tv_lineNumber, ViewIds.tv_exceptionType, ViewIds.tv_fullException, ViewIds.tv_model};
        for (int id : ids) {
            assertTrue(Integer.toHexString(id), root.findViewById(id) instanceof android.widget.TextView);
        }
    }
}
