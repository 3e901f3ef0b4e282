/*
 * Shows a report screen: a tap on the selector text opens a popup of four report titles, and the
 * choice moves a pager that cannot be swiped to the matching child fragment. onAttach stores the
 * context and activity. onCreateViewLazy then inflates the layout, binds the views and calls
 * initView, which fills valList, sets the selector label from index and connects MyAdapter to the
 * indicator pager. valList sets both the popup entries and the page count, so its order must match
 * the fragments array in MyAdapter.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;

public class BaoBiaoFragment extends BaseFragment {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvChoiceBaoBiao)
    TextView tvChoiceBaoBiao;
    @BindView(R.id.tabMainIndicator)
    FixedIndicatorView tabMainIndicator;
    @BindView(R.id.tabMainViewPager)
    SViewPager tabMainViewPager;
    @BindView(R.id.llayBody)
    LinearLayout llayBody;

    private Context context;
    private Activity mActivity;
    public IndicatorViewPager indicatorViewPager;
    public BaoBiaoFragment.MyAdapter adapter;
    /**
     * Page shown first; initView turns it into the selector label and the starting pager position.
     * Popup choices move the pager but leave this field unchanged.
     */
    int index = 0; //当前展示的选项卡
    /**
     * Stays null until initView runs, so getCount and the popup both depend on initView having run
     * first.
     */
    ArrayList<String> valList = null;

    public static BaoBiaoFragment newInstance() {
        BaoBiaoFragment fragment = new BaoBiaoFragment();
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Inflates with the context stored by onAttach, which runs before the lazy view creation.
        View view = LinearLayout.inflate(context, R.layout.activity_bao_biao, null);
        setContentView(view);
        // Must come before initView, which reads the bound views. ButterKnife.bind builds
        // BaoBiaoFragment_ViewBinding, which also routes clicks on tvChoiceBaoBiao to
        // onViewClicked.
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored so that onViewClicked can pass it to the popup as its host.
        this.mActivity = activity;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "MeFragment 显示 " + this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "MeFragment 掩藏 " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void initView() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, android.R.color.transparent, false, true);

        tvLeft.setVisibility(View.GONE);
        tvTitle.setText("全部报表");

        // 每项格式为 "标题,页面下标"
        valList = new ArrayList<>();
        // The number after each comma is a pager position and picks fragments[position] in
        // MyAdapter. For example, "参统车辆明细,2" leads to ReportFormsThreeFragment.
        String[] datas = {"分支机构数据总览,0", "分支机构每月数据总览,1", "参统车辆明细,2", "互助数据明细,3"};
        for (String strItem : datas) {
            valList.add(strItem);
        }
        String choiceTitle = "";
        // With index 0 the label becomes the first title. A value outside 0 to 3 falls to default
        // and leaves the label empty.
        switch (index) {
            case 0:
                choiceTitle = "分支机构数据总览";
                break;
            case 1:
                choiceTitle = "分支机构每月数据总览";
                break;
            case 2:
                choiceTitle = "参统车辆明细";
                break;
            case 3:
                choiceTitle = "互助数据明细";
                break;
            default:
                break;
        }
        tvChoiceBaoBiao.setText(choiceTitle);

        indicatorViewPager = new IndicatorViewPager(tabMainIndicator, tabMainViewPager);
        adapter = new BaoBiaoFragment.MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);

        // Swiping is off, so the page changes through setCurrentItem calls, such as the popup
        // callback's.
        tabMainViewPager.setCanScroll(false);
        // The limit equals the page count (4), so every page stays in range and, once created, is
        // kept alive while another is shown.
        tabMainViewPager.setOffscreenPageLimit(valList.size());
        // false jumps straight to the page without a scroll animation.
        indicatorViewPager.setCurrentItem(index, false);
    }

    @OnClick({R.id.tvChoiceBaoBiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvChoiceBaoBiao:
                // The current label goes to the popup as its status argument.
                String status = tvChoiceBaoBiao.getText().toString();
                new ChoiceBaoAnTypePop(mActivity, "选择报表", valList, status, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String val, String index) {
                        tvChoiceBaoBiao.setText(val);
                        // The returned index string is parsed as a pager position.
                        // Integer.parseInt throws NumberFormatException on non-numeric text, and
                        // the value must lie within 0 to 3.
                        indicatorViewPager.setCurrentItem(Integer.parseInt(index), false);
                    }
                }).showPopupWindow();
                break;

        }
    }

    /**
     * Supplies the tab view and the child fragment for each pager position. The page count comes
     * from valList and the pages from a fixed array.
     */
    public class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * The four pages are created once per adapter, and their array order is their pager
         * position.
         */
        private Fragment[] fragments = {
                ReportFormsOneChildFragment.newInstance(), ReportFormsTwoFragment.newInstance(),
                ReportFormsThreeFragment.newInstance(), ReportFormsFourFragment.newInstance()
        };
        private LayoutInflater inflater;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            // If valList ever held more than four entries, getFragmentForPage would throw
            // ArrayIndexOutOfBoundsException for the extra positions.
            return valList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates item_tab only when no view is handed back for reuse. The view is returned
            // without any content set per position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_tab, container, false);
            }
            Logger.i("getViewForTab", position);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments[position];
        }
    }
}
