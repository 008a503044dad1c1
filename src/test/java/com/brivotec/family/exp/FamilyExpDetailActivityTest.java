package com.brivotec.family.exp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.family.ui.AppSingletons;
import app.links.config.UrlConfig;
import app.social.FamilyExpReward;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Family job: the family experience screen lists the experience rewards once the day's progress is fetched. */
@RunWith(RobolectricTestRunner.class)
public class FamilyExpDetailActivityTest extends AppTestSupport {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        MainLooperCalls.install();
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        AppSingletons.INSTANCE.rewards.clear();
        LiveRoom.logOut();
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void rewardRowShowsItsTitle() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        FamilyExpReward reward = new FamilyExpReward();
        reward.titleRes = R.string.family_exp_check_in;
        AppSingletons.INSTANCE.rewards.add(reward);
        FamilyExpDetailActivity activity = Robolectric.buildActivity(FamilyExpDetailActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FamilyExpDetailActivity.class)
                        .putExtra("mFamilyId", "f9")).setup().get();
        MainLooperWait.waitFor(() -> activity.adapter.getItemCount() == 1);
        RecyclerView list = activity.findViewById(R.id.rv_exp_detail);
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_task_title);
        assertEquals(activity.getString(R.string.family_exp_check_in), title.getText().toString());
    }

    @Test
    public void rewardRowShowsItsPoints() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        FamilyExpReward reward = new FamilyExpReward();
        reward.titleRes = R.string.family_exp_check_in;
        reward.pointMax = 30;
        AppSingletons.INSTANCE.rewards.add(reward);
        FamilyExpDetailActivity activity = Robolectric.buildActivity(FamilyExpDetailActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FamilyExpDetailActivity.class)
                        .putExtra("mFamilyId", "f9")).setup().get();
        MainLooperWait.waitFor(() -> activity.adapter.getItemCount() == 1);
        RecyclerView list = activity.findViewById(R.id.rv_exp_detail);
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("30", ((TextView) row.findViewById(R.id.tv_reward_point_end)).getText().toString());
        assertEquals(30, ((ProgressBar) row.findViewById(R.id.pb_task_progress)).getMax());
    }

    @Test
    public void rewardRowShowsTheDaysProgress() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"check_in\":4}"));
        FamilyExpReward reward = new FamilyExpReward();
        reward.titleRes = R.string.family_exp_check_in;
        reward.pointMax = 30;
        reward.nameKey = "check_in";
        AppSingletons.INSTANCE.rewards.add(reward);
        FamilyExpDetailActivity activity = Robolectric.buildActivity(FamilyExpDetailActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FamilyExpDetailActivity.class)
                        .putExtra("mFamilyId", "f9")).setup().get();
        MainLooperWait.waitFor(() -> activity.adapter.getItemCount() == 1);
        RecyclerView list = activity.findViewById(R.id.rv_exp_detail);
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(4, ((ProgressBar) row.findViewById(R.id.pb_task_progress)).getProgress());
    }
}
