package com.video.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.brivotec.chatroom.create.AlaskaCreateRoomActivity;
import com.video.live.ui.main.MainActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import com.video.mini.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Route tables: on the home tab of a user without a room, "create room" opens the create screen through ARouter. */
@RunWith(RobolectricTestRunner.class)
public class HomeCreateRoomTest extends AppTestSupport {

    private final MainScreen main = new MainScreen();

    @Before
    public void hostsOnMockServer() throws Exception {
        main.start();
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        main.stop();
    }

    @Test
    public void createRoomOnTheHomeTabOpensTheCreateScreen() throws Exception {
        MainActivity screen = main.launch(MainScreen.USER);
        // the home's top icon becomes "create room" once the server has answered that the user owns no room
        View createRoom = screen.findViewById(R.id.main_top_room_state);
        MainLooperWait.waitFor(createRoom::hasOnClickListeners);

        createRoom.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlaskaCreateRoomActivity.class.getName(), next.getComponent().getClassName());
        AlaskaCreateRoomActivity create = Robolectric.buildActivity(AlaskaCreateRoomActivity.class, next).setup().get();
        assertFalse(create.isFinishing());
    }
}
