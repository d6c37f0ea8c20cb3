package animators

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the category lists: rows are added, removed and moved with the default
 * RecyclerView animations.
 */
class ListItemAnimator : DefaultItemAnimator()
