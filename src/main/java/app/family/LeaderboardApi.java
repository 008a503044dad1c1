/*
 * Declares one Retrofit GET for family member ranks, which sends the family id as the family_id
 * query parameter and returns the raw body.
 */
package app.family;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LeaderboardApi {
    @GET("/v1/leaderboard/family_member/ranks/index/")
    Call<ResponseBody> getFamilyMemberRanks(@Query("family_id") String familyId);
}
