/*
 * View contract that the search presenter calls back with the request error, if any, and the users
 * found.
 */
package com.brivotec.payment.ui.transfer.search;

import com.brivotec.user.domain.User;

import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface TransferSearchUserMvp extends BattleMvpView {

    void onSearchUserComplete(RequestError error, List<User> users);
}
