package com.milavia.video.mvp.main.videolist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.milavia.video.mvp.main.videolist.status.StatusFragment;
import com.milavia.video.mvp.main.videolist.status.adapter.CateAdapter;
import com.milavia.video.mvp.main.videolist.trending.TrendingFragment;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home tabs (status and trending): each opens with its category row above its list. */
@RunWith(RobolectricTestRunner.class)
public class BaseNestFragmentTest extends AppTestSupport {

    @Test
    public void tabsOpenWithTheirCategoryRowAboveTheList() {
        for (BaseNestFragment tab : new BaseNestFragment[]{new StatusFragment(), new TrendingFragment()}) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            activity.getFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView row = tab.getTabRecyclerView();
            View list = activity.findViewById(tab.getContainerId());
            assertTrue(row.getAdapter() instanceof CateAdapter);
            assertTrue(row.getHeight() > 0 && row.getBottom() <= list.getTop());
        }
    }
}
