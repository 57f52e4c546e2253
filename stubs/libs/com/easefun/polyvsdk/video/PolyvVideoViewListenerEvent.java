// Stand-in for the Polyv video SDK's player listeners (a video player: not rebuilt, not served by
// any registry): the base of PolyvVideoView that holds the listeners the app sets.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;

public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    /** A tap or a vertical swipe on one half of the view; start is true for its first call. */
    public interface OnGestureListener {
        void callback(boolean start, boolean end);
    }

    public interface OnAudioFocusChangeListener {
        void onAudioFocusChange(View view, int focusChange);
    }

    public interface OnVideoStatusListener {
        void onStatus(int status);
    }

    protected OnPreparedListener preparedListener;
    protected OnCompletionListener completionListener;
    protected IPolyvOnPlayPauseListener playPauseListener;
    protected OnGestureListener gestureClickListener;
    protected OnGestureListener gestureLeftUpListener;
    protected OnGestureListener gestureLeftDownListener;
    protected OnGestureListener gestureRightUpListener;
    protected OnGestureListener gestureRightDownListener;
    /** Kept only: this stand-in plays no sound, loads nothing and so never calls these three. */
    protected OnAudioFocusChangeListener audioFocusChangeListener;
    protected OnVideoStatusListener videoStatusListener;
    protected IPolyvOnVideoPlayErrorListener2 videoPlayErrorListener;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener listener) {
        playPauseListener = listener;
    }

    public void setOnGestureClickListener(OnGestureListener listener) {
        gestureClickListener = listener;
    }

    public void setOnGestureLeftUpListener(OnGestureListener listener) {
        gestureLeftUpListener = listener;
    }

    public void setOnGestureLeftDownListener(OnGestureListener listener) {
        gestureLeftDownListener = listener;
    }

    public void setOnGestureRightUpListener(OnGestureListener listener) {
        gestureRightUpListener = listener;
    }

    public void setOnGestureRightDownListener(OnGestureListener listener) {
        gestureRightDownListener = listener;
    }

    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener listener) {
        audioFocusChangeListener = listener;
    }

    public void setOnVideoStatusListener(OnVideoStatusListener listener) {
        videoStatusListener = listener;
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 listener) {
        videoPlayErrorListener = listener;
    }
}
