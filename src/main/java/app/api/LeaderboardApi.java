package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 排行榜相关接口
 *
 * <p>包含: getLudoRanks</p>
 */
public interface LeaderboardApi {

    /** 获取LUDO游戏日排行榜 */
    @GET("v1/leaderboard/game/ranks/?type=game_ludo_day&page=1&page_num=3")
    Call<ResponseBody> getLudoRanks();
}
