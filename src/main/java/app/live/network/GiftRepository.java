package app.live.network;

import com.brivotec.network.domain.MatchEntrance;
import com.brivotec.user.domain.User;

import app.links.config.UrlConfig;
import app.api.BlueApi;
import app.model2.UserBatch;
import app.model2.UserListWithTimestamp;
import app.parser.AppUtils;
import app.parser.CandidateUserListParser;
import app.parser.MatchEntranceParser;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import net.valnelor.parse.JsonObjectParser;
import d.a.net.parse.ResponseHandler;
import app.user.parse.UserListParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftRepository extends ApiProvider<BlueApi> {
    public static final List<String> BIRTHDAYS = new ArrayList<>();
    public static final List<String> IMAGE_URLS = new ArrayList<>();
    public static final List<String> NAMES = new ArrayList<>();

    static {
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_1.png");
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_2.png");
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_3.png");
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_4.png");
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_5.png");
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_6.png");
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_7.png");
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_8.png");
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_9.png");
        IMAGE_URLS.add("file:///android_asset/alasla_img_likeme_naked_girls_10.png");
        NAMES.add("Nisha Rao");
        NAMES.add("Tara");
        NAMES.add("Meera Joshi");
        NAMES.add("Riya m");
        NAMES.add("anil mehra");
        NAMES.add("Angel");
        NAMES.add("Rose");
        NAMES.add("Cute tina");
        NAMES.add("Cinderella");
        NAMES.add("lovely Candy");
        BIRTHDAYS.add("1998-01-01");
        BIRTHDAYS.add("2000-01-01");
        BIRTHDAYS.add("1997-01-01");
        BIRTHDAYS.add("1994-01-01");
        BIRTHDAYS.add("1993-01-01");
        BIRTHDAYS.add("1999-01-01");
        BIRTHDAYS.add("1997-01-01");
        BIRTHDAYS.add("1992-01-01");
        BIRTHDAYS.add("1993-01-01");
        BIRTHDAYS.add("1994-01-01");
    }

    public GiftRepository() {
        super(UrlConfig.DEFAULT.getMatchUser());
    }

    public final void fetchAction(String action, Callback<UserBatch> callback) {
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "action", action);
        createService()
                .sendMatchAction(ApiProvider.buildJsonBody(body))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new CandidateUserListParser()));
    }

    public void fetchGift(String giftId, Callback<JSONObject> callback) {
        JSONObject data = new JSONObject();
        AppUtils.putJsonSafely(data, "gift_id", giftId);

        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "action", "receive");
        AppUtils.putJsonSafely(body, "data", data);

        createService()
                .sendGiftForYouAction(ApiProvider.buildJsonBody(body))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, JsonObjectParser.INSTANCE));
    }

    public static String getImageUrl(int index) {
        return IMAGE_URLS.get(index % IMAGE_URLS.size());
    }

    public void fetchGiftList(String action, Callback<JSONObject> callback) {
        createService()
                .sendPtWorkerAction(action, ApiProvider.buildJsonBody(null))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, JsonObjectParser.INSTANCE));
    }

    public void fetchUsers(long since, int page, Callback<UserListWithTimestamp> callback) {
        createService()
                .loadLikeMes(since, page)
                .enqueue(new d.a.net.parse.JsonObjectParser<>(
                        new Callback() {
                            @Override
                            public void onComplete(RequestError error, Object response) {
                                JSONObject json = (JSONObject) response;
                                if (callback != null) {
                                    if (json == null) {
                                        callback.onComplete(error, new UserListWithTimestamp(new ArrayList<>(), 0L, 1));
                                        return;
                                    }
                                    long readTag = json.optLong("read_tag");
                                    JSONArray usersJson = json.optJSONArray("users");
                                    if (usersJson != null && usersJson.length() > 0) {
                                        List<User> users = UserListParser.instance.parse(usersJson);
                                        callback.onComplete(error, new UserListWithTimestamp(users, readTag, 1));
                                        return;
                                    }

                                    callback.onComplete(error, new UserListWithTimestamp(new ArrayList<>(), readTag, 1));
                                }
                            }
                        }, JsonObjectParser.INSTANCE));
    }

    public void fetchMatchEntrance(Callback<MatchEntrance> callback) {
        createService()
                .loadMatchEntrance()
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new MatchEntranceParser()));
    }
}
