/*
 * Shows a screen of eight fixed steps. A horizontal RecyclerView of numbered step labels drives a
 * pager that cannot be swiped. Each page is a fragment created with the keyId from the launch
 * Intent. Tapping a step stores its position in checkIndex and rebinds every row so that only that
 * one is highlighted. It then switches the pager page without animation and scrolls the tapped row
 * toward the screen center. init must read keyId before MyAdapter is built, because the adapter
 * hands keyId to every fragment when it is constructed.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.fragment.ShenHeTab1Fragment;
import com.bellavex.tcbd_app.fragment.ShenHeTab2Fragment;
import com.bellavex.tcbd_app.fragment.ShenHeTab3Fragment;
import com.bellavex.tcbd_app.fragment.ShenHeTab4Fragment;
import com.bellavex.tcbd_app.fragment.ShenHeTab5Fragment;
import com.bellavex.tcbd_app.fragment.ShenHeTab6Fragment;
import com.bellavex.tcbd_app.fragment.ShenHeTab7Fragment;
import com.bellavex.tcbd_app.fragment.ShenHeTab8Fragment;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.Arrays;

public class YWLPShenHeActivity extends BaseActivity {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tabIndicator)
    FixedIndicatorView tabIndicator;
    @BindView(R.id.rvTab)
    RecyclerView rvTab;
    @BindView(R.id.tabViewPager)
    SViewPager tabViewPager;
    @BindView(R.id.tvReturn)
    TextView tvReturn;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    public IndicatorViewPager indicatorViewPager;
    /**
     * Eight titles. Their count sets the pager's page count, rvTab's row count, the offscreen page
     * limit and which row hides its right connector, so the eight fragments in MyAdapter must stay
     * in the same order and number.
     */
    public String[] tabNames = {"查勘现场情况", "车辆统筹情况", "影像资料", "本车定损", "三者车定损", "财物定损", "人伤核损", "理算中心"};

    MyAdapter adapter = null;
    BaseRecyclerAdapter<String> mAdapter = null;

    /**
     * 启动页面的方法
     *
     * @param activity 当前页面，用于启动其他页面
     */
    public final static void startActivity(Activity activity, String keyId, String title) {
        Intent startIntent = new Intent(activity, YWLPShenHeActivity.class);
        startIntent.putExtra("keyId", keyId);
        startIntent.putExtra("title", title);
        // Started for a result with request code 1, so the calling activity gets the outcome in
        // onActivityResult; keyId and title are read back in init.
        activity.startActivityForResult(startIntent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yw_lp_shenhe);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Stays empty until init copies it from the Intent, and becomes null there if the extra was
     * never put.
     */
    String keyId = "";
    /**
     * Position of the highlighted step, starting at the first row; the click listener writes it
     * and onBindViewHolder reads it.
     */
    int checkIndex = 0;

    void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        // Must be set before MyAdapter is constructed below, since its fragments field initializer
        // passes keyId to each fragment's newInstance.
        keyId = getIntent().getStringExtra("keyId");
        String title = getIntent().getStringExtra("title");

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(title);

        indicatorViewPager = new IndicatorViewPager(tabIndicator, tabViewPager);
        adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // With swiping off, the page changes only through taps on rvTab rows.
        tabViewPager.setCanScroll(false);
        // A limit of eight equals the page count, so every page stays alive once created and
        // switching steps does not rebuild a fragment.
        tabViewPager.setOffscreenPageLimit(tabNames.length);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTab.setLayoutManager(manager);
        // Snaps the list so that a row settles at the center after a fling.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvTab);
        rvTab.setHasFixedSize(true);//RecyclerView大小固定，优化
        rvTab.setNestedScrollingEnabled(false);
        //设置适配器
        rvTab.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_shenhe_tab) {


            @Override
            protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                TextView tvXuLineLeft = holder.findViewById(R.id.tvXuLineLeft);
                TextView tvXuLineRight = holder.findViewById(R.id.tvXuLineRight);
                TextView tvNum = holder.findViewById(R.id.tvNum);
                TextView tvName = holder.findViewById(R.id.tv);
                tvName.setText(model);
                // Labels count from one: position 0 shows 1.
                tvNum.setText(String.valueOf(position + 1));
                // Both branches set the icon and the color, so a recycled row never keeps the
                // highlight from the position it showed before.
                if (position == checkIndex) {
                    tvNum.setBackgroundResource(R.mipmap.hjsh_icon_ling);
                    tvName.setTextColor(Color.parseColor("#F08418"));
                } else {
                    tvNum.setBackgroundResource(R.mipmap.hjsh_icon_normal_ling);
                    tvName.setTextColor(Color.parseColor("#ACACAC"));
                }
                // The first row hides its left connector and the last row hides its right one, so
                // connectors appear only between neighbouring steps.
                if (position == 0) {
                    tvXuLineLeft.setVisibility(View.INVISIBLE);
                } else {
                    tvXuLineLeft.setVisibility(View.VISIBLE);
                }
                if (position == tabNames.length - 1) {
                    tvXuLineRight.setVisibility(View.INVISIBLE);
                } else {
                    tvXuLineRight.setVisibility(View.VISIBLE);
                }

            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checkIndex = position;
                // Rebinding every row clears the old highlight and sets the new one in a single
                // pass.
                mAdapter.notifyDataSetChanged();
                // The false argument switches the page without a smooth-scroll animation.
                indicatorViewPager.setCurrentItem(position, false);
                moveToCenter(view);
            }
        });
        // Loads the eight titles; Arrays.asList wraps tabNames without copying it.
        mAdapter.refresh(Arrays.asList(tabNames));
    }


    /**
     * Scrolls rvTab by the distance from the item's center to the screen's center, both in screen
     * pixels. For example, an item at x=600 that is 200 wide on a 1080-pixel screen gives 600 -
     * 540 + 100 = 160, a scroll of 160 to the right. A negative result scrolls left. The full
     * screen width is used, not rvTab's width.
     */
    private void moveToCenter(View view) {
        //获取点击的Item在屏幕上的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        //获取点击的item的宽度
        int measuredWidth = view.getWidth();

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        //计算需要滚动的距离
        int scrollDis = location[0] - screenWidth / 2 + measuredWidth / 2;
        //滚动这个距离
        rvTab.smoothScrollBy(scrollDis, 0);
    }

    @OnClick(R.id.tvLeft)
    public void onViewClicked(View view) {
        // Closes this screen and returns to the caller that started it for a result.
        finish();
    }

    /**
     * Supplies the pages in the same order as tabNames. Its fragments are created once, when the
     * adapter is constructed, and the same instance is returned on every request.
     */
    public class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private Fragment[] fragments = new Fragment[]{
                ShenHeTab1Fragment.newInstance(keyId),
                ShenHeTab2Fragment.newInstance(keyId),
                ShenHeTab3Fragment.newInstance(keyId),
                ShenHeTab4Fragment.newInstance(keyId),
                ShenHeTab5Fragment.newInstance(keyId),
                ShenHeTab6Fragment.newInstance(keyId),
                ShenHeTab7Fragment.newInstance(keyId),
                ShenHeTab8Fragment.newInstance(keyId)

        };

        public Fragment[] getFragments() {
            return fragments;
        }

        private LayoutInflater inflater;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Indicator views are inflated with the application context rather than the activity.
            inflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when one is given. Otherwise it inflates the same layout as the
            // rvTab rows and returns it without filling in any text.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_shenhe_tab, container, false);
            }
            Logger.i("getViewForTab", position);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the prebuilt fragment; a position outside 0..7 throws
            // ArrayIndexOutOfBoundsException.
            return fragments[position];
        }
    }

}
