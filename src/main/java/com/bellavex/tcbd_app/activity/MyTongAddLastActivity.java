package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
import com.bellavex.tcbd_app.bean.TongChouPost;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Last step of a coverage order: the screen of PiDanEditLastActivity (summary, special agreement,
 * photos, save / save and submit) on the coverage-order draft, without the refund rows and with
 * the fee split (cost proportions, amounts and taxes computed by YOveralTaxesComputes) and the
 * public flag. Both drafts use the same field names, so the parent works on a PiDanBeanPost copy
 * of the draft and the fields are carried back as JSON.
 */
public class MyTongAddLastActivity extends PiDanEditLastActivity {
    /**
     * Fee block for the coverage order. It is made visible in init, and its values are written
     * back to the draft by toTongChouPost.
     */
    @BindView(R.id.llayFee)
    LinearLayout llayFee;
    @BindView(R.id.etCostProportion)
    EditText etCostProportion;//费用比例
    @BindView(R.id.etActualCostProportion)
    EditText etActualCostProportion;//实际费用比例
    @BindView(R.id.etBranchAmount)
    EditText etBranchAmount;//分理金额
    @BindView(R.id.etTotalAmount)
    EditText etTotalAmount;//合计金额
    @BindView(R.id.etBranchTaxes)
    EditText etBranchTaxes;//分理税费
    @BindView(R.id.etTotalTaxes)
    EditText etTotalTaxes;//合计税费
    @BindView(R.id.tvIsPublic)
    TextView tvIsPublic;//是否公开

    boolean isEdit = false;
    ArrayList<String> publicList = new ArrayList<>();

