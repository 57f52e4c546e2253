// Stand-in for the Polyv video SDK (a video player: not rebuilt, not served by any registry):
// told a play error code; returns whether it handled it.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int errorCode);
}
