/*
 * Retrofit description of the token request. It sends a form-encoded POST to /publicapi/token with
 * client_id in the URL query and grant_type in the form body, and returns a Call that must still
 * be executed or enqueued.
 */
package login2

import com.alretra.rennonor.data.login.cloud.anonymous.LoginAnonymousResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginAnonymousService {

    /**
     * Because the path starts with a slash, it resolves against the host root of the base URL and
     * drops any path the base URL has.
     */
    @FormUrlEncoded
    @POST("/publicapi/token")
    fun requestToken(
        @Query("client_id") clientId: String,
        @Field(value = "grant_type") grantType: String
    ): Call<LoginAnonymousResponse>
}
