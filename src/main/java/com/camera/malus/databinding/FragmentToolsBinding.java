/*
 * Binds the fragment_tools layout: a tools RecyclerView, a title text and a background view under
 * a ConstraintLayout root. Inflating always goes through bind, which looks up the three children
 * in order and throws on the first one that is absent. Once built, the final fields give non-null
 * access to those views without repeated id lookups.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class FragmentToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTools;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final View viewBg;

    private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvTools, @NonNull AppCompatTextView textTitle,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.rvTools = rvTools;
        this.textTitle = textTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root returned is the inflated view itself; a non-null
        // parent still shapes its layout parameters, and attaching happens only through the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup in the order rv_tools, text_title, view_bg, so on a
        // break it names the first missing view.
        missingId: {
            id = R.id.rv_tools;
            RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
            if (rvTools == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; another root type makes the cast throw.
            return new FragmentToolsBinding((ConstraintLayout) rootView, rvTools, textTitle,
                    viewBg);
        }
        // The resource name of the failed id becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
