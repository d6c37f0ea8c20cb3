/*
 * Subclasses supply createView and bindView, and may override getItemViewType. instantiateItem
 * maps each pager position to a list position, then creates and binds the view and adds it to the
 * container. It returns the view itself as the page key, which isViewFromObject compares by
 * identity and destroyItem removes.
 */
package app.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of items. When infinite and holding more than one item, it adds a copy
 * of the last item before the first page and of the first item after the last page, so a looping
 * pager can wrap around.
 */
public abstract class BaseListAdapter<T> extends PagerAdapter {

    protected Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    public BaseListAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View createView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    protected int getItemViewType(int listPosition) {
        return 0;
    }

    public void setItems(List<T> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    private int getListCount() {
        // A null list counts as empty, so getCount returns 0.
        return itemList == null ? 0 : itemList.size();
    }

    private boolean loops() {
        return isInfinite && getListCount() > 1;
    }

    /**
     * Example with three items and looping on: the count is 5, position 0 maps to 2, positions 1
     * to 3 map to 0 to 2, and position 4 maps to 0.
     */
    private int getListPosition(int position) {
        if (!loops()) return position;
        if (position == 0) return getListCount() - 1;
        if (position == getListCount() + 1) return 0;
        return position - 1;
    }

    @Override
    public int getCount() {
        // The two extra pages exist only when looping; a single item or a non-infinite list shows
        // its items as they are.
        return loops() ? getListCount() + 2 : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = createView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
