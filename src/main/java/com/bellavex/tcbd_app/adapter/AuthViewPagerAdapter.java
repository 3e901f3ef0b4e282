/*
 * Shows a fixed list of prebuilt views as ViewPager pages, each view serving as its own page key.
 */
package com.bellavex.tcbd_app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/*
ViewPage页卡适配器。
 */
public class AuthViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;//页卡视图集合

    public AuthViewPagerAdapter(List<View> viewLists) {
        mViewList=viewLists;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view is added and returned, so it is both the page and its key;
        // isViewFromObject can then compare by identity.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        return mViewList==null?0:mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
