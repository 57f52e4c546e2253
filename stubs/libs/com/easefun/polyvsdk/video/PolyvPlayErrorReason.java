// Stand-in for the Polyv video SDK's play error reasons (a video service: not rebuilt, not served
// by any registry): the annotation that marks an int as a play error code.
package com.easefun.polyvsdk.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PolyvPlayErrorReason {
    private PolyvPlayErrorReason() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayErrorReason {
    }
}
