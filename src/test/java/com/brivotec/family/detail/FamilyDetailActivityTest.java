package com.brivotec.family.detail;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.alibaba.android.arouter.core.LogisticsCenter;
import app.family.ui.AppSingletons;
import app.links.config.UrlConfig;
import com.brivotec.chatroom.service.AlaskaFamilyService;
import com.brivotec.domain.Family;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import lib.room.RoomWebNavigator;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Family job: the family page opens for a family and shows the name and member count fetched from the chat-room host. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDetailActivityTest extends AppTestSupport {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        // ARouter finds its own route tables (autowired injection) by scanning the dex files, which
        // Robolectric has not; register them the way ARouter's Gradle plugin would
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        // what AppBootstrap installs for a logged-in user
        AppSingletons.INSTANCE.service = new AlaskaFamilyService();
        AppSingletons.INSTANCE.provider = new RoomWebNavigator();
    }

    @After
    public void tearDown() throws Exception {
        AppSingletons.INSTANCE.service = null;
        AppSingletons.INSTANCE.provider = null;
        server.shutdown();
    }

    @Test
    public void pageShowsTheFetchedFamily() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"family\":{\"id\":\"f9\",\"name\":\"Night Owls\","
                + "\"member_count\":12,\"max_member\":50},\"role\":0,\"status\":\"\"}"));
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        Family family = new Family();
        family.familyId = "f9";
        family.name = "Owls";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FamilyDetailActivity.class)
                .putExtra("mFamily", family);
        ActivityController<FamilyDetailActivity> controller = Robolectric.buildActivity(FamilyDetailActivity.class, intent).create();
        FamilyDetailActivity activity = controller.get();
        // on a device Retrofit answers on the main thread; give the client that executor
        Handler main = new Handler(Looper.getMainLooper());
        activity.presenter.familyApi.initRetrofit();
        activity.presenter.familyApi.retrofit = activity.presenter.familyApi.retrofit.newBuilder().callbackExecutor(main::post).build();
        controller.start().resume();

        TextView name = activity.findViewById(R.id.tv_family_name);
        assertEquals("Owls", name.getText().toString());
        TextView count = activity.findViewById(R.id.tv_family_member_count);
        MainLooperWait.waitFor(() -> "12/50".equals(count.getText().toString()));
        assertEquals("Night Owls", name.getText().toString());
        Set<String> paths = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            paths.add(request.getPath());
        }
        assertEquals(Set.of("/v1/family/f9/", "/v1/leaderboard/family_member/ranks/index/?family_id=f9"), paths);
    }

}
