/*
 * Shows a paged, searchable list of records ("统筹批单") and lets the user open one, view its PDF, or
 * approve it or send it back along a workflow. Every server call goes through DataImpl and comes
 * back through result(), which switches on an action code. List replies fill the adapter and drive
 * the SmartRefreshLayout paging state. PDF replies open a file reader after a storage permission
 * check, and approval replies trigger a refresh. Search text, the workflow-node filter and pageNo
 * are fields shared by all list requests, so each path that changes the search text or filter
 * resets pageNo to 1 before calling YCorrectingList(), and the row popups fill the approval fields
 * just before YCorrectingApprove() reads them.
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
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
import com.bellavex.tcbd_app.bean.TongChou;
import com.bellavex.tcbd_app.bean.YCorrectingList;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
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
 * Implements IHttpResult itself so the PDF and approval requests can pass this as their callback,
 * while list requests wrap it to drop stale replies.
 */
public class PiDanListActivity extends BaseActivity implements IHttpResult {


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
     * Assigned in init() and reused for every page: page 1 replaces its rows and later pages
     * append to them.
     */
    BaseRecyclerAdapter<PiDanBeanPost> mAdapter = null;
    /**
     * One-based page sent with each list request; raised before a load-more request and lowered
     * again when that request fails.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;
    /**
     * Filter choices, each "value,key" from a workflow node; filled once, from the first list
     * reply that carries nodes, and only while still empty.
     */
    ArrayList<String> types = null;
    /**
     * Name of the chosen PDF, set before quotation() so that result() can pass it to the file
     * reader as the title.
     */
    String pdfTitle = "";
    /**
     * Current search text; it becomes the empty string when the box is cleared.
     */
    String APPConditions = "";
    /**
     * Key of the selected workflow node sent with each list request; empty until the first list
     * reply supplies nodes.
     */
    String workFlowNodeName = "";
    /**
     * Position of the selected filter entry, handed to the filter popup so it can mark the current
     * choice.
     */
    int checkIndex = 0;

    /**
     * Opens the list with request code 1, so the caller's onActivityResult sees this screen's
     * result under that code.
     */
    public static final void startActivity(Activity activity) {

        Intent intent = new Intent(activity, PiDanListActivity.class);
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
     * Sets up the title bar, the search box, the adapter with its row buttons and the refresh
     * listeners, then starts the first list request under a progress toast. types is created first
     * because result() reads its size on every successful list reply.
     */
    private void init() {
        types = new ArrayList<>();
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);

        tvLeft.setVisibility(View.VISIBLE);


        tvTitle.setText("统筹批单");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_list_add, 0);
        tvRight.setVisibility(View.VISIBLE);
        ivFliter.setVisibility(View.VISIBLE);

