/*
 * Binds the item_comment_start layout, whose root is itself a single AppCompatImageView with no
 * children to resolve. bind only checks for null and casts, so the binding's one field is that
 * image.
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

public final class ItemCommentStartBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    private ItemCommentStartBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentStartBinding bind(@NonNull View rootView) {
        // With no child lookups there is no id for the error message, so a null root is reported
        // as "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Succeeds only when the inflated root is an AppCompatImageView; any other view type
        // throws ClassCastException.
        return new ItemCommentStartBinding((AppCompatImageView) rootView);
    }
}
