/*
 * Supplies a view's outline from the chip's own drawable, ignoring the view argument, so shadow
 * and clipping follow the chip's shape; with no drawable the outline is made fully transparent
 * instead.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    /**
     * Creates outline provider to provide the outline of the given [Chip].
     */
    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline) {
        android.graphics.drawable.Drawable drawable = chip.getChipDrawable();
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // Alpha 0 makes the outline cast no shadow.
            outline.setAlpha(0f);
        }
    }
}
