/*
 * Shows one story slide. It reads a parcelled slide from the fragment arguments, fills the title
 * and text, loads the image with Glide, and shows a details button that opens the slide link. It
 * also picks the text colours. The view binding is valid only between onCreateView and
 * onDestroyView, and all binding happens once in onViewCreated.
 */
package com.ru.rennonor.ui.stories.fragment.slide

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.rennonor.data.model.entity.stories.StorySlideEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StorySlideBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

@AndroidEntryPoint
class StorySlideFragment : Hilt_StorySlideFragment() {

    private var _binding: StorySlideBinding? = null

    /**
     * Throws if used outside the view lifecycle, that is, before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var slide: StorySlideEntity? = null

    companion object {

        fun newInstance(
            storySlide: StorySlideEntity
        ): StorySlideFragment = StorySlideFragment().apply {
            // Stored under the same key that onViewCreated reads back with getParcelable, so the
            // two strings must stay equal.
            arguments = bundleOf("story_slide" to storySlide)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = StorySlideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the view hierarchy after its view
        // is destroyed.
        _binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, slide stays null and nothing below runs, so the layout keeps
        // its defaults.
        slide = arguments?.getParcelable("story_slide")
        slide?.let { slide ->
            binding.title.text = slide.title
            binding.text.text = slide.text

            // The title view is hidden when the title is blank. INVISIBLE keeps its layout space.
            if (slide.title.isNullOrBlank()) {
                binding.title.visibility = View.INVISIBLE
            }
            // Same rule as the title: blank or null text hides the view but keeps its space.
            if (slide.text.isNullOrBlank()) {
                binding.text.visibility = View.INVISIBLE
            }
            // DiskCacheStrategy.ALL stores both the original download and any transformed result
            // on disk.
            val options = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.ALL)
            Glide.with(binding.image)
                .load(slide.imageUrl)
                .apply(options)
                .signature(ObjectKey(slide.imageUrl!!))
                .into(binding.image)

            val link = slide.link
            // Without a link, the button gets no listener and keeps the visibility set in the
            // layout.
            if (link != null) {
                binding.detailsButton.setOnClickListener { view -> openLink(link = link, view = view) }
                binding.detailsButton.visibility = View.VISIBLE
            }

            val color = Color.parseColor(if (slide.whiteText) "#FFFFFF" else "#000000")
            binding.text.setTextColor(color)
            binding.title.setTextColor(color)

            if (!slide.whiteText) {
                // Only black text gets this partly transparent white background (AARRGGBB form);
                // white text keeps the layout's background.
                binding.text.setBackgroundColor(Color.parseColor("#BFFFFFFF"))
                binding.title.setBackgroundColor(Color.parseColor("#BFFFFFFF"))
            }
        }
    }

    private fun openLink(
        link: String,
        view: View
    ) {
        // Any failure to start the activity, such as no app handling the URI, is swallowed, and
        // the click then does nothing.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            startActivity(intent)
        } catch (_: Exception) {
        }
    }
}
