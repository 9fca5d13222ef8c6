package com.selrenix.faceswap.ui.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.hb.xiangji.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The new-user offer shown once when the user leaves a pay screen. Its pay button runs the
 * callback (the host pays for the new-user commodity) and leaves the dialog up while the payment
 * runs; closing it, by its close button or by back, runs onDismiss. Written with a getter and a
 * setter for each action so that hosts may set them either way, as property or through the
 * setter.
 */
public class PayDialog extends DialogFragment {
    private Function0<Unit> callback = () -> Unit.INSTANCE;
    private Function0<Unit> dismissAction = () -> Unit.INSTANCE;

    public Function0<Unit> getCallback() {
        return callback;
    }

    public void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    public Function0<Unit> getOnDismiss() {
        return dismissAction;
    }

    public void setOnDismiss(Function0<Unit> onDismiss) {
        this.dismissAction = onDismiss;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_pay, container, false);
        ViewCompat.requireViewById(root, R.id.btn_pay).setOnClickListener(v -> callback.invoke());
        ViewCompat.requireViewById(root, R.id.iv_close).setOnClickListener(v -> dismiss());
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissAction.invoke();
    }
}
