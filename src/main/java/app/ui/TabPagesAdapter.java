package app.ui;

import androidx.fragment.app.a0;
import androidx.fragment.app.h0_2;

import java.util.List;

/**
 * One page per title.
 */
public final class TabPagesAdapter extends h0_2 {
    public final List<String> tabTitles;
    
    public TabPagesAdapter(final List<String> tabTitles, final a0 a0) {
        super(a0);
        this.tabTitles = tabTitles;
    }
    
    @Override
    public final int c() {
        // The list is kept by reference, so changing it changes the page count.
        return this.tabTitles.size();
    }
}
