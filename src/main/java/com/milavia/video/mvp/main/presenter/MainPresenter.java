package com.milavia.video.mvp.main.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.GalleryHolder;
import com.milavia.video.widgets.MvCreateDialog;
import com.simple.mvp.MvpView;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.HomeData;
import com.syvano.api.ConfigApi;
import com.syvano.config.ApiConfig;
import com.syvano.parser.HomeParser;
import com.syvano.prefs.UserProfilePref;
import com.syvano.presenter.PostPresenter;
import com.syvano.utils.MovieCacheUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

import d.a.net.ApiProvider;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter of the main screen: loads the home data with its counters (in the user's language),
 * publishes media picked on other screens, offers the MV maker and reports denied permissions.
 */
public class MainPresenter extends BasePresenter<MainPresenter.MainView> {
    private final ApiProvider<ConfigApi> configApi = new ApiProvider<ConfigApi>(ApiConfig.BASE_URL) {
    };
    private final PostPresenter postPresenter = new PostPresenter();

    public interface MainView extends MvpView {
        /** A permission asked for with requestCode was refused. */
        void onPermissionDenied(int requestCode);

        void onItemShared(GalleryItem item, Feed feed);

        /** The home data arrived; updateUI asks the screen to redraw what it shows from it. */
        void showCounts(HomeData homeData, boolean updateUI);

        /** Back to the home tab (e.g. to watch a post upload). */
        void resetToHome();
    }

    /**
     * Loads the home data of the signed-in account ("mine"; uid is the account asking) in the
     * user's language; nothing reaches the view when the request fails.
     */
    public void loadCounts(String uid, final boolean updateUI) {
        configApi.createService().getUserConfig(UserProfilePref.getInstance().getLanguage(), new HashMap<String, String>())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        HomeData data = null;
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                data = HomeParser.getInstance().parse(new JSONObject(response.body().string()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        MainView view = getView();
                        if (view != null && data != null) {
                            view.showCounts(data, updateUI);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /** Uploads and posts the media; the screen goes back home, where the upload shows. */
    public void publishVideo(GalleryHolder holder, String page, String category) {
        if (holder == null || holder.item == null) {
            return;
        }
        postPresenter.uploadAndPost(holder.item, holder.title, page, category, holder.topicId);
        if (getView() != null) {
            getView().resetToHome();
        }
    }

    /** Offers the MV maker in its full-screen dialog. */
    public void showCreateDialog() {
        Context context = getContext();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            MvCreateDialog.create(context).show();
        }
    }

    /** Deletes the temporary images the video-making tools left behind, off the main thread. */
    public void releaseEffects() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        final String tempDir = MovieCacheUtils.getTempDir(context.getApplicationContext());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> MovieCacheUtils.clearCache(new File(tempDir)));
    }

    /** A result with any permission refused is reported to the view with its request code. */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                if (getView() != null) {
                    getView().onPermissionDenied(requestCode);
                }
                return;
            }
        }
    }
}
