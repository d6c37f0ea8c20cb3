/*
 * Shows the detail of a category that arrives as a navigation argument: its name as the subtitle,
 * the first img tag's source loaded into an image view, and the rest of its HTML description
 * rendered as text. onCreateView inflates the data-binding layout and attaches the view model.
 * onViewCreated, which runs after it, fills the views from the argument and makes the back image
 * pop the back stack.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.setImageFromUrl
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FavoriteCategoryDetailBinding

@AndroidEntryPoint
class DetailFavoriteCategoryFragment : Hilt_DetailFavoriteCategoryFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FavoriteCategoryDetailBinding
    /**
     * Supplies the category shown, so the navigation arguments must carry one.
     */
    private val navArgs by navArgs<FavoriteCategoryDetailFragmentArgs>()

    private val viewModel by viewModels<FavoriteCategoryViewModel>()

    private fun navigateUp(){
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_favorite_category_detail, container, false
        )
        // Lets the layout's binding expressions read the view model.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = navArgs.category

        binding.subtitleText.text = category.name
        
        
        // Pulls the src of the first <img src="..."/> tag out of the description
        val extractedImageUrl = category.description
            ?.substring( Regex("<\\s*img[^>]*/>").find(category.description ?: "")?.range ?: IntRange(0, -1) )
            ?.removePrefix("<img src=\"")
            ?.removeSuffix("\"/>")
            ?: ""

        // For the description <p>Hi</p><img src="a.png"/> the first match is cut down to a.png.
        // With no img tag the empty range gives an empty string, and a null description also gives
        // an empty string.
        binding.imageDetail.setImageFromUrl(extractedImageUrl)
        
        
        // Style blocks and self-closing img tags are removed so CSS isn't shown as text and the
        // image appears only in imageDetail. A null description gives empty text.
        val descriptionWithoutImages = category.description.orEmpty().replace("""<\s*style[^>]*(.*?)<\s*/\s*style>""".toRegex(RegexOption.DOT_MATCHES_ALL), "")
            .replace("""<\s*img[^>]*/>""".toRegex(), "")


        // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            binding.titleText.text = Html.fromHtml(descriptionWithoutImages, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.titleText.text = Html.fromHtml(descriptionWithoutImages)
        }

        // Returns to the previous destination.
        binding.imageBack.setOnClickListener { navigateUp() }
    }

}
