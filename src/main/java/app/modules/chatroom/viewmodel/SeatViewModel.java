package app.modules.chatroom.viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivotec.domain.ChatUser;

/**
 * Activity-wide link between a user card and the room's seats: the card asks about a user through
 * userActionObserver (present only while the room listens), and the room answers on seatObserver
 * whether that user is on a seat.
 */
public class SeatViewModel extends ViewModel {
    public final MutableLiveData<Boolean> seatObserver = new MutableLiveData<>();
    public MutableLiveData<ChatUser> userActionObserver;

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
