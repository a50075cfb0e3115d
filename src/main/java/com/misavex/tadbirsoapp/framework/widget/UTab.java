package com.misavex.tadbirsoapp.framework.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.misavex.tadbirsoapp.framework.app.UApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of fragments: a TabLayout over a ViewPager, one page per added fragment.
 */
public class UTab {

    private final ViewPager mViewPager;
    private final TabLayout mTabLayout;
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final FragmentManager mFragmentManager;
    private final FragmentStatePagerAdapter mAdapter;

    public UTab(FragmentManager fragmentManager, View root, @IdRes int viewPagerId, @IdRes int tabLayoutId) {
        mFragmentManager = fragmentManager;
        mViewPager = root.findViewById(viewPagerId);
        mTabLayout = root.findViewById(tabLayoutId);

        // Only the page shown is resumed and shows its options menu.
        mAdapter = new FragmentStatePagerAdapter(fragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        };
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Adds a page with a new instance of the class and returns that instance, the fragment the
     * page shows. After recreation the pager shows the page the fragment manager restored, so
     * that one is returned.
     */
    public Fragment add(Class<? extends Fragment> fragmentClass, String title) {
        Fragment fragment = null;
        for (Fragment restored : mFragmentManager.getFragments())
            if (fragment == null && restored.getClass() == fragmentClass && !mFragments.contains(restored))
                fragment = restored;
        try {
            if (fragment == null)
                fragment = fragmentClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException(fragmentClass.getName(), e);
        }
        mFragments.add(fragment);
        mTitles.add(title);
        mAdapter.notifyDataSetChanged();
        return fragment;
    }

    /**
     * Gives every tab's text UApp's Persian-digit font.
     */
    public void setTabsFont() {
        ViewGroup tabStrip = (ViewGroup) mTabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
            for (int j = 0; j < tabView.getChildCount(); j++) {
                if (tabView.getChildAt(j) instanceof TextView)
                    ((TextView) tabView.getChildAt(j)).setTypeface(UApp.getFaNumTypeface());
            }
        }
    }

    public void setFirstTab() {
        mViewPager.setCurrentItem(0);
    }
}
