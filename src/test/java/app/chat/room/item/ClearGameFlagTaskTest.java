package app.chat.room.item;

import static org.junit.Assert.assertFalse;

import android.view.LayoutInflater;
import app.chat.LayoutIds;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomGame;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coin game row: the join flag set on a tap is reset on the tapped room, even after the row shows another room. */
@RunWith(RobolectricTestRunner.class)
public class ClearGameFlagTaskTest extends AppTestSupport {

    @Test
    public void flagIsClearedOnTheTappedRoomAfterTheRowIsRebound() {
        ChatRoomViewHolder holder = new ChatRoomViewHolder(LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(LayoutIds.layout_coin_game_room_item, null));
        ChatRoom tapped = new ChatRoom();
        tapped.currentGame = new ChatRoomGame();
        holder.attachItem(tapped, 0);
        tapped.currentGame.beta = true;
        Runnable clear = new ClearGameFlagTask(holder);

        holder.attachItem(new ChatRoom(), 0);
        clear.run();
        assertFalse(tapped.currentGame.beta);
    }
}
