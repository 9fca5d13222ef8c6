/*
 * Binds the fragment_mine layout, a ConstraintLayout that holds an avatar image, a settings
 * RecyclerView, a linear container and five AppCompatTextView fields (pay, login, phone, VIP and
 * VIP info). Inflating and binding share one path: inflate builds the tree and hands its root to
 * bind, which resolves every view by id and only then calls the private constructor. A missing
 * view aborts the whole binding with an exception naming that view, so a partially filled binding
 * never exists.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RecyclerView rvSetting;

    @NonNull
    public final AppCompatTextView textGoPay;

    @NonNull
    public final AppCompatTextView textLogin;

    @NonNull
    public final AppCompatTextView textPhone;

    @NonNull
    public final AppCompatTextView textVip;

    @NonNull
    public final AppCompatTextView textVipInfo;

    @NonNull
    public final LinearLayoutCompat viewContainer;

    /**
     * Private so that only bind can create an instance, which guarantees every argument has
     * already passed a null check.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull RecyclerView rvSetting, @NonNull AppCompatTextView textGoPay,
            @NonNull AppCompatTextView textLogin, @NonNull AppCompatTextView textPhone,
            @NonNull AppCompatTextView textVip, @NonNull AppCompatTextView textVipInfo,
            @NonNull LinearLayoutCompat viewContainer) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.rvSetting = rvSetting;
        this.textGoPay = textGoPay;
        this.textLogin = textLogin;
        this.textPhone = textPhone;
        this.textVip = textVip;
        this.textVipInfo = textVipInfo;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when a parent is given; the parent only shapes layout
        // parameters. Attaching happens in the next step, and asking for it with a null parent
        // makes addView fail.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in a fixed order and id is overwritten before each one. A break
        // therefore leaves id set to the first absent view: a layout lacking both text_login and
        // view_container reports text_login.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rv_setting;
            RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
            if (rvSetting == null) {
                break missingId;
            }

            id = R.id.text_go_pay;
            AppCompatTextView textGoPay = ViewBindings.findChildViewById(rootView, id);
            if (textGoPay == null) {
                break missingId;
            }

            id = R.id.text_login;
            AppCompatTextView textLogin = ViewBindings.findChildViewById(rootView, id);
            if (textLogin == null) {
                break missingId;
            }

            id = R.id.text_phone;
            AppCompatTextView textPhone = ViewBindings.findChildViewById(rootView, id);
            if (textPhone == null) {
                break missingId;
            }

            id = R.id.text_vip;
            AppCompatTextView textVip = ViewBindings.findChildViewById(rootView, id);
            if (textVip == null) {
                break missingId;
            }

            id = R.id.text_vip_info;
            AppCompatTextView textVipInfo = ViewBindings.findChildViewById(rootView, id);
            if (textVipInfo == null) {
                break missingId;
            }

            id = R.id.view_container;
            LinearLayoutCompat viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // The cast requires fragment_mine's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all children were found.
            return new FragmentMineBinding((ConstraintLayout) rootView, ivAvatar, rvSetting,
                    textGoPay, textLogin, textPhone, textVip, textVipInfo, viewContainer);
        }
        // getResourceName turns the numeric id back into its resource name, so the exception names
        // the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
