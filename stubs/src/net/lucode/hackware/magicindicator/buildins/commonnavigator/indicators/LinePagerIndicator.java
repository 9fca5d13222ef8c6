// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line along the bottom of the selected
// title, as wide as the title view (MODE_MATCH_EDGE) or as its text (MODE_WRAP_CONTENT).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Unlike MagicIndicator's LinePagerIndicator, which follows onPageScrolled and slides the line
 * between tabs, this stub moves the line only when a page is selected. It has no MODE_EXACTLY and
 * no interpolators.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private View selectedTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF000000);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /** The line takes the first colour. */
    public void setColors(int... colors) {
        // The library's indicator blends the listed colours from page to page while scrolling.
        if (colors.length > 0) paint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        this.selectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selectedTitle == null) return;
        float left = selectedTitle.getLeft();
        float right = selectedTitle.getRight();
        if (mode == MODE_WRAP_CONTENT && selectedTitle instanceof TextView) {
            TextView text = (TextView) selectedTitle;
            float textWidth = text.getPaint().measureText(text.getText().toString());
            float center = (left + right) / 2;
            left = center - textWidth / 2;
            right = center + textWidth / 2;
        }
        float bottom = getHeight();
        canvas.drawRoundRect(left, bottom - lineHeight, right, bottom, lineHeight / 2, lineHeight / 2, paint);
    }
}
