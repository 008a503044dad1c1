package com.video.live.ui.main.viewmodel;

import c.a.b.k_2;
import c.a.b.n;

import com.brivotec.user.domain.User;

import common.sdk.account.UserManager;
import common.sdk.net.error.RequestError;
import common.sdk.user.data.UserRepository;

public class UserViewModel extends n {

    public UserRepository repository;

    public k_2<User> userLiveData;

    public UserViewModel() {
        repository = new UserRepository();
        userLiveData = new k_2<>();
    }

    /**
     * Publishes the UserManager's current user, not the passed one, and only on success with a
     * valid user. Otherwise the LiveData keeps its old value.
     */
    public void refreshUser(RequestError exception, User user) {
        if (exception == null && user != null && user.isValid()) {
            userLiveData.setValue(UserManager.INSTANCE.getUser());
        }
    }

}
