package app.chat.conversation;

import static org.junit.Assert.assertEquals;

import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.chat.widgets.ChatPasteEditText;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conversation input: a chosen suggestion is added after what the user has typed. */
@RunWith(RobolectricTestRunner.class)
public class PasteTextListenerTest extends AppTestSupport {

    @Test
    public void chosenTextIsAppendedToTheTypedText() {
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class).get();
        activity.inputController = new ConversationInputController(null);
        activity.inputController.editText = new ChatPasteEditText(RuntimeEnvironment.getApplication());
        activity.inputController.editText.setText("hello");

        new PasteTextListener(activity).onClick("there", 0);
        assertEquals("hello there", activity.inputController.editText.getText().toString());
    }
}
