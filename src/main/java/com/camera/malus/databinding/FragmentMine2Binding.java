/*
 * Holds typed references to the views of the fragment_mine2 layout: a settings image, a
 * RecyclerView, a title text and a title background, all under a ConstraintLayout root. Both
 * inflate methods end in bind, which looks up the four children once and throws if any is absent.
 * After construction every field is final and non-null, so callers read the views directly instead
 * of searching by id again.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class FragmentMine2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final RecyclerView rvMine;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final View titleBg;

    private FragmentMine2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivSetting, @NonNull RecyclerView rvMine,
            @NonNull TextView textTitle, @NonNull View titleBg) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.rvMine = rvMine;
        this.textTitle = textTitle;
        this.titleBg = titleBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: no parent supplies layout parameters and nothing is added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a non-null parent only supplies layout parameters for the root;
        // adding it by hand below keeps the inflated root, not the parent, as the view handed to
        // bind. Passing attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMine2Binding bind(@NonNull View rootView) {
        int id;
        // id always holds the identifier being checked, so a break out of this labelled block
        // leaves it naming the first view not found, in the order iv_setting, rv_mine, text_title,
        // title_bg.
        missingId: {
            id = R.id.iv_setting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.rv_mine;
            RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
            if (rvMine == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.title_bg;
            View titleBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBg == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the layout root to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentMine2Binding((ConstraintLayout) rootView, ivSetting, rvMine,
                    textTitle, titleBg);
        }
        // Only reached through a break. If, say, rv_mine and title_bg are both absent, the message
        // names rv_mine, since the lookup stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
