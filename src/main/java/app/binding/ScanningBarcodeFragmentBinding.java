/*
 * Binds the fragment_scanning_barcode layout, exposing a CameraX PreviewView together with the
 * images, placeholder containers and title around it. inflate builds the tree, and bind resolves
 * seven required children in sequence. The binding is created only if all seven are present;
 * otherwise the first missing id is reported in a thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;
import app.resources2.ViewIds;

/**
 * Holds view references only; nothing here configures the PreviewView.
 */
public final class ScanningBarcodeFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout bottomPlaceholderLayout;

    public final ConstraintLayout topPlaceholderLayout;

    public final ImageView cameraFlashImage;

    public final AppCompatImageView cameraFrameImage;

    public final AppCompatImageView closeImage;

    public final PreviewView cameraPreview;

    public final TextView titleTextView;

    private ScanningBarcodeFragmentBinding(ConstraintLayout rootView,
            FrameLayout bottomPlaceholderLayout, ConstraintLayout topPlaceholderLayout,
            ImageView cameraFlashImage, AppCompatImageView cameraFrameImage,
            AppCompatImageView closeImage, PreviewView cameraPreview, TextView titleTextView) {
        this.rootView = rootView;
        this.bottomPlaceholderLayout = bottomPlaceholderLayout;
        this.topPlaceholderLayout = topPlaceholderLayout;
        this.cameraFlashImage = cameraFlashImage;
        this.cameraFrameImage = cameraFrameImage;
        this.closeImage = closeImage;
        this.cameraPreview = cameraPreview;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false to the inflater keeps the returned view as the layout's root. addView attaches
     * it afterwards when requested, so a null parent is valid only with attachToParent false.
     */
    public static ScanningBarcodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_scanning_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanningBarcodeFragmentBinding bind(View rootView) {
        int id;
        // Each id assignment comes before its lookup, so the value left in id after a break
        // identifies the missing child. For example, a layout lacking pVCamera would pass the
        // first five checks and then report pVCamera.
        missingId: {
            // The bottom placeholder is a FrameLayout while the top one is a ConstraintLayout.
            // Changing either view's type in the layout means changing the field type too, or the
            // assignment from the generic lookup fails at run time with a ClassCastException.
            id = ViewIds.cLPlaceHolderBottom;
            FrameLayout bottomPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomPlaceholderLayout == null) {
                break missingId;
            }

            id = ViewIds.cLPlaceHolderTop;
            ConstraintLayout topPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
            if (topPlaceholderLayout == null) {
                break missingId;
            }

            id = ViewIds.iVCameraFlash;
            ImageView cameraFlashImage = ViewBindings.findChildViewById(rootView, id);
            if (cameraFlashImage == null) {
                break missingId;
            }

            id = ViewIds.iVCameraFrame;
            AppCompatImageView cameraFrameImage = ViewBindings.findChildViewById(rootView, id);
            if (cameraFrameImage == null) {
                break missingId;
            }

            id = ViewIds.iVClose;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.pVCamera;
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = ViewIds.tVTitle;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // All seven views were found; rootView is cast to ConstraintLayout, the required root
            // type.
            return new ScanningBarcodeFragmentBinding((ConstraintLayout) rootView, bottomPlaceholderLayout, topPlaceholderLayout, cameraFlashImage, cameraFrameImage, closeImage, cameraPreview, titleTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Shortcut for inflating with no parent and no attachment.
     */
    public static ScanningBarcodeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
