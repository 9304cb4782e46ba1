/*
 * Pads every item of a RecyclerView by the same amount on all four sides.
 */
package app.host;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    // The second argument is accepted but not used.
    public SpacingItemDecoration(int spacing, int defaultSpacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Neighbouring offsets add up, so a spacing of 8 leaves 16 between items and 8 at the
        // outer edges.
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
    }
}
