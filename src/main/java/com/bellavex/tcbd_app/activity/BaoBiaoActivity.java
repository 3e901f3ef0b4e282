/*
 * Shows four reports in a pager, one page at a time, and opens on the page number given in the
 * launching intent's "index" extra. init fills valList with "title,page" entries, sets the choice
 * label to the matching title, and connects the indicator and the pager through MyAdapter. Tapping
 * the choice label opens a popup built from valList; its callback updates the label and jumps the
 * pager to the chosen page. The left label finishes the screen.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.bellavex.tcbd_app.fragment.ReportFormsFourFragment;
import com.bellavex.tcbd_app.fragment.ReportFormsOneChildFragment;
import com.bellavex.tcbd_app.fragment.ReportFormsThreeFragment;
import com.bellavex.tcbd_app.fragment.ReportFormsTwoFragment;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;

public class BaoBiaoActivity extends BaseActivity {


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


    /**
     * ViewPager适配器
     */
    public MyAdapter adapter;

    /**
     * Starts the screen with request code 1, so any result reaches the caller's onActivityResult
     * with that code. index should be 0 to 3, the pages MyAdapter holds.
     */
    public static final void startActivity(Activity activity, int index) {
        Intent intent = new Intent(activity, BaoBiaoActivity.class);
        intent.putExtra("index", index);
        activity.startActivityForResult(intent, 1);
    }

    //--------------------变量--------------------------

    int index = 0;

    /**
     * One "title,page" entry per report, e.g. "参统车辆明细,2". Its size also sets the page count and
     * the offscreen limit, so it must stay in step with MyAdapter's fragments.
     */
    ArrayList<String> valList = null;

    public IndicatorViewPager indicatorViewPager;

    //--------------------逻辑区--------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bao_biao);
        // Binding must run after setContentView and before init, because init reads the bound
        // views.
        ButterKnife.bind(this);
        init();

    }

    void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("全部报表");

        // Falls back to page 0 when the extra is missing.
        index = getIntent().getIntExtra("index", 0);

        // 每项为 "标题,页码"
        valList = new ArrayList<>();
        valList.add("分支机构数据总览" + "," + 0);
        valList.add("分支机构每月数据总览" + "," + 1);
        valList.add("参统车辆明细" + "," + 2);
        valList.add("互助数据明细" + "," + 3);


        String s = "";
        // An index outside 0 to 3 matches no case, which leaves the label empty.
        switch (index) {
            case 0:
                s = "分支机构数据总览";
                break;
            case 1:
                s = "分支机构每月数据总览";

                break;
            case 2:
                s = "参统车辆明细";

                break;
            case 3:
                s = "互助数据明细";

                break;
        }
        tvChoiceBaoBiao.setText(s);

        indicatorViewPager = new IndicatorViewPager(tabMainIndicator, tabMainViewPager);
        adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);

        //设置滚动标记
        tabMainViewPager.setCanScroll(false);
        //设置viewpager保留界面不重新加载的页面数量 Page数量
        tabMainViewPager.setOffscreenPageLimit(valList.size());
        // Jumps to the requested page without animation. With the offscreen limit set to the page
        // count of 4, all four pages stay alive together.
        indicatorViewPager.setCurrentItem(index, false);

    }


    @OnClick({R.id.tvLeft, R.id.tvChoiceBaoBiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;

            case R.id.tvChoiceBaoBiao:

                // The current label text is passed so the popup can tell which report is active.
                String choiceState = tvChoiceBaoBiao.getText().toString();
                ChoiceBaoAnTypePop choiceBaoAnTypePop = new ChoiceBaoAnTypePop(this, "选择报表", valList, choiceState, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String title, String value) {

                        tvChoiceBaoBiao.setText(title);

                        // value goes through Integer.parseInt, so a non-numeric value throws
                        // NumberFormatException. A value of "2" selects the car detail page.
                        indicatorViewPager.setCurrentItem(Integer.parseInt(value), false);

                    }
                });
                choiceBaoAnTypePop.showPopupWindow();
                break;

        }
    }


    /**
     * 模块切换
     * 管理模块fragment
     */
    public class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * All four fragments are created once, together with the adapter, and each position always
         * returns the same instance. The array order matches the page numbers in valList.
         */
        private Fragment[] fragments = {
                ReportFormsOneChildFragment.newInstance(),
                ReportFormsTwoFragment.newInstance(),
                ReportFormsThreeFragment.newInstance(),
                ReportFormsFourFragment.newInstance()};

        private LayoutInflater inflater;

        public Fragment[] getFragments() {
            return fragments;
        }

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }


        @Override
        public int getCount() {
            // Must not exceed fragments.length (4), or getFragmentForPage throws
            // ArrayIndexOutOfBoundsException.
            return valList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // A tab view is inflated only when no recycled view is offered, and no text is set
                // on it here.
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
