package zz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.video.live.ui.main.MainActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainScreen;
import com.video.mini.Screens;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ShotTmpTest extends AppTestSupport {
    @Test
    public void shots() throws Exception {
        String tag = System.getProperty("shot.tag", "x");
        MainScreen main = new MainScreen();
        main.start();
        try {
            MainActivity screen = main.launchWithTabs(MainScreen.USER);
            for (int i = 0; i < 5; i++) {
                screen.mainTabController.selectTabAt(i);
                shadowOf(Looper.getMainLooper()).idle();
                Screens.capture(screen, new File("/tmp/shots26/" + tag + "_tab" + i + ".png"));
                Files.writeString(new File("/tmp/shots26/" + tag + "_tab" + i + ".txt").toPath(),
                        Screens.dump(screen.getWindow().getDecorView()));
            }
        } finally {
            main.stop();
        }
    }
}
