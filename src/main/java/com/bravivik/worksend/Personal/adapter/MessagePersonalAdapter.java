/*
 * Feeds a fixed set of prebuilt fragments to a ViewPager through the support FragmentPagerAdapter.
 * The pager calls getCount for the number of pages, getItem when a page's fragment is first
 * needed, and getPageTitle for each tab label.
 */
package com.bravivik.worksend.Personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：fragments 与 titles 一一对应，第 i 页的标签（TabLayout.setupWithViewPager）
 * 取 titles 的第 i 项，所以两个列表要同长同序。
 */
public class MessagePersonalAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are held by reference, not copied, so the caller's later edits show through.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public MessagePersonalAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
