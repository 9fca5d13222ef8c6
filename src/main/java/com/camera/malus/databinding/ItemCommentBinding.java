/*
 * Binds the item_comment layout, a ConstraintLayout row with an avatar, three comment images, a
 * LinearLayout, and name, content and tip texts. Callers create a binding either by inflating the
 * layout or by passing an existing root view to bind; both paths converge on bind. It resolves all
 * eight children by id before constructing the binding, and any absent child stops the process
 * with an exception that names it. The final fields then stay valid for the life of the binding.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivComment1;

    @NonNull
    public final AppCompatImageView ivComment2;

    @NonNull
    public final AppCompatImageView ivComment3;

    @NonNull
    public final LinearLayout linStart;

    @NonNull
    public final AppCompatTextView textContent;

    @NonNull
    public final AppCompatTextView textName;

    @NonNull
    public final AppCompatTextView textTip;

    /**
     * Only bind calls this, after checking all eight views for null, so each field is non-null
     * from construction on.
     */
    private ItemCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivComment1,
            @NonNull AppCompatImageView ivComment2, @NonNull AppCompatImageView ivComment3,
            @NonNull LinearLayout linStart, @NonNull AppCompatTextView textContent,
            @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textTip) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivComment1 = ivComment1;
        this.ivComment2 = ivComment2;
        this.ivComment3 = ivComment3;
        this.linStart = linStart;
        this.textContent = textContent;
        this.textName = textName;
        this.textTip = textTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row's root carries no container layout parameters until
        // a caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the row root, not the parent, is what reaches bind; the parent
        // only supplies layout parameters. A true attachToParent needs a non-null parent for the
        // addView step.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run from iv_avatar to text_tip, and id is updated before each. A break
        // leaves id on the first absent view, so a row missing iv_comment_2 and text_tip reports
        // iv_comment_2.
        missingId: {
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_comment_1;
            AppCompatImageView ivComment1 = ViewBindings.findChildViewById(rootView, id);
            if (ivComment1 == null) {
                break missingId;
            }

            id = R.id.iv_comment_2;
            AppCompatImageView ivComment2 = ViewBindings.findChildViewById(rootView, id);
            if (ivComment2 == null) {
                break missingId;
            }

            id = R.id.iv_comment_3;
            AppCompatImageView ivComment3 = ViewBindings.findChildViewById(rootView, id);
            if (ivComment3 == null) {
                break missingId;
            }

            id = R.id.lin_start;
            LinearLayout linStart = ViewBindings.findChildViewById(rootView, id);
            if (linStart == null) {
                break missingId;
            }

            id = R.id.text_content;
            AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_name;
            AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_tip;
            AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown even though every child was found.
            return new ItemCommentBinding((ConstraintLayout) rootView, ivAvatar, ivComment1,
                    ivComment2, ivComment3, linStart, textContent, textName, textTip);
        }
        // Converts the numeric id to its resource name so the exception message identifies which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
