// Stand-in for DotsIndicator (com.tbuonomo.viewpagerdotsindicator): one dot per page of the
// attached ViewPager2, the current page's dot in the highlight colour.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Dots are sized at a fixed 8dp and coloured with fixed colours, and the attrs go only to View, so
 * XML attributes like dotsSize or dotsColor are ignored, unlike the library, which reads them.
 */
public class DotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private ViewPager2 pager;
    private RecyclerView.Adapter<?> adapter;
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = 8 * context.getResources().getDisplayMetrics().density;
    }

    /** Follows this pager's page count and current page; a pager attached before is let go. */
    public void attachTo(ViewPager2 viewPager2) {
        if (pager != null) pager.unregisterOnPageChangeCallback(pageCallback);
        if (adapter != null) adapter.unregisterAdapterDataObserver(dataObserver);
        pager = viewPager2;
        // If the pager has no adapter yet, this stub quietly shows no dots, even after one is set;
        // the library throws when attached to such a pager.
        adapter = viewPager2.getAdapter();
        pager.registerOnPageChangeCallback(pageCallback);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = (int) Math.ceil(count == 0 ? 0 : (2 * count - 1) * dotSize) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        int current = pager.getCurrentItem();
        float radius = dotSize / 2;
        float start = (getWidth() - (2 * count - 1) * dotSize) / 2 + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFF3F7CFF : 0xFFCCCCCC);
            canvas.drawCircle(start + i * 2 * dotSize, cy, radius, paint);
        }
    }
}
