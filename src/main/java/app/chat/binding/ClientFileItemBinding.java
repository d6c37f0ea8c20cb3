/*
 * Base type for the client file message row. It holds the seven views the layout exposes plus the
 * presenter and view model, and its static factories build a concrete binding from
 * R.layout.dg_item_client_file. bind and inflate use the default component and delegate to the
 * component-taking variants. The abstract setters are implemented by the subclass, which also
 * schedules the view refresh.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import clientfile.ClientFileViewHolder;

import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel;

public abstract class ClientFileItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView sizeView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView actionView;
    @NonNull
    public final TextView dateView;

    /**
     * Assigned by setPresenter in the subclass and read there when a tap is handled.
     */
    protected ClientFileViewHolder presenter;

    protected ClientFileItemViewModel viewModel;

    /**
     * The int named imageId goes to ViewDataBinding as its third argument;
     * ClientFileItemBindingImpl passes 5 there, one per observed LiveData slot.
     */
    protected ClientFileItemBinding(Object bindingComponent, View root, int imageId, ConstraintLayout container, AppCompatTextView nameView,
                                   AppCompatTextView sizeView, TextView timeView, AppCompatImageView iconView, AppCompatImageView actionView,
                                   TextView dateView) {
        super(bindingComponent, root, imageId);
        this.container = container;
        this.nameView = nameView;
        this.sizeView = sizeView;
        this.timeView = timeView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.dateView = dateView;
    }

    @NonNull
    @Deprecated
	public static ClientFileItemBinding bindWithComponent(View view, Object component) {
        // bind checks the view's layout against R.layout.dg_item_client_file; the cast assumes
        // that layout maps to this binding type.
        return (ClientFileItemBinding)ViewDataBinding.bind(component, view, R.layout.dg_item_client_file);
    }

    @NonNull
    public static ClientFileItemBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
	public static ClientFileItemBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflated with no parent and without attaching, so the caller must add the returned root
        // to a container itself. Root layout params from the XML are not applied without a parent.
        return (ClientFileItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_client_file, ((ViewGroup)null), false, component);
    }

    @NonNull
    public static ClientFileItemBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPresenter(@Nullable ClientFileViewHolder presenter);

    public ClientFileViewHolder getPresenter() {
      return presenter;
    }

    public abstract void setViewModel(@Nullable ClientFileItemViewModel viewModel);

    public ClientFileItemViewModel getViewModel() {
      return viewModel;
    }
}
