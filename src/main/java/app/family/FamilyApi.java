/*
 * Declares the family HTTP endpoints for Retrofit. Each method becomes a request whose {family_id}
 * or {user_id} segments are filled from its @Path arguments. It returns an unexecuted Call of the
 * raw ResponseBody and leaves parsing to the caller. Classes extending ApiProvider with this
 * interface choose the host these paths resolve against.
 */
package app.family;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FamilyApi {
    /**
     * The paths start with "/", so Retrofit resolves them from the host root of the base URL,
     * dropping any path the base URL carries.
     */
    @POST("/v1/family/{family_id}/vice_patriarch/{user_id}/")
    Call<ResponseBody> setVicePatriarch(@Path("family_id") String familyId, @Path("user_id") String userId);

    /**
     * Uses the same path as cancelApplication; the two differ only by the status=applying query
     * that cancelApplication adds.
     */
    @DELETE("/v1/family/{family_id}/members/leave/")
    Call<ResponseBody> leaveFamily(@Path("family_id") String familyId);

    /**
     * The status filter is fixed in the path string, so this and getApprovedMembers hit one
     * endpoint with different status values.
     */
    @GET("/v1/family/{family_id}/members/?status=applying")
    Call<ResponseBody> getApplyingMembers(@Path("family_id") String familyId);

    @GET("/v1/family/{family_id}/daily_exp_progress/")
    Call<ResponseBody> getDailyExpProgress(@Path("family_id") String familyId);

    @PUT("/v1/family/{family_id}/")
    Call<ResponseBody> updateFamily(@Path("family_id") String familyId, @Body RequestBody body);

    /**
     * Counterpart of updateRole on the same path: a DELETE without a body instead of a POST with
     * one.
     */
    @DELETE("/v1/family/{family_id}/roles/{user_id}/")
    Call<ResponseBody> removeRole(@Path("family_id") String familyId, @Path("user_id") String userId);

    @GET("/v1/family/{family_id}/")
    Call<ResponseBody> getFamily(@Path("family_id") String familyId);

    @GET("/v1/users/{user_id}/family/")
    Call<ResponseBody> getUserFamily(@Path("user_id") String userId);

    @DELETE("/v1/family/{family_id}/vice_patriarch/{user_id}/")
    Call<ResponseBody> removeVicePatriarch(@Path("family_id") String familyId, @Path("user_id") String userId);

    /**
     * A POST with no body; the family id in the path is its only input.
     */
    @POST("/v1/family/{family_id}/invite_code/")
    Call<ResponseBody> createInviteCode(@Path("family_id") String familyId);

    @DELETE("/v1/family/{family_id}/")
    Call<ResponseBody> deleteFamily(@Path("family_id") String familyId);

    @POST("/v1/family/")
    Call<ResponseBody> createFamily(@Body RequestBody body);

    @POST("/v1/family/{family_id}/members/{user_id}/approve/")
    Call<ResponseBody> approveMember(@Path("family_id") String familyId, @Path("user_id") String userId);

    @GET("/v1/family/{family_id}/members/?status=approved")
    Call<ResponseBody> getApprovedMembers(@Path("family_id") String familyId);

    @GET("/v1/family/config/")
    Call<ResponseBody> getFamilyConfig();

    @POST("/v1/family/{family_id}/roles/{user_id}/")
    Call<ResponseBody> updateRole(@Path("family_id") String familyId, @Path("user_id") String userId, @Body RequestBody body);

    @DELETE("/v1/family/{family_id}/members/leave/?status=applying")
    Call<ResponseBody> cancelApplication(@Path("family_id") String familyId);

    /**
     * Retrofit leaves the invite_code parameter out of the URL when inviteCode is null, so a null
     * code sends the apply request without one.
     */
    @POST("/v1/family/{family_id}/members/apply/")
    Call<ResponseBody> applyToFamily(@Path("family_id") String familyId, @Query("invite_code") String inviteCode);

    @POST("/v1/family/{family_id}/admins/{user_id}/")
    Call<ResponseBody> addAdmin(@Path("family_id") String familyId, @Path("user_id") String userId);

    @DELETE("/v1/family/{family_id}/admins/{user_id}/")
    Call<ResponseBody> removeAdmin(@Path("family_id") String familyId, @Path("user_id") String userId);

    /**
     * Differs from removeMember only by the fixed status=applying query.
     */
    @DELETE("/v1/family/{family_id}/members/{user_id}/?status=applying")
    Call<ResponseBody> cancelMemberApplication(@Path("family_id") String familyId, @Path("user_id") String userId);

    @DELETE("/v1/family/{family_id}/members/{user_id}/")
    Call<ResponseBody> removeMember(@Path("family_id") String familyId, @Path("user_id") String userId);
}
