/*
 * ViewPager adapter that serves a fixed list of fragments with matching titles. It is built so
 * every page is rebuilt on a data change and no fragment state is carried over through saveState.
 */
package com.ixratia.usedcar.vehicleSource.models;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VehicleSourceTabPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public VehicleSourceTabPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> vehicleSourceFragments, List<String> titleList) {
        super(fm, behavior);
        // A null list becomes an empty one. Otherwise the caller's list reference is kept, so
        // later changes to it show up after notifyDataSetChanged.
        fragments = vehicleSourceFragments == null ? new ArrayList<>() : vehicleSourceFragments;
        titles = titleList == null ? new ArrayList<>() : titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions past the end get a blank Fragment instead of throwing an exception.
        return position < fragments.size() ? fragments.get(position) : new Fragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the fragments list, so a shorter titles list gives empty
        // titles for the pages at the end.
        return position < titles.size() ? titles.get(position) : "";
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and re-fetch every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * 丢弃已保存的 Fragment 状态
     */
    @Nullable
    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // Removes the "states" entry from the bundle the superclass saved, so fragment states
            // are not restored. The rest of the bundle is kept.
            bundle.putParcelableArray("states", null);
            bundle.remove("states");
        }
        return bundle;
    }
}
