/*
 * Plays one video, full screen, from a URL passed in the launching intent, using an ExoPlayer
 * bound to the layout's player view. preparePlayer builds a player only when none exists and
 * attaches a newly built progressive media source on every call. releasePlayer saves the position
 * and drops the player. The lifecycle callbacks pair these two calls by API level, so each device
 * uses one pair, and playbackPosition carries the position from one player to the next. Each time
 * the window regains focus, immersive full-screen flags are applied again.
 */
package com.ru.rennonor.ui.player

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.ru.rennonor.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPlayerBinding

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {
    private lateinit var binding: ActivityPlayerBinding
    /**
     * Null while released; preparePlayer treats null as the signal to build a new player.
     */
    private var player: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    /**
     * Position in milliseconds, written by releasePlayer and applied only when a new player is
     * built.
     */
    private var playbackPosition: Long = 0
    private var defaultVideoUrl =
        "https://www.videos.example/storage/videobanners/NVqFrbIZrcywLNPaYf1BsDpleSZ4rJav7rSS8t7S.mp4"
    /**
     * Filled from the intent extras in onCreate; a blank value closes the activity.
     */
    private var videoUrl = ""

    private fun preparePlayer() {
        // Only a new player is seeked and set to start when ready; a player that already exists
        // keeps its state.
        if (player == null) {
            player = SimpleExoPlayer.Builder(this).build()
            binding.playerView.setPlayer(player)
            player?.playWhenReady = true
            player?.seekTo(playbackPosition)
        }

        // The user agent is built from the app context and the name "shopapp".
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "shopapp"))
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))

        // With resetPosition and resetState both false, the seek to playbackPosition done above is
        // not undone by preparing.
        player?.prepare(mediaSource!!, false, false)
    }

    private fun releasePlayer() {
        // With no player, the saved position becomes 0, so releasing twice in a row loses it.
        playbackPosition = player?.currentPosition ?: 0
        player?.release()
        player = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)

        intent.extras?.let {
            videoUrl = it.getString(VIDEO_URL, "")
        }
        // finish only asks for the activity to close; onCreate still runs to the end and sets the
        // listener below.
        if (videoUrl.isBlank()) finish()

        // Tapping the cover image closes the player.
        binding.coverImage.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Up to API 23 the player follows pause and resume; the opposite checks in onStart and
        // onStop make sure only one pair runs on a given device.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.playerView.onPause()
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            preparePlayer()
            binding.playerView.onResume()
        }
    }

    // From API 24 on the player lives between onStart and onStop
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            preparePlayer()
            binding.playerView.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.playerView.onPause()
            releasePlayer()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Sticky immersive mode hides the status and navigation bars and lets a swipe show
            // them only for a moment; the layout flags keep the content laid out behind them.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
    companion object {
        /**
         * Extras key for the video URL; a missing value reads as an empty string.
         */
        const val VIDEO_URL = "video_url"
    }
}
