// Stand-in for the Polyv video SDK's player view (a video player: not rebuilt, not served by any
// registry). It plays no picture or sound: setVid prepares a clip of a fixed length and starts
// it; the position advances with real time while playing; the prepared, play, pause and
// completion listeners fire as a player's would, and taps and vertical swipes reach the gesture
// listeners.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    /** The length of every clip that this stand-in prepares: 10 minutes. */
    private static final int CLIP_LENGTH_MS = 10 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepare = this::onPrepared;
    private final Runnable endCheck = this::checkEnd;
    private final GestureDetector gestureDetector;
    private final float swipeStep;
    private boolean needGestureDetector;
    private float swipeDistance;
    private boolean swipeStarted;
    private String currentVid;
    private boolean prepared;
    private boolean playing;
    private boolean completed;
    private int basePosition;
    private long playStartedAt;
    private int volume = 50;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        swipeStep = 10 * getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                swipeDistance = 0;
                swipeStarted = false;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestureClickListener != null) {
                    gestureClickListener.callback(true, true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || Math.abs(distanceY) < Math.abs(distanceX)) {
                    return false;
                }
                boolean left = e1.getX() < getWidth() / 2f;
                swipeDistance += distanceY;
                // One call per 10dp swiped: up is a positive distance, down a negative one.
                while (Math.abs(swipeDistance) >= swipeStep) {
                    boolean up = swipeDistance > 0;
                    swipeDistance -= up ? swipeStep : -swipeStep;
                    OnGestureListener listener = left
                            ? (up ? gestureLeftUpListener : gestureLeftDownListener)
                            : (up ? gestureRightUpListener : gestureRightDownListener);
                    if (listener != null) {
                        listener.callback(!swipeStarted, false);
                    }
                    swipeStarted = true;
                }
                return true;
            }
        });
    }

    public void setNeedGestureDetector(boolean need) {
        needGestureDetector = need;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (needGestureDetector) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Prepares the clip for vid, then starts it, as a player does once the video has loaded. */
    public void setVid(String vid, int bitRate, boolean mustFromLocal) {
        release();
        currentVid = vid;
        handler.post(prepare);
    }

    public String getCurrentVid() {
        return currentVid;
    }

    private void onPrepared() {
        prepared = true;
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }
        start();
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (completed) {
            completed = false;
            basePosition = 0;
        }
        playing = true;
        playStartedAt = SystemClock.uptimeMillis();
        scheduleEndCheck();
        handler.post(() -> {
            if (playing && playPauseListener != null) {
                playPauseListener.onPlay();
            }
        });
    }

    public void pause() {
        if (!playing) {
            return;
        }
        basePosition = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(endCheck);
        handler.post(() -> {
            if (!playing && playPauseListener != null) {
                playPauseListener.onPause();
            }
        });
    }

    public void pause(boolean fromUser, boolean keepAudioFocus) {
        pause();
    }

    public void seekTo(int msec) {
        if (!prepared) {
            return;
        }
        basePosition = Math.max(0, Math.min(CLIP_LENGTH_MS, msec));
        playStartedAt = SystemClock.uptimeMillis();
        completed = false;
        if (playing) {
            scheduleEndCheck();
        }
    }

    public int getCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        return (int) Math.min(CLIP_LENGTH_MS, basePosition + SystemClock.uptimeMillis() - playStartedAt);
    }

    /** Every clip has the same length, known as soon as its vid is set (0 with none). */
    public int getDuration() {
        return currentVid != null ? CLIP_LENGTH_MS : 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isCompletedState() {
        return completed;
    }

    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        handler.postDelayed(endCheck, CLIP_LENGTH_MS - getCurrentPosition());
    }

    private void checkEnd() {
        if (!playing) {
            return;
        }
        if (getCurrentPosition() < CLIP_LENGTH_MS) {
            scheduleEndCheck();
            return;
        }
        basePosition = CLIP_LENGTH_MS;
        playing = false;
        completed = true;
        if (playPauseListener != null) {
            playPauseListener.onCompletion();
        }
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    /** Stops playback and forgets the clip. */
    public void release() {
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(endCheck);
        currentVid = null;
        prepared = false;
        playing = false;
        completed = false;
        basePosition = 0;
    }

    public void destroy() {
        release();
    }

    /** The window's brightness, 0 to 100 (the system setting while the window has none). */
    public int getBrightness(Activity activity) {
        if (activity == null) {
            return 0;
        }
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness < 0) {
            return Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255;
        }
        return Math.round(brightness * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(params);
    }

    /** The player's volume, 0 to 100 (kept only: no sound is played). */
    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }
}
