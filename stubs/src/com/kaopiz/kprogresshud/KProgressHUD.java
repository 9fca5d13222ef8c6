// Stand-in for KProgressHUD (com.kaopiz.kprogresshud): a small dialog with a spinner or a 0..max
// progress bar, a label and a details line.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ANNULAR_DETERMINATE gets a plain horizontal bar instead of the library's ring.
 */
public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE, ANNULAR_DETERMINATE }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private CharSequence label;
    private CharSequence detailsLabel;
    private boolean cancellable = true;
    private float dimAmount;
    private int maxProgress = 100;
    private int progress;
    private Dialog dialog;
    private ProgressBar bar;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        this.detailsLabel = detailsLabel;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /** The stand-in's spinner runs at the platform's speed. */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        if (bar != null) bar.setMax(maxProgress);
        return this;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (bar != null) bar.setProgress(progress);
    }

    public void show() {
        // The dialog is built once, on the first show(). After that, changes to the style, labels,
        // cancellable or dim amount do not reach it; only the progress and max still update the
        // bar.
        if (dialog == null) dialog = build();
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private Dialog build() {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad / 2f);
        box.setBackground(background);
        if (style == Style.ANNULAR_DETERMINATE) {
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(maxProgress);
            bar.setProgress(progress);
            box.addView(bar, new LinearLayout.LayoutParams(pad * 8, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            bar = new ProgressBar(context);
            box.addView(bar);
        }
        addText(box, label);
        addText(box, detailsLabel);
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(box);
        d.setCancelable(cancellable);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(dimAmount);
        }
        return d;
    }

    private void addText(LinearLayout box, CharSequence text) {
        if (text == null) return;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(Gravity.CENTER);
        box.addView(view);
    }
}
