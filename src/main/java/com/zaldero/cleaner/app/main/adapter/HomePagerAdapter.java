package com.zaldero.cleaner.app.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Metadata;

// Every member throws; this adapter cannot be used.
@Metadata
public final class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter() {
        super((Fragment) null);
        throw null;
    }

    @Override
    public final Fragment createFragment(int i) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }
}
