// Stand-in for the Polyv video SDK's client (a video service: not rebuilt, not served by any
// registry). It keeps the account settings and the application context it is given; no service
// is contacted.
package com.easefun.polyvsdk;

import android.content.Context;

public final class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    private String userId;
    private String secretKey;
    private String readToken;
    private String writeToken;
    private Context context;

    private PolyvSDKClient() {
    }

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void settingsWithUserid(String userId, String secretKey, String readToken, String writeToken) {
        this.userId = userId;
        this.secretKey = secretKey;
        this.readToken = readToken;
        this.writeToken = writeToken;
    }

    public void initSetting(Context context) {
        this.context = context.getApplicationContext();
    }
}
