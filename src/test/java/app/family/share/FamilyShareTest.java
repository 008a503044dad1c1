package app.family.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.family.ui.AppSingletons;
import app.module.share.target.ShareIds;
import app.links.config.UrlConfig;
import com.brivotec.domain.Family;
import com.brivotec.family.member.FamilyMemberActivity;
import com.brivotec.share.ShareChatDialogFragment;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Family invite: sharing a family to Facebook sends the invite link. */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();

    @After
    public void logOut() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void theFacebookShareOfAFamilyCarriesItsInviteLink() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);
        // the logged-in part's calls (IM, heartbeat) go to a local server
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setNotification(server.url("/").toString());
        UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Family family = new Family();
        family.familyId = "f1";
        family.name = "Stars";

        // the invite answer of the family member screen (FamilyMemberActivity.onGetInvite)
        AppSingletons.INSTANCE.getFamilyPageActions().showFamilyInfo(family,
                new JSONObject("{\"invite_code\":\"c1\",\"url\":\"https://f.test/i/c1\"}"));
        MainLooperWait.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment") != null);
        ShareChatDialogFragment dialog = (ShareChatDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("ShareDialogFragment");
        ViewGroup platforms = dialog.getDialog().findViewById(ShareIds.share_platforms_container);
        View facebookItem = null;
        for (int i = 0; i < platforms.getChildCount(); i++) {
            TextView name = platforms.getChildAt(i).findViewById(ShareIds.share_platform_name_tv);
            if (name != null && "Facebook".contentEquals(name.getText())) {
                facebookItem = platforms.getChildAt(i);
            }
        }
        assertNotNull(facebookItem);
        facebookItem.performClick();

        ShadowActivity.IntentForResult sent = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.facebook.katana", sent.intent.getPackage());
        assertEquals(app.getString(R.string.family_invite_text) + " https://f.test/i/c1",
                sent.intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFailedInviteRequestDismissesTheLoadingAndOpensNoShare() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                if (request.getPath().equals("/v1/family/f1/invite_code/")) {
                    // the connection drops before any answer: the request fails with no body (an HTTP error
                    // answer reaches the callback inside ResponseHandler.onResponse, which swallows what it throws)
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        LiveRoom.logIn();
        Family family = new Family();
        family.familyId = "f1";
        family.name = "Stars";
        family.myRole = 8;
        family.myStatus = "approved";
        FamilyMemberActivity screen = Robolectric.buildActivity(FamilyMemberActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FamilyMemberActivity.class)
                        .putExtra("mFamily", family)).setup().get();
        MainLooperWait.waitFor(() -> requests.contains("GET /v1/family/f1/members/?status=approved")
                && !screen.mDialog.isShowing());
        // on a device Retrofit hands the answer to the main thread, where a throwing callback crashes the app
        MainLooperCalls.answerOnMain(screen.presenter.repository);

        // the invite icon of the screen's header
        screen.findViewById(R.id.iv_invite).performClick();
        assertTrue(screen.mDialog.isShowing());
        MainLooperWait.waitFor(() -> requests.contains("POST /v1/family/f1/invite_code/") && !screen.mDialog.isShowing());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment"));
    }
}
