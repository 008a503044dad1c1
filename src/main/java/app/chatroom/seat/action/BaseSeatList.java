/*
 * Presenter for the horizontal row of seat cards in a chat room view. bindView finds the
 * RecyclerView, lets initSeatList set up the adapter and layout manager, then wires seat taps to
 * onSeatClicked, which subclasses override to open their own menus. The adapter's item list is the
 * single shared state: setSeatUsers replaces it, and the query methods and UserClearTask read or
 * edit it. A main-thread handler holds delayed work, and both unbindView and setSeatUsers clear
 * it.
 */
package app.chatroom.seat.action;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;
import com.brivotec.user.domain.User;

import app.chat.ViewIds;
import app.user.list.BaseUserAdapter;
import app.room.seat.SeatBaseHolder;
import app.room.seat.SeatInfoHolder;
import chat.room.effect.AvatarPulse;
import app.chatroom.overlay.BasePresenter;
import app.social.UserCard;
import app.callback.ClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaseSeatList extends BasePresenter {

  public RecyclerView seatList;
  public BaseUserAdapter adapter = new BaseUserAdapter();
  public final SparseArray<Point> seatPoints = new SparseArray<>();
  public final SeatMenu seatMenu = new SeatMenu();
  /**
   * Bound to the main looper, so any posted task runs on the UI thread, where the adapter and
   * views may be touched.
   */
  public Handler handler;

  public BaseSeatList() {
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void bindView(ChatRoomView chatRoomView) {
    super.bindView(chatRoomView);

    seatList = chatRoomView.findViewById(ViewIds.recycler_view_seats);
    // Must run before the listener and setAdapter lines, because a subclass may replace the
    // adapter field here; otherwise the listener would go to the discarded adapter.
    initSeatList(chatRoomView.getContext().getApplicationContext());
    adapter.listener = (ClickListener<UserCard>) this::onSeatClicked;
    seatList.setAdapter(adapter);
  }

  @Override
  public void unbindView() {
    super.unbindView();
    // Passing null removes every pending callback and message, so no queued task touches the views
    // after unbinding.
    handler.removeCallbacksAndMessages(null);
  }

  public void initSeatList(Context context) {
    adapter.fillPlaceholders();
    seatList.setLayoutManager(new FixedLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
  }

  public void onSeatClicked(UserCard userCard, int position) {
    seatMenu.showSeatMenu(getChatRoomView(), seatList, userCard, position, 0);
  }

  /**
   * Cards with a null user, or a user whose id is null or empty, are skipped, so placeholder cards
   * are never returned.
   */
  public List<User> getOnSeatUsers() {
    List<User> users = new ArrayList<>();
    for (UserCard card : adapter.items) {
      User user = card.user;
      if (user != null && !TextUtils.isEmpty(user.id)) {
        users.add(card.user);
      }
    }
    return users;
  }

  /**
   * Returns true as soon as any card is incomplete and not hidden, and false for an empty list.
   */
  public boolean hasOccupiedSeat() {
    for (UserCard card : adapter.items) {
      if (card.isIncomplete() && !card.hidden) {
        return true;
      }
    }
    return false;
  }

  public boolean containsUser(User user) {
    return adapter.indexOfUser(user) != -1;
  }

  /**
   * The argument is treated as a user id. The pulse starts only when that user is in the list and
   * the holder at that position currently exists and is a SeatInfoHolder.
   * findViewHolderForAdapterPosition returns null for a position with no laid-out view, so the
   * pulse is skipped for seats that are not shown.
   */
  public void highlightUser(String msg) {
    BaseUserAdapter adapter = this.adapter;
    RecyclerView seatsView = seatList;
    int position = adapter.indexOfUserId(msg);
    if (position != -1 && seatsView != null) {
      RecyclerView.ViewHolder holder = seatsView.findViewHolderForAdapterPosition(position);
      if (holder instanceof SeatInfoHolder) {
        SeatBaseHolder seatHolder = (SeatInfoHolder) holder;
        User user = adapter.items.get(position).user;
        AvatarPulse.startPulse(seatHolder.rippleView, user);
      }
    }
  }

  /**
   * Clearing before addAll makes the new list replace the old one completely. Pending handler work
   * is dropped afterwards, so tasks queued against the old list do not run on the new one.
   */
  public void setSeatUsers(List<UserCard> userCards, boolean occupied, boolean empty) {
    adapter.items.clear();
    adapter.items.addAll(userCards);
    adapter.setSeatFlags(occupied, empty);
    adapter.refreshItems();
    handler.removeCallbacksAndMessages(null);
  }

  public int indexOfUser(User user) {
    return adapter.indexOfUser(user);
  }

  /**
   * The bounds are in screen coordinates. For example, a list at (10, 200) that is 400 wide and
   * 100 high gives the rect (10, 200, 410, 300). If the list is not bound, the rect is empty (all
   * zeros).
   */
  public Rect getSeatBounds() {
    Rect bounds = new Rect();
    if (seatList != null) {
      int[] placeInWindow = new int[2];
      seatList.getLocationOnScreen(placeInWindow);
      bounds.set(placeInWindow[0], placeInWindow[1], placeInWindow[0] + seatList.getWidth(),
          placeInWindow[1] + seatList.getHeight());
    }
    return bounds;
  }

  // Removes the user from its seat card while the seat list is still alive.
  public static class UserClearTask implements Runnable {
    public User user;
    /**
     * A weak reference, so a queued task does not keep the presenter alive after it is released.
     */
    public WeakReference<BaseSeatList> listRef;

    public UserClearTask(BaseSeatList list, User user) {
      this.user = user;
      this.listRef = new WeakReference<>(list);
    }

    @Override
    public void run() {
      if (listRef == null || listRef.get() == null) {
        return;
      }

      BaseSeatList list = listRef.get();
      if (user == null)
        return;
      // The seat card is kept; only its user is cleared, and then the adapter is refreshed. If the
      // user is no longer in the list, nothing happens.
      int index = list.adapter.indexOfUser(user);
      if (index >= 0) {
        UserCard holder = list.adapter.getItem(index);
        holder.user = null;
        list.adapter.refreshItems();
      }
    }
  }
}
