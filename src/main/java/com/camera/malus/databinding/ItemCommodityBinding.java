/*
 * Binds the item_commodity layout: a RelativeLayout root holding a BLConstraintLayout border
 * container, amount, description and subject texts, and a plain TextView tip. Both inflate methods
 * finish in bind, which resolves the five children in a fixed order and throws, naming the view,
 * on the first one absent. The resulting binding exposes those views as final, non-null fields.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemCommodityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared with the com.noober.background container type; the lookup in bind casts to this
     * type, so the layout must use that class for this id.
     */
    @NonNull
    public final BLConstraintLayout clBorder;

    @NonNull
    public final AppCompatTextView textAmount;

    @NonNull
    public final AppCompatTextView textDesc;

    @NonNull
    public final AppCompatTextView textSubject;

    @NonNull
    public final TextView textTip;

    private ItemCommodityBinding(@NonNull RelativeLayout rootView,
            @NonNull BLConstraintLayout clBorder, @NonNull AppCompatTextView textAmount,
            @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textSubject,
            @NonNull TextView textTip) {
        this.rootView = rootView;
        this.clBorder = clBorder;
        this.textAmount = textAmount;
        this.textDesc = textDesc;
        this.textSubject = textSubject;
        this.textTip = textTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the returned view; a parent contributes
        // only layout parameters unless attachToParent asks for addView, which requires it to be
        // non-null.
        View root = inflater.inflate(R.layout.item_commodity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommodityBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is cl_border, text_amount, text_desc, text_subject, text_tip; id is
        // reassigned each time, so if text_desc and text_tip are both absent the error names
        // text_desc.
        missingId: {
            id = R.id.cl_border;
            BLConstraintLayout clBorder = ViewBindings.findChildViewById(rootView, id);
            if (clBorder == null) {
                break missingId;
            }

            id = R.id.text_amount;
            AppCompatTextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.text_desc;
            AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.text_subject;
            AppCompatTextView textSubject = ViewBindings.findChildViewById(rootView, id);
            if (textSubject == null) {
                break missingId;
            }

            id = R.id.text_tip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            // Needs the root to be a RelativeLayout; another type makes this cast throw.
            return new ItemCommodityBinding((RelativeLayout) rootView, clBorder, textAmount,
                    textDesc, textSubject, textTip);
        }
        // Reached only via a break; the missing id's resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
