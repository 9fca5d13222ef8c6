// Stand-in for the noober background library's DrawableCreator: builds a GradientDrawable with
// rounded corners and a linear gradient at a multiple of 45 degrees (0 runs left to right).
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Only a corner radius and a two-colour gradient are supported. An angle between multiples of 45
 * falls to the one below: 100 gives 90, bottom to top, and -45 gives 315, top-left to
 * bottom-right.
 */
public class DrawableCreator {
    public static class Builder {
        private float cornersRadius;
        private int[] gradientColors;
        private int gradientAngle;

        public Builder setCornersRadius(int radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[] {startColor, endColor};
            return this;
        }

        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornersRadius);
            if (gradientColors != null) {
                drawable.setColors(gradientColors);
                drawable.setOrientation(orientation(gradientAngle));
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45) {
                case 1: return GradientDrawable.Orientation.BL_TR;
                case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3: return GradientDrawable.Orientation.BR_TL;
                case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5: return GradientDrawable.Orientation.TR_BL;
                case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
