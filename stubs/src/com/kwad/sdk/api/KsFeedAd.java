// Stand-in for the Kuaishou ad SDK's feed ad type; the stand-in load manager never returns one.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    void render(AdRenderListener listener);

    View getFeedView(Context context);

    interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String msg);
    }
}
