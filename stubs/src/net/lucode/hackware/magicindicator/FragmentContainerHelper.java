// Stand-in for MagicIndicator's FragmentContainerHelper: passes the selected page to the indicator.
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
    private final MagicIndicator magicIndicator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void handlePageSelected(int selectedIndex) {
        magicIndicator.onPageSelected(selectedIndex);
    }
}
