package app.link.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deep links: the handlers the app registers at start route a VIEW link by its host (main tab, profile, chat). */
@RunWith(RobolectricTestRunner.class)
public class LinkRouterTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void mainPageLinkOpensMainActivityOnTheGivenTabs() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("meetu://main_page?tab=2&sub_tab=1"));
        assertTrue(LinkRouter.getInstance().handleIntent(link));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.video.live.ui.main.MainActivity", next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("mMainTabIndex", -9));
        assertEquals(1, next.getIntExtra("mSubTabIndex", -9));
        assertTrue(next.getBooleanExtra("isInnerJump", false));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void appLinkTargetWinsAndBadTabFallsBackToFirst() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("meetu://unknown_host"));
        Bundle appLink = new Bundle();
        appLink.putString("target_url", "meetu://main_page?tab=abc");
        link.putExtra("al_applink_data", appLink);
        assertTrue(LinkRouter.getInstance().handleIntent(link));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(0, next.getIntExtra("mMainTabIndex", -9));
    }

    @Test
    public void profileAndChatLinksOpenTheirScreenForTheIdAndNeedOne() {
        assertTrue(LinkRouter.getInstance().handleIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("meetu://start_about_me?id=u5"))));
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals("com.video.live.ui.me.v2.UserProfileActivity", profile.getComponent().getClassName());
        assertEquals("u5", profile.getStringExtra("userId"));
        assertEquals("deep_link", profile.getStringExtra("scene"));

        assertTrue(LinkRouter.getInstance().handleIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("meetu://start_chat?id=u6"))));
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.video.live.ui.message.chat.detail.ChatDetailActivity", chat.getComponent().getClassName());
        assertEquals("u6", ((User) chat.getParcelableExtra("mFriendUser")).id);

        assertFalse(LinkRouter.getInstance().handleIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("meetu://start_about_me"))));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unknownHostOrOtherActionRoutesNowhere() {
        assertFalse(LinkRouter.getInstance().handleIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("meetu://nothing_here?tab=1"))));
        assertFalse(LinkRouter.getInstance().handleIntent(
                new Intent(Intent.ACTION_SEND, Uri.parse("meetu://main_page?tab=1"))));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
