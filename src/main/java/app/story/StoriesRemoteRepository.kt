/*
 * Fetches the story list over the network with a StoriesApi service created once from the given
 * Retrofit, and unwraps the data field of the response.
 */
package app.story

import app.network.api.StoriesApi
import com.rennonor.data.model.remote.stories.Story
import io.reactivex.Single
import retrofit2.Retrofit

class StoriesRemoteRepository(private val retrofit: Retrofit) {

    private val service = retrofit.create(StoriesApi::class.java)
    fun getStories(): Single<List<Story>> {
        return service.getStories().map { it.data }
    }
}
