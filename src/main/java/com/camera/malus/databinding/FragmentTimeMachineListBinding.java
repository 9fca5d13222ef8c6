/*
 * Binds the fragment_time_machine_list layout, whose RelativeLayout root holds a single
 * RecyclerView for faces. Both inflate methods funnel into bind, which resolves that one child and
 * fails with an exception naming it when it is absent.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class FragmentTimeMachineListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvFace;

    private FragmentTimeMachineListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvFace) {
        this.rootView = rootView;
        this.rvFace = rvFace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeMachineListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parameterless shortcut: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeMachineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; a supplied parent only lends layout parameters and is
        // joined below when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_time_machine_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeMachineListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one required view the labelled block has a single exit path, and id still
            // carries rv_face into the error message when the lookup fails.
            id = R.id.rv_face;
            RecyclerView rvFace = ViewBindings.findChildViewById(rootView, id);
            if (rvFace == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new FragmentTimeMachineListBinding((RelativeLayout) rootView, rvFace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
