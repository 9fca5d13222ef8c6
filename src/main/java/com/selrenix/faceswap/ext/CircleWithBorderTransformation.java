/*
 * Glide bitmap transformation that centre-crops the source to a square and paints it as an
 * anti-aliased circle on an ARGB_8888 bitmap taken from Glide's pool. When the border width is
 * positive, it strokes a coloured ring over the edge. The border settings also feed the disk cache
 * key.
 */
package com.selrenix.faceswap.ext;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleWithBorderTransformation extends BitmapTransformation {
    private int borderWidth;
    private int borderColor;

    public CircleWithBorderTransformation(int borderWidth,int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 将原始图片转换为圆形图片
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The side of the square is the shorter edge. For a 400x300 source, size is 300 and the
        // crop starts at x = 50, y = 0.
        int size = Math.min(width, height);

        // 居中裁剪为正方形
        Bitmap scaledBitmap = Bitmap.createBitmap(toTransform, (width - size) / 2, (height - size) / 2, size, size);

        Bitmap roundedBitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (roundedBitmap == null) {
        	roundedBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(roundedBitmap);

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // 裁剪圆形图片
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        if (borderWidth > 0) {
            // 绘制边框
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the ring over the image edge. borderWidth / 2 is integer division: a width of 4
            // insets the path by 2, and a width of 5 also by 2.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, paint);
        }
        // Only roundedBitmap is returned. The intermediate crop is recycled after drawing, unless
        // the crop is the source itself, which Glide still owns.
        if (scaledBitmap != toTransform) scaledBitmap.recycle();
        return roundedBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    	// The key is the class name with the width and the colour appended as decimal text.
    	messageDigest.update((CircleWithBorderTransformation.class.getName() + borderWidth+borderColor).getBytes(CHARSET));
    }

}
