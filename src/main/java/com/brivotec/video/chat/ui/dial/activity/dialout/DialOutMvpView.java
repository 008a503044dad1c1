/*
 * View callbacks that extend the dial-in view with friend info, call setup with a price and room
 * id, and busy and timeout results.
 */
package com.brivotec.video.chat.ui.dial.activity.dialout;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInMvpView;

public interface DialOutMvpView extends DialInMvpView {
    void onFriendInfoFetched(User friend);

    void onPrepareCall(int price, String roomId);

    void onDialBusy();

    void onDialTimeOut();
}
