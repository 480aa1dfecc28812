/*
 * Serves pages to a FragmentPagerAdapter straight from a list the caller passes in: getItem
 * returns the fragment at the page index and getCount returns the list size.
 */
package com.priretix.resume_builder.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of fragments, shown in list order.
 */
public class CustomViewpager extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;

    public CustomViewpager(FragmentManager fm, ArrayList<Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; pages
        // off screen stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's list is kept by reference, so the pager's page count is always the list's
        // current size.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
