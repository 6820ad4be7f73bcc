/*
 * Creates all five pages once, in the constructor, and returns the same instances on every
 * getItem, so page order and count are fixed. Page 0 is GameRankFragment, 1 StartServerFragment, 2
 * RecommendFragment, 3 TestGameListFragment and 4 MainMineFragmentNew.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.app.huov7.ui.fragment.GameRankFragment;
import com.quasanex.app.huov7.ui.fragment.MainMineFragmentNew;
import com.quasanex.app.huov7.ui.fragment.RecommendFragment;
import com.quasanex.app.huov7.ui.fragment.StartServerFragment;
import com.quasanex.app.huov7.ui.fragment.TestGameListFragment;

/**
 * The main screen's five pages, each made once.
 */
public class MainVpAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position; any position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    private final Fragment[] fragments;

    public MainVpAdapter(FragmentManager fm) {
        super(fm);
        fragments = new Fragment[]{
                GameRankFragment.newInstance(false, 0),
                new StartServerFragment(),
                new RecommendFragment(),
                TestGameListFragment.newInstance(false, true),
                new MainMineFragmentNew()
        };
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
