package com.video.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.beauty.FaceTrackingManager;
import com.video.live.ui.dialog.StartWorkLayout;
import com.video.live.ui.main.MainActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A host's recommendation tab: while face tracking is off, its start-work overlay covers the list and locks the pager. */
@RunWith(RobolectricTestRunner.class)
public class PtworkMainHomeListFragmentTest extends AppTestSupport {
    private static final String HOST = MainScreen.USER.replace("}", ",\"user_type\":\"pt_worker\"}");

    private final MainScreen main = new MainScreen();
    private final boolean faceTracking = FaceTrackingManager.faceTracking;
    private final List<FaceTrackingManager.FaceTrackingListener> listeners = new ArrayList<>(FaceTrackingManager.listeners);

    @Before
    public void hostsOnMockServer() throws Exception {
        FaceTrackingManager.faceTracking = false;
        main.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/blue/v1/video_match/users/u1/")) {
                    return new MockResponse().setBody(HOST);
                }
                if (path.startsWith("/blue/v1/wall/tabs/")) {
                    return new MockResponse().setBody("{\"data\":[{\"name\":\"recommendation\",\"display\":\"Hot\",\"is_default\":true}]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @After
    public void stopServerAndRestoreTracking() throws Exception {
        main.stop();
        FaceTrackingManager.faceTracking = faceTracking;
        FaceTrackingManager.listeners.clear();
        FaceTrackingManager.listeners.addAll(listeners);
    }

    @Test
    public void aRecreatedViewGetsTheStartWorkOverlayAgain() throws Exception {
        MainActivity screen = main.launchWithTabs(HOST);
        MainLooperWait.waitFor(() -> listFragment(screen) != null && listFragment(screen).getView() != null);
        PtworkMainHomeListFragment list = listFragment(screen);

        // the fragment loses its view and gets a new one, as a detached and re-attached tab does
        FragmentManager manager = list.getParentFragmentManager();
        manager.beginTransaction().detach(list).commitNow();
        manager.beginTransaction().attach(list).commitNow();
        MainLooperWait.waitFor(() -> list.isResumed());

        StartWorkLayout overlay = overlay((ViewGroup) list.getView());
        assertNotNull("the new view has no start-work overlay", overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    private static PtworkMainHomeListFragment listFragment(MainActivity screen) {
        for (Fragment home : screen.getSupportFragmentManager().getFragments()) {
            if (home instanceof PtworkMainHomeFragment && home.isAdded()) {
                for (Fragment tab : home.getChildFragmentManager().getFragments()) {
                    if (tab instanceof PtworkMainHomeListFragment) {
                        return (PtworkMainHomeListFragment) tab;
                    }
                }
            }
        }
        return null;
    }

    private static StartWorkLayout overlay(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof StartWorkLayout) {
                return (StartWorkLayout) root.getChildAt(i);
            }
        }
        return null;
    }
}