    /**
     * Started for result with request code 1, the same code the parent uses for the
     * special-terms list in onActivityResult.
     */
    public static final void startActivity(Activity mContext, boolean isEdit) {
        Intent intent = new Intent(mContext, MyTongAddLastActivity.class);
        intent.putExtra("isEdit", isEdit);
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    void init() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // The refund rows are in the shared layout but not in this screen's binding. The parent's
        // init sets them up, so they are looked up here and then hidden.
        llayTuiTong = findViewById(R.id.llayTuiTong);
        tvIsTuiTong = findViewById(R.id.tvIsTuiTong);
        rlayTuiTongTime = findViewById(R.id.rlayTuiTongTime);
        tvChoiceTuiTongTime = findViewById(R.id.tvChoiceTuiTongTime);
        rlayTuiTongMoney = findViewById(R.id.rlayTuiTongMoney);
        rlayZongMoney = findViewById(R.id.rlayZongMoney);
        rlayFenMoney = findViewById(R.id.rlayFenMoney);
        super.init();
        llayTuiTong.setVisibility(View.GONE);
        if (!isEdit) {
            tvTitle.setText("统筹单录入");
        }

        llayFee.setVisibility(View.VISIBLE);
        // The coverage-order draft must already be saved, because init reads it without a null
        // check.
        TongChouPost data = BaseApplication.getInstance().getPostData();
        etCostProportion.setText(data.getCostProportion());
        etActualCostProportion.setText(data.getActualCostProportion());
        etBranchAmount.setText(data.getBranchAmount());
        etTotalAmount.setText(data.getTotalAmount());
        etBranchTaxes.setText(data.getBranchTaxes());
        etTotalTaxes.setText(data.getTotalTaxes());
        // Each entry is "label,code". The popup shows the label, and the code is what ends up in
        // the tag.
        publicList.add("是,1");
        publicList.add("否,2");
        // Any value other than "1", including null or empty, is shown as 否 with code "2".
        String isPublic = "1".equals(data.getIsPublic()) ? "1" : "2";
        // The tag holds the code that is sent to the server, and the text is only the label. Both
        // must be updated together.
        tvIsPublic.setTag(isPublic);
        tvIsPublic.setText("1".equals(isPublic) ? "是" : "否");
        // Without edit rights an existing order is only shown.
        if (isEdit && !"1".equals(postBean.getIsUpdateAuthority())) {
            etCostProportion.setEnabled(false);
            etActualCostProportion.setEnabled(false);
            tvIsPublic.setEnabled(false);
        }

        // The amounts and taxes are computed again whenever a proportion loses focus.
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The computation runs only when focus is lost, not on every keystroke, so each
                // edit of a proportion makes one request.
                if (!hasFocus) {
                    YOveralTaxesComputes();
                }
            }
        };
        etCostProportion.setOnFocusChangeListener(listener);
        etActualCostProportion.setOnFocusChangeListener(listener);
        // An empty total tax means the draft has no computed split yet, so one computation runs on
        // open. Otherwise the stored values are shown as they are.
        if (TextUtils.isEmpty(data.getTotalTaxes())) {
            YOveralTaxesComputes();
        }
    }

    /*税费计算*/
    void YOveralTaxesComputes() {
        // The proportions are sent as typed, including empty strings. The call is asynchronous,
        // and its reply arrives in result() with type 1.
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("AfterFoldingAmount", postBean.getAfterFoldingAmount());
        map.put("DepartmentCode", postBean.getDepartmentCode());
        map.put("CostProportion", etCostProportion.getText().toString());
        map.put("ActualCostProportion", etActualCostProportion.getText().toString());
        // Read from the tag, so this is the code "1" or "2", never the label.
        map.put("isPublic", (String) tvIsPublic.getTag());
        iData.YOveralTaxesComputes(this, map, this);
    }

    @OnClick({R.id.tvLeft, R.id.tvTBAdd, R.id.tvNext, R.id.tvSave, R.id.tvSaveSubmit, R.id.tvIsPublic})
    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvIsPublic) {
            // The popup receives the current label, not the code, as its selected value.
            String isPublic = tvIsPublic.getText().toString();
            new ChoiceBaoAnTypePop(MyTongAddLastActivity.this, "是否公开", publicList, isPublic, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                @Override
                public void popupCallBack(String text, String code) {
                    tvIsPublic.setText(text);
                    tvIsPublic.setTag(code);
                    // The public flag is an input of the tax computation, so changing it
                    // recomputes the amounts.
                    YOveralTaxesComputes();
                }
            }).showPopupWindow();
            // Returning here keeps the parent's handler from seeing this ID.
            return;
        }
        super.onViewClicked(view);
    }

    @Override
    public void result(Object... objects) {
        // Type 1 is the tax computation. Its data is a map of the computed amounts and taxes.
        if ((boolean) objects[0] && (int) objects[1] == 1) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            if (map != null && map.size() != 0) {
                AppJsonBean appBean = (AppJsonBean) map.get("appJsonBean");
                // Only code "0" updates the fields. On any other code, the amounts and taxes keep
                // their previous values.
                if (appBean != null && "0".equals(appBean.getCode())) {
                    Map<String, String> maps = new Gson().fromJson(appBean.getData(), new TypeToken<Map<String, String>>() {
                    }.getType());
                    // A key missing from the reply leaves that field empty.
                    etBranchAmount.setText(maps.get("BranchAmount"));
                    etTotalAmount.setText(maps.get("TotalAmount"));
                    etBranchTaxes.setText(maps.get("BranchTaxes"));
                    etTotalTaxes.setText(maps.get("TotalTaxes"));
                }
            }
            return;
        }
        super.result(objects);
    }

    @Override
    protected PiDanBeanPost getPostBean() {
        Gson gson = new Gson();
        // The JSON round trip gives a separate object. Fields that exist only in TongChouPost are
        // dropped from it, and toTongChouPost restores them from the saved draft.
        PiDanBeanPost bean = gson.fromJson(gson.toJson(BaseApplication.getInstance().getPostData()), PiDanBeanPost.class);
        bean.setEdit(isEdit);
        return bean;
    }

    @Override
    protected void savePostBean(PiDanBeanPost postBean) {
        // A null bean saves null and so clears the coverage-order draft.
        BaseApplication.getInstance().savePostData(postBean == null ? null : toTongChouPost(postBean));
    }

    @Override
    protected Object postData() {
        return toTongChouPost(postBean);
    }

    /**
     * The saved draft with the fields of bean written over it, plus the fee split and the public
     * flag from this screen.
     */
    TongChouPost toTongChouPost(PiDanBeanPost bean) {
        Gson gson = new Gson();
        // Starting from the saved draft keeps the fields that PiDanBeanPost lacks. The draft must
        // exist here, or getAsJsonObject throws.
        JsonObject json = gson.toJsonTree(BaseApplication.getInstance().getPostData()).getAsJsonObject();
        // Gson leaves out null fields by default, so a null in bean keeps the draft's old value
        // instead of clearing it.
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(bean).getAsJsonObject().entrySet()) {
            json.add(entry.getKey(), entry.getValue());
        }
        TongChouPost data = gson.fromJson(json, TongChouPost.class);
        // These values from the screen override whatever the merge produced.
        data.setCostProportion(etCostProportion.getText().toString());
        data.setActualCostProportion(etActualCostProportion.getText().toString());
        data.setBranchAmount(etBranchAmount.getText().toString());
        data.setTotalAmount(etTotalAmount.getText().toString());
        data.setBranchTaxes(etBranchTaxes.getText().toString());
        data.setTotalTaxes(etTotalTaxes.getText().toString());
        data.setIsPublic((String) tvIsPublic.getTag());
        return data;
    }

    @Override
    protected Class<?> listActivity() {
        return YWTongChouListActivity.class;
    }

    @Override
    protected void submit(LinkedHashMap<String, String> maps) {
        IData iData = new DataImpl();
        // Both report back on type 8 or 9, as the parent's endorsement calls do.
        if (!isEdit) {/*新建统筹单*/
            // isEdit chooses between creating a new order and updating an existing one.
            iData.OverInputOne(this, maps, this);
        } else {
            iData.YOveralUpdate(this, maps, this);
        }
    }

    /*统筹审批*/
    @Override
    protected void YCorrectingApprove() {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", postBean.getId());
        map.put("deliverance", deliverance);
        map.put("display", display);
        map.put("type", type);
        map.put("workFlowStatus", postBean.getWorkFlowStatus());
        iData.YOveralApprove(this, map, this);
    }
}
