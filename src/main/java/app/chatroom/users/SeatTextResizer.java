/*
 * Runnable that sizes the request button of a RequestSeatFragment by its wrapped line count. More
 * than one line gets 16sp text with 4dp vertical padding; otherwise it gets 18sp with 8dp. Both
 * cases use 10dp horizontal padding.
 */
package app.chatroom.users;

import com.brivotec.chat.chatroom.fragment.RequestSeatFragment;

import app.parser.AppUtils;

public final class SeatTextResizer implements Runnable {

    public final RequestSeatFragment fragment;

    public SeatTextResizer(RequestSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RequestSeatFragment fragment = this.fragment;
        // getLineCount reports 0 before the button has a layout, so running this early falls into
        // the 18sp branch.
        if (fragment.requestButton.getLineCount() > 1) {
            // setTextSize(float) sets the size in sp. The padding values are converted from dp to
            // pixels by AppUtils.dpToPx.
            fragment.requestButton.setTextSize(16.0F);
            fragment.requestButton.setPaddingRelative(AppUtils.dpToPx(10.0f), AppUtils.dpToPx(4.0f), AppUtils.dpToPx(10.0f), AppUtils.dpToPx(4.0f));
            return;
        }
        fragment.requestButton.setTextSize(18.0F);
        fragment.requestButton.setPaddingRelative(AppUtils.dpToPx(10.0f), AppUtils.dpToPx(8.0f), AppUtils.dpToPx(10.0f), AppUtils.dpToPx(8.0f));
    }
}