        // The empty view stays until a list reply with rows calls showContent().
        initLoadingShow(loading, "暂无数据");
        loading.showEmpty();
        // Every keystroke resets to page 1 and starts a new request. No debounce is applied; only
        // the reply to the newest request is shown, so results for earlier text are dropped.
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
                pageNo = 1;
                YCorrectingList();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lv.setDividerHeight(0);
        // Each bind stores the row's PDF list on the PDF button's tag, so the click handler reads
        // the list of the row that the button currently shows.
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<PiDanBeanPost>(R.layout.item_pidan_tongchou) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final PiDanBeanPost model, int position) {

                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvStatus = holder.findViewById(R.id.tvStatus);
                TextView tvTCNo = holder.findViewById(R.id.tvTCNo);
                TextView tvTCDate = holder.findViewById(R.id.tvTCDate);
                TextView tvTCUser = holder.findViewById(R.id.tvTCUser);
                TextView tvTCFee = holder.findViewById(R.id.tvTCFee);
                TextView tvPdf = holder.findViewById(R.id.tvPdf);
                TextView tvSubmit = holder.findViewById(R.id.tvSubmit);

                String Title = model.getVehicleNo();

                String TongChouNo = "统筹单号：" + model.getOverallNo();
                String TongChouDate = "统筹日期：" + model.getOverallDate();
                String TongChouUser = "参统人：" + model.getCoordinator();
                String TongChouFee = "应缴统筹费：" + model.getAfterFoldingAmount();

                final ArrayList<PiDanBeanPost.PdfList> pdfLists = model.getPdfList();
                tvPdf.setTag(pdfLists);
                // The PDF button is active only when the row has at least one PDF; a null or empty
                // list greys the button out and disables it.
                if (pdfLists != null && pdfLists.size() != 0) {
                    tvPdf.setEnabled(true);
                    tvPdf.setTextColor(Color.parseColor("#248BE3"));
                    tvPdf.setBackgroundResource(R.drawable.shape_12dp_ffffff_248be3_empty);
                } else {
                    tvPdf.setEnabled(false);
                    tvPdf.setTextColor(Color.parseColor("#666666"));
                    tvPdf.setBackgroundResource(R.drawable.shape_12dp_e4e4e4_bg);
                }
                tvTitle.setText(Title);
                // Each color span starts after its fixed label, so the offsets 5, 5, 4 and 6 are
                // the label lengths including the full-width colon; for "参统人：" the span starts at
                // index 4. If a label changes, its offset must change with it.
                tvTCNo.setText(TextViewUtil.setForegroundColorSpan(TongChouNo, 5, TongChouNo.length(), "#333333"));
                tvTCDate.setText(TextViewUtil.setForegroundColorSpan(TongChouDate, 5, TongChouDate.length(), "#333333"));
                tvTCUser.setText(TextViewUtil.setForegroundColorSpan(TongChouUser, 4, TongChouUser.length(), "#333333"));
                tvTCFee.setText(TextViewUtil.setForegroundColorSpan(TongChouFee, 6, TongChouFee.length(), "#FF3E3E"));
                // The submit button is shown only when the server marks the row with audit
                // authority "1".
                if ("1".equals(model.getIsAuditAuthority())) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }

                // Writes the shared workFlowStatus field on every bind; the submit click writes it
                // again from its own row before an approval is sent.
                workFlowStatus = model.getWorkFlowStatus();

                tvStatus.setText(workFlowStatus);

                tvPdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<PiDanBeanPost.PdfList> pdfLists = (ArrayList<PiDanBeanPost.PdfList>) v.getTag();
                        if (pdfLists != null && pdfLists.size() > 0) {
                            // A single PDF is requested at once; when there are several, the user
                            // first picks a style from a popup.
                            if (pdfLists.size() == 1) {

                                PiDanBeanPost.PdfList pdfList = pdfLists.get(0);
                                pdfTitle = pdfList.getPdfName();
                                String string = pdfList.getPdftype();
                                String KeyId = model.getKeyId();
                                showProgressToast(PiDanListActivity.this, "生成PDF中..");
                                quotation(string, KeyId);

                            } else {

                                // Entries are "name,index#pdfType"
                                ArrayList<String> strings = new ArrayList<>();
                                for (int j = 0; j < pdfLists.size(); j++) {

                                    PiDanBeanPost.PdfList pdfList = pdfLists.get(j);
                                    String name = pdfList.getPdfName() + "," + j + "#" + pdfList.getPdftype();
                                    strings.add(name);

                                }

                                new ChoiceBaoAnTypePop(PiDanListActivity.this, "样式名称", strings, "", new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                                    @Override
                                    public void popupCallBack(String text, String gsonString) {
                                        pdfTitle = text;
                                        // Only the text after the first "#" is used as the PDF
                                        // type; for an entry "Name,2#T" the type is "T". A
                                        // selection without "#" sends no request.
                                        if (!TextUtils.isEmpty(gsonString) && gsonString.contains("#")) {
                                            String Type = gsonString.split("#")[1];
                                            String KeyId = model.getKeyId();
                                            showProgressToast(PiDanListActivity.this, "生成PDF中..");
                                            quotation(Type, KeyId);
                                        }
                                    }
                                }).showPopupWindow();
                            }
                        }
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Copies this row's key id and status into the shared approval fields
                        // before the popup opens, so YCorrectingApprove() sends this row's values
                        // whichever row was bound last.
                        String curNode = model.getCurNode();
                        String display = model.getDisplay();
                        id = model.getKeyId();
                        workFlowStatus = model.getWorkFlowStatus();
                        new ZJTongChouTypePopup(PiDanListActivity.this, "", display, curNode, new ZJTongChouTypePopup.ITextPopCallBack() {


                            @Override
                            public void popupCallBack(final String strType, String deliverance, final String display) {
                                type = strType;
                                PiDanListActivity.this.deliverance = deliverance;
                                // Type "1" is sent at once with the display value from the first
                                // popup; any other type first asks which node to go back to.
                                if ("1".equals(type)) {
                                    PiDanListActivity.this.display = display;
                                    showProgressToast(PiDanListActivity.this);
                                    YCorrectingApprove();

                                } else {

                                    List<String> types = new ArrayList<>();

                                    // curNode is split on commas into the back-to choices; an
                                    // empty curNode gives an empty choice list.
                                    if (!TextUtils.isEmpty(curNode)) {
                                        if (curNode.contains(",")) {
                                            types = Arrays.asList(curNode.split(","));

                                        } else {
                                            types.add(curNode);
                                        }
                                    }

                                    new ChoiceTextListPop(PiDanListActivity.this, "回退", types, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                        @Override
                                        public void popupCallBack(String text, String gsonString) {
                                            // The chosen node name becomes display and also
                                            // appears in the confirmation text; the request is
                                            // sent only after the user confirms.
                                            PiDanListActivity.this.display = text;
                                            new NormalHintPopup(PiDanListActivity.this, "提示", "确认回退至“" + PiDanListActivity.this.display + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                                @Override
                                                public void popupCallBack(String text) {
                                                    showProgressToast(PiDanListActivity.this);
                                                    YCorrectingApprove();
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Opens the detail screen for the tapped row, identified by its key id.
                String KeyId = mAdapter.mList.get(i).getKeyId();

                PiDanInfoActivity.startActivity(PiDanListActivity.this, KeyId, true);
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again at page 1 and keeps the current search text
                // and filter.
                pageNo = 1;
                YCorrectingList();
            }
        });
        // Load more stays off until a first page comes back full.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


                // pageNo is bumped before the request is sent. If that page fails, result() steps
                // it back so the next pull asks for the same page again.
                pageNo++;
                YCorrectingList();


            }
        });
        showProgressToast(this);
        YCorrectingList();
    }

    /**
     * Asks the server to build the PDF of the given type for the record id; the reply reaches
     * result(), which opens the file reader titled with pdfTitle on success.
     */
    private void quotation(String type, String id) {
        com.bellavex.tcbd_app.api.IData data = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("id", id);
        data.quotation(this, params, this);
    }

    /**
     * Reads pageSize, pageNo, search text and workflow node from the shared fields, so callers
     * must set those before calling.
     */
    private void YCorrectingList() {
        com.bellavex.tcbd_app.api.IData data = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("APPConditions", "" + APPConditions);
        params.put("workFlowNodeName", "" + workFlowNodeName);

        // Each request takes the next sequence number, and its callback forwards a reply only if
        // no newer list request has started since. For example, typing "a" then "ab" sends
        // requests 1 and 2; if reply 1 arrives after request 2 was sent, it is dropped.
        final int seq = ++listRequestSeq;
        data.YCorrectingList(this, params, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    PiDanListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Approval fields written by the row popups and read by YCorrectingApprove(); they hold the
     * values of the last row acted on.
     */
    String workFlowStatus;
    String id, type, display, deliverance;

    /**
     * Sends the approval or send-back built from the shared fields; on success, result() triggers
     * autoRefresh, which reloads page 1.
     */
    private void YCorrectingApprove() {
        com.bellavex.tcbd_app.api.IData data = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("deliverance", deliverance);
        params.put("display", display);
        params.put("type", type);
        params.put("workFlowStatus", workFlowStatus);

        data.YCorrectingApprove(this, params, this);
    }

    /**
     * Handles every reply. objects[0] is the success flag, objects[1] the action code and
     * objects[2] a map holding "appJsonBean". Whatever the outcome, the progress toast and both
     * refresh animations are stopped at the end.
     */
    @Override
    public void result(Object... objects) {
        boolean isSuccess = (boolean) objects[0];
        int action = (int) objects[1];
        if (isSuccess) {

            Map map = (Map) objects[2];

            switch (action) {

                // Action 1 is the list reply; a code of "0" means success, and its data string is
                // JSON parsed into YCorrectingList.
                case 1:
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String Result = appJsonBean.getData();
                            if (!TextUtils.isEmpty(Result)) {
                                YCorrectingList yCorrectingList = new Gson().fromJson(Result, YCorrectingList.class);
                                if (yCorrectingList != null) {
                                    ArrayList<PiDanBeanPost> piDanBeans = yCorrectingList.getList();


                                    // Page 1 replaces all rows. With a page size of 10, a first
                                    // page of 10 rows enables load more, 7 rows marks no more
                                    // data, and 0 rows shows the empty view and turns load more
                                    // off.
                                    if (pageNo == 1) {
                                        if (piDanBeans == null || piDanBeans.size() == 0) {
                                            refreshLayout.setEnableLoadMore(false);
                                            loading.showEmpty();
                                        } else {

                                            loading.showContent();
                                            if (piDanBeans.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.setEnableLoadMore(true);
                                            }
                                        }
                                        mAdapter.refresh(piDanBeans);
                                        // Clears any no-more-data state left by an earlier query, unless this first page is
                                        // short and so the last one.
                                        if (piDanBeans == null || piDanBeans.size() == 0 || piDanBeans.size() >= MyConfig.PAGE_SIZE) {
                                            refreshLayout.setNoMoreData(false);
                                        }
                                    } else {

                                        // A later page appends its rows; a short page ends paging
                                        // and a full one leaves it open. A null list appends
                                        // nothing.
                                        if (piDanBeans != null) {
                                            mAdapter.loadMore(piDanBeans);
                                            if (piDanBeans.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.finishLoadMore();
                                            }
                                        } else {
                                            refreshLayout.finishLoadMore();
                                        }

                                    }

                                    // Filter choices are built only once. The node key stored here
                                    // takes effect from the next list request, since this reply
                                    // was fetched with the earlier node name.
                                    if (types.size() == 0) {

                                        ArrayList<TongChou.workFlowNode> workFlowNodeList = yCorrectingList.getWorkFlowNodeList();
                                        if (workFlowNodeList != null && workFlowNodeList.size() > 0) {
                                            checkIndex = 0;
                                            for (TongChou.workFlowNode workFlowNode : workFlowNodeList) {
                                                String t = workFlowNode.getValue() + "," + workFlowNode.getKey();
                                                types.add(t);
                                            }
                                            workFlowNodeName = workFlowNodeList.get(checkIndex).getKey();
                                        }
                                    }
                                }
                            }
                        } else {
                            // A server error on a later page steps pageNo back, so the next pull
                            // asks for the same page again.
                            if (pageNo > 1)
                                pageNo--;
                            String msg = appJsonBean.getMsg();

                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);

                        }
                    }

                    break;
                // Action 7 is handled as the approval reply: on code "0" the list reloads, and the
                // server message is shown in either case.
                case 7:
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if (appJsonBean != null) {
                            if ("0".equals(appJsonBean.getCode())) {
                                refreshLayout.autoRefresh();
                            }
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }

                    }
                    break;
                // Action 3 carries the PDF data; the reader opens only if the storage permissions
                // are granted, and a refusal does nothing.
                case 3:
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if (appJsonBean != null) {
                            if ("0".equals(appJsonBean.getCode())) {
                                final String Result = appJsonBean.getData();
                                requestPermission(this, new IPermissionsCallback() {
                                    @Override
                                    public void permissionsCallBackSuc() {
                                        WebFileReaderActivity.startActivity(PiDanListActivity.this, Result, pdfTitle,"");

                                    }

                                    @Override
                                    public void permissionsCallBackFaile() {

                                    }
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);


                            } else {
                                String msg = appJsonBean.getMsg();
                                ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                            }

                        }
                    }

                    break;
            }
        } else if (action == 1 && pageNo > 1) {
            pageNo--;
        }
        // Runs for every reply, including failures and action codes other than 1, 3 and 7.
        hideProgressToast();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Back closes the screen, the right button opens PiDanEditCopyListActivity, and the filter
     * icon opens the node filter.
     */
    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.ivFliter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                PiDanEditCopyListActivity.startActivity(this);
                break;
            case R.id.ivFliter:
                // The filter opens only after a list reply has supplied workflow nodes.
                if (types != null && types.size() > 0) {

                    new ChoiceFliterListPop(this, types, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                        @Override
                        public void popupCallBack(String txt, String value, int index) {
                            // Choosing a new node resets to page 1 and reloads under a progress
                            // toast.
                            checkIndex = index;
                            workFlowNodeName = value;
                            pageNo = 1;
                            showProgressToast(PiDanListActivity.this);
                            YCorrectingList();
                        }
                    }).showPopupWindow();
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshLayout.autoRefresh();
    }


}
