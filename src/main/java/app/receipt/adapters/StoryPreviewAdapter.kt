/*
 * Shows one RecyclerView row for each story preview. Each row binds the story into the item layout
 * and loads its preview image. It hides the thumbnail once the story's id appears in the watched
 * list. Both lists are fixed at construction. Taps report only the row position to the listener,
 * which must look the story up itself.
 */
package app.receipt.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStoryPreviewBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.px
import com.ru.rennonor.util.extention.loadCircularImage
import com.rennonor.data.model.entity.stories.StoryWithSlides

class StoryPreviewAdapter(
    private val items: List<StoryWithSlides>,
    private val watchedStories: List<String>,
    private val listener: (Int) -> Unit) : RecyclerView.Adapter<StoryPreviewAdapter.StoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : StoryViewHolder {
        val binding : ItemStoryPreviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_story_preview, parent, false)
        return StoryViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    inner class StoryViewHolder(private val binding: ItemStoryPreviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StoryWithSlides) {
            binding.setStory(item)
            binding.ivBackground.loadCircularImage(Uri.parse(item.storyEntity.previewPath), 2.px.toFloat())
            binding.root.setOnClickListener {
                // The position is read at tap time, so it reflects moves made after binding; it
                // can be RecyclerView.NO_POSITION while a layout is pending.
                listener(absoluteAdapterPosition)
            }
            // Ids are compared as strings, so watchedStories must hold the toString form of each
            // id.
            binding.ivThumbnail.visibility = if(watchedStories.contains(item.storyEntity.id.toString())) View.GONE else View.VISIBLE
        }
    }
}
