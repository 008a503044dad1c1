package app.room.seat;

import app.social.CallVerifyCallback;

/**
 * Fills one seat's views. A new binder is created on every attach.
 */
public interface SeatBinder {
    void bind(CallVerifyCallback callVerify, int position);
}
