/*
 * Lazily created singleton that caches nothing itself. It forwards user and identity queries to
 * UserSession.INSTANCE and the language query to FollowManager's label.
 */
package app.user;

import com.brivotec.user.domain.User;

import follow.FollowManager;

/**
 * Reads the current user through UserSession.INSTANCE on every call and caches nothing here.
 */
public class CurrentUserManager {

    public static volatile CurrentUserManager instance;

    public User getUser() {
        return UserSession.INSTANCE.getCurrentUser();
    }

    public String getLanguage() {
        return FollowManager.getInstance().getLabel();
    }

    public boolean isUser(String uid) {
        return UserSession.INSTANCE.isCurrentUser(uid);
    }

    // Lazily created singleton
    public static synchronized CurrentUserManager getInstance() {
        // Because getInstance is a synchronized method, concurrent first calls are serialized, so
        // only one instance is ever built.
        if (instance == null) {
            synchronized (CurrentUserManager.class) {
                if (instance == null) {
                    instance = new CurrentUserManager();
                }
            }
        }
        return instance;
    }
}
