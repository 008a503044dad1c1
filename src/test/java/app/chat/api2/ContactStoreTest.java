package app.chat.api2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.chat.message3.Message;
import app.user.UserSession;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local chat list (chat_contact of livechat.db): saved conversations load back for the logged-in user only. */
@RunWith(RobolectricTestRunner.class)
public class ContactStoreTest extends AppTestSupport {

    private User me;

    @Before
    public void logIn() throws Exception {
        awaitLocalDb();
        LiveRoom.logIn();
        me = UserSession.INSTANCE.getCurrentUser();
    }

    @After
    public void logOut() {
        LiveRoom.logOut();
    }

    @Test
    public void savedContactsLoadNewestFirstForTheLoggedInUserOnly() throws Exception {
        ContactStore store = new ContactStore();
        store.saveContact(contact(me, new User("7", "Old", "o.png"), "hello", 1000L, 2));
        store.saveContact(contact(me, new User("8", "New", "n.png"), "hi there", 2000L, 0));
        User other = new User("200", "Other", "x.png");
        store.saveContact(contact(other, new User("9", "Theirs", "t.png"), "not mine", 3000L, 1));

        List<ChatContact> loaded = load(store);
        assertEquals(2, loaded.size());
        assertEquals("8", loaded.get(0).peer.id);
        ChatContact old = loaded.get(1);
        assertEquals("Old", old.peer.name);
        assertEquals("o.png", old.peer.avatar);
        assertEquals("100", old.owner.id);
        assertEquals("hello", old.remark);
        assertEquals(1000L, old.timestamp);
        assertEquals(2, old.legacyType);

        store.removeContact(old);
        assertEquals(1, load(store).size());
    }

    @Test
    public void contactMadeFromAnIncomingMessageKeepsTheMessageTime() throws Exception {
        ContactStore store = new ContactStore();
        Message message = new Message("text", "hey");
        message.timestamp = 5000L;
        new ContactUpdateCallback(store, message).onComplete(null, new User("7", "Peer", "p.png"));

        List<ChatContact> loaded = load(store);
        assertEquals(1, loaded.size());
        assertEquals(5000L, loaded.get(0).timestamp);
    }

    private static ChatContact contact(User owner, User peer, String text, long time, int unread) {
        ChatContact contact = ChatContact.between(owner, peer);
        contact.remark = text;
        contact.timestamp = time;
        contact.legacyType = unread;
        return contact;
    }

    private static List<ChatContact> load(ContactStore store) throws InterruptedException {
        AtomicReference<List<ChatContact>> result = new AtomicReference<>();
        store.loadContacts(result::set);
        for (int i = 0; i < 750 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }
}
