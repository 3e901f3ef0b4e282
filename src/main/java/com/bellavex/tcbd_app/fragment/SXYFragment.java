/*
 * Builds a screen with four swipeable tabs, each backed by an SXYChildFragment, plus a horizontal
 * row of category chips and a search bar that can replace the tab header. checkIndex records the
 * visible tab. Search submissions and search cancellations post a map holding the query and that
 * tab index on the LiveEventBus "name" channel. Tapping a chip stores its id on the hosting
 * MainActivity and makes the visible child reload from page 1. The views exist only after
 * onCreateViewLazy has filled bind, so init and every listener depend on that call coming first.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.bean.TypeItem;
import com.bellavex.tcbd_app.databinding.FragmentSxyBinding;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SXYFragment extends BaseFragment {

    /**
     * Captured in onAttach and used for inflating tab views, showing and hiding the keyboard, and
     * casting to MainActivity, so the host must be a MainActivity.
     */
    private Activity mActivity;
    /**
     * Stays null until onCreateViewLazy inflates the layout; init and EventListener dereference
     * it.
     */
    FragmentSxyBinding bind = null;

    public static SXYFragment newInstance() {
        SXYFragment fragment = new SXYFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The inflater is inherited from the base class; inflating with no parent lets
        // setContentView attach the root itself.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_sxy, null, false);
        // Gives the layout an EventListener, through which it can reach clickOne and clickTwo.
        bind.setListener(new EventListener());
        setContentView(bind.getRoot());
        // init must run after bind is assigned, because it configures views through it.
        init();

    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "HomeFragment 显示 " + this);
    }

    private IndicatorViewPager indicatorViewPager;
    BaseRecyclerAdapter<TypeItem> typeAdapter = null;
    /**
     * Supplies the tab titles, and its length is the page count; entry i pairs with fList entry i.
     */
    String tabs[] = {"推荐", "最新", "热门", "收藏"};
    ArrayList<Fragment> fList;
    MyAdapter adapter;
    /**
     * Starts at 1, so the second tab is shown first. The page-change listener keeps it current,
     * and it is sent as "type" and used to pick which child reloads.
     */
    int checkIndex = 1;

    void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, android.R.color.transparent, false, true);
        bind.moreTabViewPager.setCanScroll(true);

        bind.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning false for other actions leaves them to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时间隐藏软键盘
                    hideSoftInput(mActivity, bind.etSearch);
                    String str = v.getText().toString(); //得到输入内容

                    // For example, submitting "abc" while tab 2 is showing posts {"name": "abc",
                    // "type": "2"}.
                    Map map = new HashMap();
                    map.put("name", str);
                    map.put("type", String.valueOf(checkIndex));
                    LiveEventBus.get("name").post(map);
                    return true;
                }
                return false;
            }
        });

        int normalColor = getResources().getColor(R.color.color_03032F);
        int selectedColor = getResources().getColor(R.color.secondary_text);
        // The indicator animates text colour and size between normalColor and selectedColor as the
        // selection moves.
        bind.moreTabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(normalColor, selectedColor).setSize(19.6f, 14f));

        indicatorViewPager = new IndicatorViewPager(bind.moreTabIndicator, bind.moreTabViewPager);
        // A tapped tab jumps straight to its page without smooth scrolling, and returning true
        // consumes the click.
        bind.moreTabIndicator.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                indicatorViewPager.setCurrentItem(position, false);
                return true;
            }
        });
        // Each child gets its tab index as a string argument, "0" to "3", in the same order as
        // tabs.
        fList = new ArrayList<Fragment>();

        SXYChildFragment fragment1 = SXYChildFragment.newInstance("0");
        fList.add(fragment1);

        SXYChildFragment fragment2 = SXYChildFragment.newInstance("1");
        fList.add(fragment2);

        SXYChildFragment fragment3 = SXYChildFragment.newInstance("2");
        fList.add(fragment3);

        SXYChildFragment fragment4 = SXYChildFragment.newInstance("3");
        fList.add(fragment4);

        this.adapter = new MyAdapter(getChildFragmentManager(), tabs, fList);
        indicatorViewPager.setAdapter(this.adapter);
        // The initial page is chosen only after the adapter is set, since the pager has no pages
        // before that.
        indicatorViewPager.setCurrentItem(checkIndex, false);

        // A limit equal to the page count keeps every child fragment retained while swiping, so
        // fList.get(checkIndex) can be reloaded directly.
        bind.moreTabViewPager.setOffscreenPageLimit(fList.size());

        bind.rvHor.setHasFixedSize(true);
        //当知道adapter内item的改变不会影响recyclerView宽高的时候，
        //可以设置为true让recyclerView避免重新计算大小
        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(mActivity);
        myLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bind.rvHor.setLayoutManager(myLinearLayoutManager);
        // The checked chip is drawn with orange text and the fff3e8 background, and every other
        // chip with grey text and the f6f6f6 background.
        bind.rvHor.setAdapter(typeAdapter = new BaseRecyclerAdapter<TypeItem>(R.layout.item_home_type) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TypeItem model, int position) {
                TextView tvType = holder.findViewById(R.id.tvType);
                if (model.isCheck()) {
                    tvType.setTextColor(Color.parseColor("#F08418"));
                    tvType.setBackgroundResource(R.drawable.shape_15dp_fff3e8_bg);
                } else {
                    tvType.setTextColor(Color.parseColor("#999999"));
                    tvType.setBackgroundResource(R.drawable.shape_15dp_f6f6f6_bg);
                }
                tvType.setText(model.getName());
            }
        });
        // Unchecks every chip, checks the tapped one and redraws the whole list, so exactly one
        // chip stays highlighted.
        typeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (TypeItem dao : typeAdapter.mList) {
                    dao.setCheck(false);
                }
                typeAdapter.mList.get(position).setCheck(true);
                typeAdapter.notifyDataSetChanged();

                // For example, tapping "宣传海报" while tab 1 shows sets MainActivity.label to "2",
                // shows the progress toast, resets that child's page to 1 and calls its
                // ResourcesList; "全部" sets the label to "".
                String label = typeAdapter.mList.get(position).getId();
                ((MainActivity) mActivity).label = label;
                ((MainActivity) mActivity).showProgressToast(mActivity);
                ((SXYChildFragment) fList.get(checkIndex)).page = 1;
                ((SXYChildFragment) fList.get(checkIndex)).ResourcesList();
            }
        });

        // Keeps checkIndex in step with swipes and tab taps, because the search and chip handlers
        // read it.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {

            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                checkIndex = currentItem;
            }
        });

        // "全部" starts checked with an empty id, and the other four chips carry ids "0" to "3".
        ArrayList<TypeItem> typeData = new ArrayList<>();
        typeData.add(new TypeItem(true, "全部", ""));
        typeData.add(new TypeItem(false, "赔付案例", "0"));
        typeData.add(new TypeItem(false, "公司介绍", "1"));
        typeData.add(new TypeItem(false, "宣传海报", "2"));
        typeData.add(new TypeItem(false, "操作教程", "3"));
        // The raw cast lets the typed list be passed to refresh.
        typeAdapter.refresh((ArrayList) typeData);
    }

    /**
     * Maps a position to its title view and its child fragment. getCount reads tabs while
     * getFragmentForPage reads fList, so the two must be the same length.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Each call to getViewForTab appends the returned view here.
         */
        public ArrayList<TextView> tvList = new ArrayList<>();

        String tabs[] = {};
        ArrayList<Fragment> fList;

        public MyAdapter(FragmentManager fragmentManager, String tabs[], ArrayList<Fragment> fList) {
            super(fragmentManager);
            this.tabs = tabs;
            this.fList = fList;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled view is reused. The cast below requires item_tab_indicator's root to be a
            // TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tab_indicator, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabs[position]);
            tvList.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fList.get(position);

        }
    }

    /**
     * Two click handlers switch the header between the tab bar and the search bar.
     */
    public class EventListener {
        public void clickOne(View view) {
            // Acts only while the tab bar shows: it swaps in the search bar, stops the pager from
            // swiping so the tab cannot change mid-search, and opens the keyboard on the search
            // field.
            if (bind.rlayTab.getVisibility() == View.VISIBLE) {
                bind.rlayTab.setVisibility(View.GONE);
                bind.rlaySearch.setVisibility(View.VISIBLE);
                bind.moreTabViewPager.setCanScroll(false);
                showSoftInput(mActivity, bind.etSearch);
            }
        }

        public void clickTwo(View view) {
            // Acts only while the search bar shows: it restores the tab bar, clears the query,
            // re-enables swiping, hides the keyboard and posts an empty name with the current tab
            // index, e.g. {"name": "", "type": "1"}.
            if (bind.rlaySearch.getVisibility() == View.VISIBLE) {
                bind.rlayTab.setVisibility(View.VISIBLE);
                bind.rlaySearch.setVisibility(View.GONE);
                bind.etSearch.setText("");
                bind.moreTabViewPager.setCanScroll(true);
                hideSoftInput(mActivity, bind.etSearch);

                Map map = new HashMap();
                map.put("name", "");
                map.put("type", String.valueOf(checkIndex));
                LiveEventBus.get("name").post(map);
            }
        }

    }

}
