/*
 * Gives header categories both columns of the two-column grid and all others one; position indexes
 * the array the adapter shows, so both must use the same array.
 */
package net.jalvovel.pt.ui.profile.categs;

import androidx.recyclerview.widget.GridLayoutManager;

import net.jalvovel.pt.data.Categories;

public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    private final Categories[] categories;

    public HeaderSpanLookup(Categories[] categories) {
        this.categories = categories;
    }

    @Override
    public int getSpanSize(int position) {
        return categories[position].isHeader() ? 2 : 1;
    }
}
