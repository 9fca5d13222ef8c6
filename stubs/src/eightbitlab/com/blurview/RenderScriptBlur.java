// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview): names the blur algorithm;
// the stand-in BlurView does not blur, so it holds nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
