/*
 * Retrofit contract fetching the "stories" list with one GET, emitted once as an InfoResponse of
 * Story.
 */
package app.network.api

import com.rennonor.data.model.remote.InfoResponse
import com.rennonor.data.model.remote.stories.Story
import io.reactivex.Single
import retrofit2.http.GET

interface StoriesApi {

    @GET("stories")
    fun getStories(): Single<InfoResponse<Story>>

}
