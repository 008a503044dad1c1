/*
 * Supplies a RankApi client through ApiProvider, passing the parent the source taken from
 * FollowManager.
 */
package app.rank.api;

import com.google.gson.Gson;

import d.a.net.ApiProvider;
import follow.FollowManager;

import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
public class RankApiService extends ApiProvider<RankApi> {
    public RankApiService() {
        super(FollowManager.getInstance().getSource());
    }

    @Override
    public void initRetrofit() {
        // The parent's Retrofit is built first, then copied with newBuilder and rebuilt with a
        // Gson converter added. requireNonNull fails fast if the parent left retrofit unset.
        super.initRetrofit();
        Retrofit current = this.retrofit;
        Objects.requireNonNull(current);
        Retrofit.Builder builder = current.newBuilder();
        Gson gson = new Gson();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(factory);
        this.retrofit = builder.build();
    }
}
