// Stand-in for MagicIndicator's IPagerIndicator: a view drawn over the tab strip that marks the
// selected title view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(View selectedTitle);
}
