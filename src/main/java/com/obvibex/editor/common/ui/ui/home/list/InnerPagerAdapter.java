/*
 * Serves pager pages from the fragment list passed to the constructor, by position. The page count
 * is the list's size.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InnerPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public InnerPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> args, String[] title) {
        super(fragmentManager);
        // The passed list replaces the empty default and is kept by reference.
        fragments = args;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instance for a position on every call.
        return fragments.get(position);
    }
}
