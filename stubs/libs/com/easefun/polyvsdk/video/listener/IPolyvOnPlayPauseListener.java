// Stand-in for the Polyv video SDK (a video player: not rebuilt, not served by any registry):
// told when playback starts, pauses and reaches the end.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPlay();

    void onPause();

    void onCompletion();
}
