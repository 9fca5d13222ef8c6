// Stand-in for the TitleBar library's (com.hjq.bar) view: a back view on the left, a centred title
// and a right view. title, leftTitle, rightTitle, leftIcon and rightIcon are read from the layout's
// app: attributes by name; the left view shows a back arrow when neither leftTitle nor leftIcon is set.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Attributes are matched by name in any namespace but android. Any other TitleBar attribute, such
 * as styles, colours or the divider line, is ignored. The default back arrow is a text character,
 * not the library's drawable. Listener callbacks receive the clicked child view, not the bar
 * itself.
 */
public class TitleBar extends FrameLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 16);
        titleView = addText(Gravity.CENTER, 18);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, 16);
        leftView.setText("\u2190");
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (ANDROID_NS.equals(attrs.getAttributeNamespace(i))) continue;
                switch (attrs.getAttributeName(i)) {
                    case "title": titleView.setText(text(attrs, i)); break;
                    case "leftTitle": leftView.setText(text(attrs, i)); break;
                    case "rightTitle": rightView.setText(text(attrs, i)); break;
                    case "leftIcon": setIcon(leftView, attrs, i); break;
                    case "rightIcon": setIcon(rightView, attrs, i); break;
                    default: break;
                }
            }
        }
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(v); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(v); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(v); });
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    private TextView addText(int gravity, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(0xFF222222);
        view.setPadding(dp(16), 0, dp(16), 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private CharSequence text(AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? getContext().getText(res) : attrs.getAttributeValue(index);
    }

    private void setIcon(TextView view, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res == 0) return;
        view.setText(null);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), res), null, null, null);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
