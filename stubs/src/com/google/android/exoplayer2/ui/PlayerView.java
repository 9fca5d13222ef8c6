// Stand-in for ExoPlayer 2's PlayerView (com.google.android.exoplayer2.ui): a FrameLayout holding a
// SurfaceView that the attached player draws into, sized to the video's aspect ratio.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Shows only the video surface. Unlike ExoPlayer's PlayerView, there are no playback controls,
 * artwork or subtitles. The surface is resized in onMeasure to the aspect ratio reported by the
 * player's VideoSizeListener.
 */
public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private ExoPlayer player;
    private int videoWidth;
    private int videoHeight;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) player.setVideoSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) player.setVideoSurface(null);
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(ExoPlayer player) {
        if (this.player != null) {
            this.player.setVideoSurface(null);
            this.player.setVideoSizeListener(null);
        }
        this.player = player;
        if (player == null) return;
        Surface surface = surfaceView.getHolder().getSurface();
        if (surface != null && surface.isValid()) player.setVideoSurface(surface);
        player.setVideoSizeListener((width, height) -> {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) return;
        // Fits the whole video inside the view, e.g. 1920x1080 in 1080x1920 gives 1080x607.
        if ((long) width * videoHeight > (long) height * videoWidth) {
            width = (int) ((long) height * videoWidth / videoHeight);
        } else {
            height = (int) ((long) width * videoHeight / videoWidth);
        }
        surfaceView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
