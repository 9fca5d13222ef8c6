// Stand-in for MagicIndicator's ColorTransitionPagerTitleView: the stand-in switches colours on
// selection (SimplePagerTitleView) rather than blending them while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
