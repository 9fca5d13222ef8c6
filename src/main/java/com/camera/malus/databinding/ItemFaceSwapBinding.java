/*
 * Binds the item_face_swap layout: a ConstraintLayout root with a choose image, an icon image and
 * a background view. Both inflate methods end in bind, which resolves the three children in order
 * and throws, naming the first absent view, before any binding is created. The final fields then
 * give non-null access to each view.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ItemFaceSwapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivChoose;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final View viewBg;

    private ItemFaceSwapBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivChoose, @NonNull AppCompatImageView ivIcon,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.ivIcon = ivIcon;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaceSwapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceSwapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes bind receive the item root rather than the parent; a supplied
        // parent still shapes layout parameters, and attachToParent true requires it to be
        // non-null.
        View root = inflater.inflate(R.layout.item_face_swap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceSwapBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup (iv_choose, then iv_icon, then view_bg), so if iv_icon and
        // view_bg are both absent the exception names iv_icon.
        missingId: {
            id = R.id.iv_choose;
            AppCompatImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The cast succeeds only for a ConstraintLayout root.
            return new ItemFaceSwapBinding((ConstraintLayout) rootView, ivChoose, ivIcon, viewBg);
        }
        // The missing id's resource name is put into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
