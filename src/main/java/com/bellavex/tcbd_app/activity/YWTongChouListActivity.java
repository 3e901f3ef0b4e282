/*
 * Shows a paged list of TongChou records that the user can search and filter, loaded through
 * DataImpl. From it the user can open a record, add one, copy a row's link, generate a PDF, or
 * approve or return a record. The list, approval and PDF requests all report back to result, which
 * branches on the request code in results[1]. List requests pass through a wrapper that drops any
 * response a newer list request has superseded. pageNo, APPConditions and workFlowNodeName form
 * the list query, and every new query resets pageNo to 1. The approval and PDF flows store their
 * inputs in fields just before sending, and those fields are read back when the request is built
 * or its response arrives.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TongChou;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.TextViewUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;
import com.bellavex.tcbd_app.view.ChoiceTextListPop;
import com.bellavex.tcbd_app.view.NormalHintPopup;
import com.bellavex.tcbd_app.view.ZJTongChouTypePopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * @Description:统筹单列表
 * </pre>
 */

public class YWTongChouListActivity extends BaseActivity implements IHttpResult {

    /**
     * Row adapter for the ListView; the item click handler indexes its mList by ListView position,
     * so the adapter's list and the visible rows must stay in the same order.
     */
    BaseRecyclerAdapter<TongChou.TongChouItem> mAdapter = null;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivFliter)
    ImageView ivFliter;
    /**
     * 1-based page of the current list query. It is reset to 1 for any new query (search, filter,
     * pull-to-refresh) and incremented on load-more. rollbackLoadMore steps it back when that
     * later page fails.
     */
    int pageNo = 1;

    /**
     * Launches the list for a result with request code 1 on the calling activity.
     */
    public static final void startActivity(Activity activity) {
        Intent intent = new Intent(activity, YWTongChouListActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caruser_tongchou_list);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Filter options as "value,key" strings, filled once from the first list response that carries
     * workflow nodes. While empty, the filter button opens nothing.
     */
    ArrayList<String> types = null;

    /**
     * Name of the PDF style picked last. It is set on click before quotation is sent and read when
     * the PDF response opens the viewer.
     */
    String pdfTitle = "";

    private void init() {
        types = new ArrayList<>();
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("统筹单列表");
        ivFliter.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_list_add, 0);
        tvRight.setVisibility(View.VISIBLE);
        // The empty state shows until the first list response decides between content and empty.
        initLoadingShow(loading, "暂无数据");
        loading.showEmpty();

        // Every text change, not only a submit, starts a fresh first-page query. listRequestSeq
        // makes sure only the newest keystroke's response is applied.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    APPConditions = "";
                } else {
                    APPConditions = s.toString();
                }
                // Needed because result treats pageNo 1 as replacing the whole list rather than
                // appending to it.
                pageNo = 1;
                YOverallList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lv.setDividerHeight(0);
        // Click listeners are attached again on each bind because they capture this row's model. A
        // recycled row must not act on the record it showed before.
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<TongChou.TongChouItem>(R.layout.item_ywuser_tongchou) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TongChou.TongChouItem model, int position) {
                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvStatus = holder.findViewById(R.id.tvStatus);
                TextView tvTCNo = holder.findViewById(R.id.tvTCNo);
                TextView tvTCDate = holder.findViewById(R.id.tvTCDate);
                TextView tvTCUser = holder.findViewById(R.id.tvTCUser);
                TextView tvTCFee = holder.findViewById(R.id.tvTCFee);
                TextView tvPdf = holder.findViewById(R.id.tvPdf);
                TextView tvLianJie = holder.findViewById(R.id.tvLianJie);
                TextView tvSubmit = holder.findViewById(R.id.tvSubmit);

                String vehicleNo = model.getVehicleNo();
                String overallNo = "统筹单号：" + model.getOverallNo();
                String overallDate = "统筹日期：" + model.getOverallDate();
                String userName = "参统人：" + model.getCoordinator();
                String afterFoldingAmount = "应缴统筹费：" + model.getAfterFoldingAmount();

                // The tags hold this row's link and PDF list, so the listeners read the data the
                // row currently shows.
                tvLianJie.setTag(model.getUrl());

                ArrayList<TongChou.PdfBean> pdfList = model.getPdfList();
                tvPdf.setTag(pdfList);
                // A null or empty PDF list greys out the button and disables it, so its click
                // handler only runs when styles exist.
                if (pdfList == null || pdfList.size() == 0) {
                    tvPdf.setEnabled(false);
                    tvPdf.setTextColor(Color.parseColor("#666666"));
                    tvPdf.setBackgroundResource(R.drawable.shape_12dp_e4e4e4_bg);
                } else {
                    tvPdf.setEnabled(true);
                    tvPdf.setTextColor(Color.parseColor("#248BE3"));
                    tvPdf.setBackgroundResource(R.drawable.shape_12dp_ffffff_248be3_empty);
                }
                tvTitle.setText(vehicleNo);
                // Each start index is the length of the label prefix: 5 characters for the number
                // and date labels, 4 for the person label and 6 for the fee label. Only the value
                // after the colon is coloured.
                tvTCNo.setText(TextViewUtil.setForegroundColorSpan(overallNo, 5, overallNo.length(), "#333333"));
                tvTCDate.setText(TextViewUtil.setForegroundColorSpan(overallDate, 5, overallDate.length(), "#333333"));
                tvTCUser.setText(TextViewUtil.setForegroundColorSpan(userName, 4, userName.length(), "#333333"));
                tvTCFee.setText(TextViewUtil.setForegroundColorSpan(afterFoldingAmount, 6, afterFoldingAmount.length(), "#FF3E3E"));
                // The approve/return button appears only when isAuditAuthority is exactly "1"; any
                // other value, null included, hides it.
                if ("1".equals(model.getIsAuditAuthority())) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }
                // This field is overwritten by every row bound. The submit click sets it again
                // from its own model, so the approval sends the clicked row's status.
                workFlowStatus = model.getWorkFlowStatus();
                tvStatus.setText(workFlowStatus);
                tvPdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if (tag != null) {
                            ArrayList<TongChou.PdfBean> list = (ArrayList<TongChou.PdfBean>) tag;
                            if (list != null && list.size() > 0) {
                                // With a single style the PDF is requested at once, with no
                                // picker.
                                if (list.size() == 1) {
                                    TongChou.PdfBean bean = list.get(0);
                                    pdfTitle = bean.getPdfName();
                                    String pdftype = bean.getPdftype();
                                    String keyId = model.getKeyId();
                                    showProgressToast(YWTongChouListActivity.this, "生成PDF中..");
                                    quotation(pdftype, keyId);
                                } else {
                                    ArrayList<String> mlist = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        TongChou.PdfBean bean = list.get(i);
                                        // Packs the name, index, type and key into one string. For
                                        // example, name "A", index 0, type "2" and key "k9" give
                                        // "A,0#2#k9". The callback splits this on '#', so [1] is
                                        // "2" and [2] is "k9".
                                        String keyName = bean.getPdfName() + "," + i + "#" + bean.getPdftype() + "#" + model.getKeyId();
                                        mlist.add(keyName);
                                    }
                                    new ChoiceBaoAnTypePop(YWTongChouListActivity.this, "样式名称", mlist, "", new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                                        @Override
                                        public void popupCallBack(String pdfTitleName, String text) {
                                            pdfTitle = pdfTitleName;
                                            // A picked text without '#' sends no request, and no
                                            // progress toast is shown.
                                            if (!TextUtils.isEmpty(text) && text.contains("#")) {
                                                String pdfType = text.split("#")[1];
                                                String keyId = text.split("#")[2];
                                                showProgressToast(YWTongChouListActivity.this, "生成PDF中..");
                                                quotation(pdfType, keyId);
                                            }
                                        }
                                    }).showPopupWindow();
                                }
                            }
                        }
                    }
                });
                tvLianJie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if (tag != null) {
                            // The tag is the row's URL string; a null tag does nothing.
                            String text = (String) tag;
                            StringUtil.copy(YWTongChouListActivity.this, text);
                        }
                    }
                });

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String curNode = model.getCurNode();
                        String display = model.getDisplay();
                        // Copies the clicked row's key and status into the shared fields that
                        // YOveralApprove reads.
                        id = model.getKeyId();
                        workFlowStatus = model.getWorkFlowStatus();
                        new ZJTongChouTypePopup(YWTongChouListActivity.this, "", display, curNode, new ZJTongChouTypePopup.ITextPopCallBack() {
                            @Override
                            public void popupCallBack(String type1, String deliverance1, String display1) {
                                type = type1;
                                deliverance = deliverance1;
                                // Type "1" approves, using the display value returned by the
                                // popup. Any other type starts a return to a node the user picks
                                // from curNode.
                                if ("1".equals(type)) {//同意
                                    YWTongChouListActivity.this.display = display1;
                                    showProgressToast(YWTongChouListActivity.this);
                                    YOveralApprove();
                                } else {//回退
                                    List<String> list = new ArrayList<>();
                                    // curNode "a,b" gives ["a","b"], "a" gives ["a"], and a null
                                    // or empty value gives an empty choice list.
                                    if (!TextUtils.isEmpty(curNode)) {
                                        if (curNode.contains(",")) {
                                            list = Arrays.asList(curNode.split(","));
                                        } else {
                                            list.add(curNode);
                                        }
                                    }
                                    new ChoiceTextListPop(YWTongChouListActivity.this, "回退", list, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                        @Override
                                        public void popupCallBack(String text, String keyName) {
                                            YWTongChouListActivity.this.display = text;
                                            // The return is sent only after this confirmation;
                                            // dismissing the dialog sends nothing.
                                            new NormalHintPopup(YWTongChouListActivity.this, "提示", "确认回退至“" + YWTongChouListActivity.this.display + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                                @Override
                                                public void popupCallBack(String text) {
                                                    showProgressToast(YWTongChouListActivity.this);
                                                    YOveralApprove();
                                                }
                                            }).showPopupWindow();
                                        }
                                    }).showPopupWindow();
                                }
                            }
                        }).showPopupWindow();
                    }
                });

            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen for the clicked row's key.
                String keyId = mAdapter.mList.get(position).getKeyId();
                YWTongChouInfoActivity.startActivity(YWTongChouListActivity.this, keyId);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                YOverallList();
            }
        });
        // Load-more stays off until a first page comes back full (PAGE_SIZE items), because only
        // then can another page exist.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                YOverallList();
            }
        });
        // Initial load, with a progress toast that result hides.
        showProgressToast(this);
        YOverallList();
    }

    /**
     * 提交统筹单
     */
    private void YOveralApprove() {
        // Sends the five fields exactly as the submit flow last set them. A successful response
        // reloads the list from page 1.
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("deliverance", deliverance);
        params.put("display", display);
        params.put("type", type);
        params.put("workFlowStatus", workFlowStatus);
        iData.YOveralApprove(this, params, this);
    }

    /**
     * Sequence number of the latest list request. Only the response to that request is applied.
     */
    private int listRequestSeq = 0;

    /**
     * Steps pageNo back and ends the load-more spinner when a later page could not be loaded.
     */
    private void rollbackLoadMore() {
        // A failed first page leaves pageNo at 1 and needs no spinner to be ended.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
    }

    private void YOverallList() {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("APPConditions", "" + APPConditions);
        params.put("workFlowNodeName", "" + workFlowNodeName);
        // Captured before sending so the callback can compare it with the latest number. For
        // example, if requests 4 and 5 are in flight and 4 arrives last, 4 != 5 and that response
        // is dropped.
        final int seq = ++listRequestSeq;
        iData.YOverallList(this, params, new IHttpResult() {
            @Override
            public void result(Object... results) {
                // Only the newest response reaches result. A stale one skips it entirely, and only
                // ends the load-more spinner when the current query is a first page.
                if (seq == listRequestSeq) {
                    YWTongChouListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 生成pdf
     */
    private void quotation(String pdftype, String id) {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The type parameter is left out when empty, so the server receives only the id.
        if (!TextUtils.isEmpty(pdftype)) {
            params.put("type", pdftype);
        }
        params.put("id", id);
        iData.quotation(this, params, this);
    }

    @Override
    public void result(Object... results) {
        // The results layout is [0] success flag, [1] request code and, on success, [2] a map
        // holding "appJsonBean".
        Boolean b = (Boolean) results[0];
        int requestCode = (int) results[1];
        if (b) {
            Map<String, Object> map = (Map<String, Object>) results[2];
            // Code 1 carries list pages, 7 approval outcomes and 3 generated PDF links.
            switch (requestCode) {
                case 1:
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(bean.getCode())) {
                            String json = bean.getData();
                            if (!TextUtils.isEmpty(json)) {
                                TongChou tongChou = new Gson().fromJson(json, TongChou.class);
                                if (tongChou != null) {
                                    ArrayList<TongChou.TongChouItem> list = tongChou.getList();
                                    // Page 1 replaces the adapter content. With PAGE_SIZE 10, a
                                    // page of 7 shows content and marks no more data; a page of 10
                                    // enables load-more. An empty page shows the empty state.
                                    if (pageNo == 1) {
                                        if (list != null && list.size() != 0) {
                                            loading.showContent();
                                            if (list.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.setEnableLoadMore(true);
                                            }
                                        } else {
                                            refreshLayout.setEnableLoadMore(false);
                                            loading.showEmpty();
                                        }
                                        mAdapter.refresh(list);
                                        // Clears any no-more-data state left by an earlier query, unless this first page is
                                        // short and so the last one.
                                        if (list == null || list.size() == 0 || list.size() >= MyConfig.PAGE_SIZE) {
                                            refreshLayout.setNoMoreData(false);
                                        }
                                    } else {
                                        // Later pages are appended, and a page shorter than
                                        // PAGE_SIZE ends paging. A null list only stops the
                                        // spinner.
                                        if (list != null) {
                                            mAdapter.loadMore(list);
                                            if (list.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.finishLoadMore();
                                            }
                                        } else {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }
                                    // Filter options are built only once. The first node is
                                    // preselected and its key goes out with later list requests,
                                    // until the filter popup changes it.
                                    if (types.size() == 0) {
                                        ArrayList<TongChou.workFlowNode> workFlowNodeList = tongChou.getWorkFlowNodeList();
                                        if (workFlowNodeList != null && workFlowNodeList.size() > 0) {
                                            checkIndex = 0;
                                            for (TongChou.workFlowNode workFlowNode : workFlowNodeList) {
                                                String status = workFlowNode.getValue() + "," + workFlowNode.getKey();
                                                types.add(status);
                                            }
                                            workFlowNodeName = workFlowNodeList.get(checkIndex).getKey();
                                        }
                                    }
                                }
                            }
                        } else {
                            // On an error code, the page is stepped back so the next load-more
                            // asks for the same page again.
                            rollbackLoadMore();
                            String msg = bean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                case 7:
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                        if (bean != null) {
                            if ("0".equals(bean.getCode())) {
                                // autoRefresh goes through the refresh listener, which resets
                                // pageNo and reloads. The server message is shown whether or not
                                // the call succeeded.
                                refreshLayout.autoRefresh();
                            }
                            String msg = bean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                case 3:
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                        if (bean != null) {
                            if ("0".equals(bean.getCode())) {
                                String pdfUrl = bean.getData();
                                // The viewer opens with the returned URL and pdfTitle only after
                                // both storage permissions are granted; a denial does nothing.
                                requestPermission(this, new IPermissionsCallback() {
                                    @Override
                                    public void permissionsCallBackSuc() {
                                        WebFileReaderActivity.startActivity(YWTongChouListActivity.this, pdfUrl, pdfTitle, "");
                                    }

                                    @Override
                                    public void permissionsCallBackFaile() {

                                    }
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                            } else {
                                String msg = bean.getMsg();
                                ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                            }
                        }

                    }
                    break;
            }
        } else if (requestCode == 1) {
            rollbackLoadMore();
        }
        // Runs for every response that reaches result, whatever its code or outcome.
        hideProgressToast();
        refreshLayout.finishRefresh();
    }

    /**
     * Search text and selected workflow node key, sent on every list request; each is an empty
     * string until set.
     */
    String APPConditions = "";
    String workFlowNodeName = "";

    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.ivFliter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                MyTongAddOneActivity.startActivity(this, null);
                break;
            case R.id.ivFliter:
                if (types != null && types.size() > 0) {
                    // Opens the filter popup with the current index preselected. Picking an entry
                    // stores its key and restarts the query at page 1.
                    new ChoiceFliterListPop(this, types, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                        @Override
                        public void popupCallBack(String keyNO, String keyId, int index) {
                            checkIndex = index;
                            workFlowNodeName = keyId;
                            pageNo = 1;
                            showProgressToast(YWTongChouListActivity.this);
                            YOverallList();
                        }
                    }).showPopupWindow();
                }
                break;
        }
    }

    /**
     * Approval inputs: the submit flow writes them and YOveralApprove reads them. checkIndex is
     * the selected filter entry.
     */
    String id;
    String workFlowStatus;
    String type;
    String deliverance;
    String display;
    int checkIndex = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // When a screen started with request code 1 returns result code 11, the list reloads from
        // page 1.
        if (requestCode == 1 && resultCode == 11) {
            refreshLayout.autoRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this existing instance also reloads the list.
        refreshLayout.autoRefresh();
    }
}
