/*
 * Binds the item_face layout, whose root is a lone AppCompatImageView. bind performs no child
 * lookups: the root is stored both as the root and as imgPreview.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.camera.malus.R;

public final class ItemFaceBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView imgPreview;

    private ItemFaceBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView imgPreview) {
        this.rootView = rootView;
        this.imgPreview = imgPreview;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent, if given, only provides layout parameters, and addView
        // below needs it non-null.
        View root = inflater.inflate(R.layout.item_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // imgPreview is the root view itself, so getRoot() and imgPreview always refer to the same
        // object.
        AppCompatImageView imgPreview = (AppCompatImageView) rootView;

        // Both casts require an AppCompatImageView root.
        return new ItemFaceBinding((AppCompatImageView) rootView, imgPreview);
    }
}
