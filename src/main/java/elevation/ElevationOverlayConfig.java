package elevation;

import android.content.Context;

import logging.AndroidLog;
import net.jalvovel.pt.R;
import theme.ThemeAttributes;

public class ElevationOverlayConfig {

  public final boolean isThemeElevationOverlayEnabled;

  public final int overlayColor;

  public final int surfaceColor;

  public final float displayDensity;

  /**
   * Reads the theme once at construction; a missing overlay flag means disabled, and missing
   * colors fall back to 0.
   */
  public ElevationOverlayConfig(Context context) {
    isThemeElevationOverlayEnabled =
        ThemeAttributes.getBoolean(context, R.attr.elevationOverlayEnabled, false);
    overlayColor = AndroidLog.getColor(context, R.attr.elevationOverlayColor, 0);
    surfaceColor = AndroidLog.getColor(context, R.attr.colorSurface, 0);
    displayDensity = context.getResources().getDisplayMetrics().density;
  }
}
