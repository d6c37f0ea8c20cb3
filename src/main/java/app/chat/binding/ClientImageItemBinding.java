/*
 * Base type for the client image message row. It keeps eight view references, the presenter and
 * the view model, and its static factories turn R.layout.dg_item_client_image into a concrete
 * binding. bind and inflate use the default component and forward to the component-taking
 * variants. Setting the presenter or view model is left abstract, and the subclass also schedules
 * the refresh of the views.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import clientimage.ClientImageViewHolder;

import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel;

public abstract class ClientImageItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final ConstraintLayout placeholderLayout;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final AppCompatImageView placeholderImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout statusContainer;

    /**
     * Assigned by setPresenter in the subclass and read there when the thumbnail tap is handled.
     */
    protected ClientImageViewHolder presenter;

    /**
     * Source of the LiveData the subclass observes. It may be null, in which case the subclass
     * binds null values to the views.
     */
    protected ClientImageItemViewModel viewModel;

    /**
     * The int named imageId goes to ViewDataBinding as its third argument;
     * ClientImageItemBindingImpl passes 4, one per observed LiveData slot.
     */
    protected ClientImageItemBinding(Object bindingComponent, View root, int imageId, CardView cardView, TextView timeView,
                                   AppCompatImageView thumbnailView, ConstraintLayout placeholderLayout, TextView errorView, AppCompatImageView placeholderImage,
                                   ProgressBar progressBar, LinearLayout statusContainer) {
        super(bindingComponent, root, imageId);
        this.cardView = cardView;
        this.timeView = timeView;
        this.thumbnailView = thumbnailView;
        this.placeholderLayout = placeholderLayout;
        this.errorView = errorView;
        this.placeholderImage = placeholderImage;
        this.progressBar = progressBar;
        this.statusContainer = statusContainer;
    }

    @NonNull
    @Deprecated
	public static ClientImageItemBinding bindWithComponent(View view, Object component) {
        // Checks the view's layout against R.layout.dg_item_client_image; the cast assumes that
        // layout maps to this binding type.
        return (ClientImageItemBinding)ViewDataBinding.bind(component, view, R.layout.dg_item_client_image);
    }

    @NonNull
    public static ClientImageItemBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
	public static ClientImageItemBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflated with no parent and without attaching, so the caller adds the root to a
        // container itself, and root layout params from the XML are not applied.
        return (ClientImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_client_image, ((ViewGroup)null), false, component);
    }

    @NonNull
    public static ClientImageItemBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPresenter(@Nullable ClientImageViewHolder presenter);

    public ClientImageViewHolder getPresenter() {
      return presenter;
    }

    public abstract void setViewModel(@Nullable ClientImageItemViewModel viewModel);

    public ClientImageItemViewModel getViewModel() {
      return viewModel;
    }
}
