// Stand-in for the noober BackgroundLibrary: it does not hook layout inflation, so no bl_* layout
// attribute is read; views here take their background from android:background.
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
