package app.live.network;

import com.brivotec.user.domain.User;

import app.model2.UserListWithTimestamp;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;

import java.util.ArrayList;

public class MockUserListCallback implements Callback {
    public final Callback callback;

    public MockUserListCallback(GiftRepository giftRepository, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(RequestError error, Object response) {
        UserListWithTimestamp userList = (UserListWithTimestamp) response;
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        boolean isVip = AppUtils.isVip(currentUser);
        boolean isPowerUser = currentUser == null ? false : "power_user".equalsIgnoreCase(AppUtils.getUserString(currentUser, "user_type"));
        // Fills an empty list with placeholder users for non-VIP, non-power users
        if (!(userList == null || AppUtils.isNotEmptyCollection(userList.users) || isVip || isPowerUser)) {
            User user;
            ArrayList<User> lists = new ArrayList<User>();
            for (int i = 0; i < 10; i++) {
                String name = GiftRepository.NAMES.get(i % GiftRepository.NAMES.size());
                String imageUrl = GiftRepository.IMAGE_URLS.get(i % GiftRepository.IMAGE_URLS.size());
                String birthday = GiftRepository.BIRTHDAYS.get(i % GiftRepository.BIRTHDAYS.size());

                user = new User(String.valueOf(i), name, imageUrl);
                user.birthday = birthday;
                user.medalsJson = "IN";
                user.extras.putBoolean("mocked_user", true);
                lists.add(user);
            }
            userList.users = lists;
        }
        Callback callback = this.callback;
        if (callback != null) {
            callback.onComplete(error, userList);
        }
    }
}
