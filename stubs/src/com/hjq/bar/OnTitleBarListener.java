// Stand-in for the TitleBar library's (com.hjq.bar) click listener.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View titleBar);

    void onTitleClick(View titleBar);

    void onRightClick(View titleBar);
}
