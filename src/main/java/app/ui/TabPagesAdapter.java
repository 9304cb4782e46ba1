package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h0_2;

import java.util.List;

/**
 * One page per title.
 */
public final class TabPagesAdapter extends h0_2 {
    public final List<String> tabTitles;
    
    public TabPagesAdapter(final List<String> tabTitles, final FragmentManager a0) {
        super(a0);
        this.tabTitles = tabTitles;
    }
    
    @Override
    public final int c() {
        // The list is kept by reference, so changing it changes the page count.
        return this.tabTitles.size();
    }

    // Each page is a PhotoFragment showing the URL at its position.
    @Override
    public Fragment getItem(final int position) {
        final PhotoFragment fragment = new PhotoFragment();
        final android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("photoUr", this.tabTitles.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }
}
