package com.milavia.video.mvp.main.presenter;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.ItemPair;
import com.milavia.video.language.Language;
import com.milavia.video.language.LanguageManager;
import com.milavia.video.language.LanguageSwitchListener;
import com.simple.mvp.MvpView;
import com.syvano.HomeData;
import com.syvano.api.ConfigApi;
import com.syvano.config.ApiConfig;
import com.syvano.parser.HomeParser;
import com.syvano.prefs.UserProfilePref;

import org.json.JSONObject;

import java.util.HashMap;

import d.a.net.ApiProvider;
import de.greenrobot.event.EventBus;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Switches the content language of the short-video screens: stores the chosen language, loads the
 * home data (config) of that language, posts it as an ItemPair so the main screen and its tabs
 * reload, and tells the attached view which language is now in use.
 */
public class HomeDataPresenter extends BasePresenter<HomeDataPresenter.HomeDataView> {
    private final ApiProvider<ConfigApi> configApi = new ApiProvider<ConfigApi>(ApiConfig.BASE_URL) {
    };
    private Call<ResponseBody> pendingCall;

    public interface HomeDataView extends MvpView {
        void onLanguageChanged(Language language);

        void hideLoading();

        void showError();
    }

    /**
     * Stores code as the language setting and loads the home data of the language now in use
     * (English mode overrides the setting); the listener hears onSwitchFinished once it arrived.
     */
    public void switchLanguage(final String code, final LanguageSwitchListener listener) {
        UserProfilePref.getInstance().setLanguage(code);
        cancelPending();
        pendingCall = configApi.createService().getUserConfig(UserProfilePref.getInstance().getLanguage(),
                new HashMap<String, String>());
        pendingCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pendingCall = null;
                HomeData data = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        data = HomeParser.getInstance().parse(new JSONObject(response.body().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onHomeDataLoaded(code, data, listener);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                pendingCall = null;
                onHomeDataLoaded(code, null, listener);
            }
        });
    }

    private void onHomeDataLoaded(String code, HomeData data, LanguageSwitchListener listener) {
        HomeDataView view = getView();
        if (data == null) {
            if (view != null) {
                view.hideLoading();
                view.showError();
            }
            return;
        }
        data.code = code;
        EventBus.getDefault().post(new ItemPair(data));
        if (view != null) {
            view.hideLoading();
            // data.code stays the chosen code (MainTabFragment stores it as the language setting);
            // the view is told the language in use, which English mode overrides.
            view.onLanguageChanged(LanguageManager.getInstance().getLanguage(UserProfilePref.getInstance().getLanguage()));
        }
        if (listener != null) {
            listener.onSwitchFinished();
        }
    }

    private void cancelPending() {
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        }
    }

    /** Drops a load still running and detaches the view. */
    @Override
    public void release() {
        cancelPending();
        detach();
    }

    /** Same as release. */
    public void destroy() {
        release();
    }
}
