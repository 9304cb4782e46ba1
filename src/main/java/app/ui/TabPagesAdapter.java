/*
 * Supplies pager pages from the tabTitles list: the page count is the list's size, and getItem
 * builds a fresh fragment per request. Only the current page is resumed, and the state adapter may
 * destroy off-screen fragments and keep just their saved state.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class TabPagesAdapter extends FragmentStatePagerAdapter {
    public final List<String> tabTitles;
    
    public TabPagesAdapter(final List<String> tabTitles, final FragmentManager a0) {
        super(a0, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabTitles = tabTitles;
    }
    
    @Override
    public final int getCount() {
        return this.tabTitles.size();
    }

    // Each page is a PhotoFragment showing the URL at its position.
    @Override
    public Fragment getItem(final int position) {
        final PhotoFragment fragment = new PhotoFragment();
        final android.os.Bundle arguments = new android.os.Bundle();
        // This key must stay equal to the one PhotoFragment reads.
        arguments.putString("photoUr", this.tabTitles.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }
}
