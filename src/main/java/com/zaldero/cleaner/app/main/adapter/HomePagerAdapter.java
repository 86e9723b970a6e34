/*
 * Feeds ViewPager2 from a fixed fragment list: the page count is the list size, and page i returns
 * the fragment at index i.
 */
package com.zaldero.cleaner.app.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.Metadata;

// The pages of the home screen: one fragment a tab.
@Metadata
public final class HomePagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Returns the stored instance rather than a new one; a position past the list size throws
        // IndexOutOfBoundsException.
        return fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
