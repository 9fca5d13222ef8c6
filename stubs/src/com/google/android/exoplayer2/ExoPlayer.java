// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ExoPlayer), playing one media item with
// android.media.MediaPlayer. As in ExoPlayer, prepare() loads asynchronously, playback starts once
// prepared if playWhenReady is set, and a source that cannot be played is reported (to logcat here)
// rather than thrown.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

/**
 * Plays the one item through MediaPlayer. Unlike ExoPlayer, a released player can be prepared
 * again and resumes from the position kept at release(). Video size goes to a single
 * VideoSizeListener, not to Player.Listener, and errors are only logged.
 */
public final class ExoPlayer {
    private static final String TAG = "ExoPlayer";

    public interface VideoSizeListener {
        void onVideoSizeChanged(int width, int height);
    }

    private final Context context;
    private MediaItem mediaItem;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenReady;
    private int mediaItemIndex;
    private long positionMs;
    private Surface surface;
    private VideoSizeListener videoSizeListener;

    private ExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
        }
    }

    /**
     * Unlike ExoPlayer, a new item does not reach a player that is already prepared: the old
     * MediaPlayer keeps its source until release() and a new prepare().
     */
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        positionMs = 0;
        mediaItemIndex = 0;
    }

    public void prepare() {
        if (mediaItem == null || mediaPlayer != null) return;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setSurface(surface);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (positionMs > 0) mp.seekTo((int) positionMs);
            if (playWhenReady) mp.start();
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (videoSizeListener != null) videoSizeListener.onVideoSizeChanged(width, height);
        });
        player.setOnCompletionListener(mp -> positionMs = mp.getDuration());
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "Playback error " + what + "/" + extra + " for " + mediaItem.uri);
            return true;
        });
        try {
            player.setDataSource(context, mediaItem.uri);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "Cannot play " + mediaItem.uri, e);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!prepared) return;
        if (playWhenReady) mediaPlayer.start();
        else if (mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    /** Only one media item is ever set, so any item index other than 0 is kept but plays item 0. */
    public void seekTo(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
        if (prepared) mediaPlayer.seekTo((int) positionMs);
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : positionMs;
    }

    public int getCurrentMediaItemIndex() {
        return mediaItemIndex;
    }

    public void release() {
        if (mediaPlayer != null) {
            positionMs = getCurrentPosition();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        surface = null;
        videoSizeListener = null;
    }

    /** Called by PlayerView when its surface appears or goes. */
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void setVideoSizeListener(VideoSizeListener listener) {
        videoSizeListener = listener;
    }
}
