/*
 * Shows one video story slide: title, text, an optional link button, a preview frame and a video
 * streamed through a disk cache. The player exists only while the fragment is resumed, because
 * onResume posts its creation and onPause cancels that post and releases it. The preview image
 * covers the video until the player reports STATE_READY. Mute state is shared with the activity's
 * StoriesViewModel through overlayVisible, where true means muted. Buffering and ready events
 * pause and resume the parent StoryFragment, which drives this fragment through pausePlayer and
 * startPlayback.
 */
package com.ru.rennonor.ui.stories.fragment.video

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.ru.rennonor.R
import com.ru.rennonor.ui.stories.StoriesViewModel
import com.ru.rennonor.ui.stories.fragment.story.StoryFragment
import com.ru.rennonor.util.VideoCache
import com.rennonor.data.model.entity.stories.StorySlideEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StoryVideoBinding

@AndroidEntryPoint
class StoryVideoFragment : Hilt_StoryVideoFragment() {

    /**
     * Read from the arguments in onCreate; if absent, onViewCreated leaves the views unfilled and
     * the player gets a null URI.
     */
    private var slide: StorySlideEntity? = null

    private var player: SimpleExoPlayer? = null

    private var binding: StoryVideoBinding? = null

    /**
     * Throws IllegalStateException outside the span between onCreateView and onDestroyView.
     */
    private val requireBinding: StoryVideoBinding get() = checkNotNull(binding)

    private val viewModel: StoriesViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slide = arguments?.getParcelable(STORY_SLIDE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoryVideoBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any requireBinding use after this throws; releasePlayer still works in onPause because
        // onPause runs before onDestroyView.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Drops a queued initPlayer so no player is built after this release.
        handler.removeCallbacksAndMessages(null)
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // A zero delay still defers creation to a later turn of the main looper, after onResume
        // returns.
        handler.postDelayed(object: Runnable {
            override fun run() {
                initPlayerDeferred()
            }
        }, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding.muteIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                toggleMute(v)
            }
        })

        // A single observer sets both the icon and the volume, so toggleMute only flips the
        // LiveData value.
        viewModel.overlayVisible.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isVisible: Boolean) {
                if (isVisible) {
                    requireBinding.muteIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_sound_off))
                    player?.volume = 0f
                } else {
                    requireBinding.muteIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_sound_on))
                    player?.volume = 0.5f
                }
            }
        })

        slide?.let { slide ->
            with (requireBinding) {
                titleView.text = slide.title
                textView.text = slide.text

                // INVISIBLE keeps the layout space, so the other views do not shift.
                if (slide.title.isNullOrBlank()) titleView.visibility = View.INVISIBLE
                if (slide.text.isNullOrBlank()) textView.visibility = View.INVISIBLE

                // Without a link the button keeps its layout-defined visibility and has no click
                // handler.
                slide.link?.let { link ->
                    btnDetails.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            openLink(link, v)
                        }
                    })

                    btnDetails.visibility = View.VISIBLE
                }

                // Preview: the first frame of the video, cached under its URL
                Glide.with(requireContext())
                    .load(slide.imageUrl)
                    .apply(RequestOptions().frame(0))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .signature(ObjectKey(slide.imageUrl!!))
                    .into(previewImage)

                // The chosen color becomes this inside the block and is applied to both text
                // views.
                with (if (slide.whiteText) Color.WHITE else Color.BLACK) {
                    titleView.setTextColor(this)
                    textView.setTextColor(this)
                }

                // Dark text gets a fixed background color behind it; white text keeps its layout
                // background.
                if (!slide.whiteText) {
                    titleView.setBackgroundColor(Color.parseColor("#BFFFFFFF"))
                    textView.setBackgroundColor(Color.parseColor("#BFFFFFFF"))
                }
            }
        }
    }

    private fun initPlayer() {
        // A new player is built only when none exists, but the listener is added on every call.
        if (player == null) {
            player = SimpleExoPlayer.Builder(requireContext()).build()
            requireBinding.videoPlayer.player = player
            player?.playWhenReady = true
            player?.seekTo(0)

            // A null value counts as unmuted and gives a volume of 0.5.
            player?.volume = if (viewModel.overlayVisible.value == true) {
                0f
            } else {
                0.5f
            }
        }

        player?.addListener(playerListener)

        // The cache data source serves cached bytes and fetches misses over HTTP with the given
        // user agent.
        val cache = VideoCache.getInstance(requireContext())
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent("mediory"))

        val mediaSourceFactory = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
        // The video URL is slide.imageUrl, the same URL Glide uses for the preview frame.
        val mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(slide?.imageUrl)))

        // resetPosition is not set, so the seekTo(0) above is kept.
        player?.setMediaSource(mediaSource, false)
        // Because playWhenReady is already true, playback starts as soon as enough data is
        // buffered.
        player?.prepare()
    }

    private fun initPlayerDeferred() = initPlayer()

    private fun releasePlayer() {
        // Shows the preview again so the next resume displays it until the new player is ready.
        requireBinding.previewImage.visibility = View.VISIBLE
        player?.release()
        player = null
    }

    /**
     * Removing the listener stops buffering and ready events from reaching the parent while
     * paused.
     */
    fun pausePlayer() {
        player?.removeListener(playerListener)
        player?.playWhenReady = false
    }

    /**
     * If the player is not yet ready, the parent story is paused until the listener sees
     * STATE_READY and resumes it.
     */
    fun startPlayback() {
        player?.addListener(playerListener)
        player?.playWhenReady = true

        if (player?.playbackState != Player.STATE_READY) {
            (parentFragment as? StoryFragment)?.pauseStory()
        }
    }

    private fun toggleMute(view: View) {
        // postValue delivers the change later on the main thread; a null value counts as muted, so
        // the first toggle unmutes.
        viewModel.overlayVisible.postValue(!(viewModel.overlayVisible.value ?: true))
    }

    private fun openLink(url: String, view: View) {
        // Failures such as having no activity for the URL are swallowed, so the tap does nothing.
        try {
            val browser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browser)
        } catch (ignored: Exception) {  }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()

    /**
     * For example, STATE_BUFFERING pauses the story and a later STATE_READY resumes it and hides
     * the preview.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_BUFFERING) {
                (parentFragment as? StoryFragment)?.pauseStory()
            } else if (playbackState == Player.STATE_READY) {
                (parentFragment as? StoryFragment)?.resumeStory()
                requireBinding.previewImage.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val STORY_SLIDE = "story_slide"

        /**
         * The slide goes into the arguments so the fragment keeps it when it is recreated.
         */
        fun newInstance(storySlide: StorySlideEntity): StoryVideoFragment = StoryVideoFragment().apply {
            arguments = bundleOf(STORY_SLIDE to storySlide)
        }
    }
}
