/*
 * Abstract binding for the player screen layout that holds its cover image and player view as
 * final references. The static bind and inflate methods fill in the default binding component and
 * pass R.layout.activity_player to the ViewDataBinding helpers, which build the concrete binding
 * for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ru.rennonor.R;

public abstract class ActivityPlayerBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final PlayerView playerView;



    protected ActivityPlayerBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView coverImage, PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.playerView = playerView;
    }

    public static ActivityPlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerBinding bind(View view,
            Object component) {
        // The cast relies on the view coming from R.layout.activity_player; the helper resolves
        // the binding class from that layout id.
        return (ActivityPlayerBinding) bind(component, view, R.layout.activity_player);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with a null parent and no attach, so the returned root has no layout params
        // from a container and the caller must add it to one.
        return inflateInternal(inflater, R.layout.activity_player, null, false, component);
    }

}
