/*
 * Reads the theme's elevation overlay settings once from a context: whether the overlay is
 * enabled, the overlay and surface colors, and the display density. Missing attributes fall back
 * to false and to color 0, and the values are fixed after construction.
 */
package elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import net.jalvovel.pt.R;

public class ElevationOverlayConfig {

  public final boolean isThemeElevationOverlayEnabled;

  public final int overlayColor;

  public final int surfaceColor;

  public final float displayDensity;

  public ElevationOverlayConfig(Context context) {
    isThemeElevationOverlayEnabled =
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    displayDensity = context.getResources().getDisplayMetrics().density;
  }
}
