package com.video.live.ui.main.viewmodel;

import app.live.network.UserService;

import d.a.error.RequestError;

import app.user.UserSession;

import com.brivotec.user.domain.User;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
public class UserViewModel extends ViewModel {

    public UserService repository;

    public MutableLiveData<User> userLiveData;

    public UserViewModel() {
        repository = new UserService();
        userLiveData = new MutableLiveData<>();
    }

    /**
     * Publishes the UserSession's current user, not the passed one, and only on success with a
     * valid user. Otherwise the LiveData keeps its old value.
     */
    public void refreshUser(RequestError exception, User user) {
        if (exception == null && user != null && user.hasId()) {
            userLiveData.setValue(UserSession.INSTANCE.getCurrentUser());
        }
    }

}
