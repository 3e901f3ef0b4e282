/*
 * Screen for publishing a content resource: the user enters a title, description and link, picks a
 * category from a popup, and sets the sbPublic switch. The title-bar button then checks the form
 * and sends one upload request. The chosen category is shared through the tvType tag and
 * checkIndex, which EventListener's popup callback writes and the submit handler reads. The server
 * reply comes back through result(), which posts a "publish" event and closes the screen on
 * success.
 */
package com.bellavex.tcbd_app.activity.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.databinding.ActiviityPublishInfoBinding;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PublishInfoActiviity extends BaseActivity implements IHttpResult {
    ActiviityPublishInfoBinding bind = null;
    /**
     * Category options, each a display label and its Label code joined by a comma, such as
     * "公司介绍,1".
     */
    ArrayList<String> types = null;
    /**
     * Index of the last category picked in the popup; -1 means nothing is picked yet.
     */
    int checkIndex = -1;

    public static final void startActivity(Activity activity) {
        Intent intent = new Intent(activity, PublishInfoActiviity.class);
        // Request code 1 lets the caller match this screen's result in onActivityResult.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activiity_publish_info);
        bind.setListener(new EventListener());
        init();

    }

    void init() {
        types = new ArrayList<>();
        types.add("赔付案例" + "," + "0");
        types.add("公司介绍" + "," + "1");
        types.add("宣传海报" + "," + "2");
        types.add("操作教程" + "," + "3");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        bind.layoutTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.layoutTitleBar.tvRight.setText("发布");
        bind.layoutTitleBar.tvRight.setVisibility(View.VISIBLE);
        bind.layoutTitleBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = bind.etTitle.getText().toString();
                String info = bind.etInfo.getText().toString();
                String web = bind.etWeb.getText().toString();
                // The title is the only required text; an empty info or web field is sent as an
                // empty string.
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), bind.etTitle.getHint().toString());
                    return;
                }
                // The tag is set only by the popup callback, so a null tag means no category has
                // been picked yet.
                if (bind.tvType.getTag() != null) {
                    String label = (String) bind.tvType.getTag();
                    // The progress toast shown here is hidden at the end of result().
                    showProgressToast(PublishInfoActiviity.this);
                    ResourcesUpload(title, info, web, label);
                } else {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), bind.tvType.getHint().toString());
                }

            }
        });
        bind.etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter only: typing 12 characters shows "12/300". Nothing in this watcher stops
                // input past 300.
                int length = 0;
                if (!TextUtils.isEmpty(s)) {
                    length = s.length();
                }
                String textNum = length + "/300";
                bind.textNum.setText(textNum);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bind.layoutTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishInfoActiviity.this.finish();
            }
        });
        bind.layoutTitleBar.tvTitle.setText("发布简报");

    }

    // 发布
    private void ResourcesUpload(String title, String info, String web, String Label) {
        IData iData = new DataImpl();
        // LinkedHashMap keeps the parameters in the order they are put.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("Type", "2");//1：视频信息，2：内容资源
        params.put("Label", Label);//资源类型 0:赔付案例、1：公司介绍、2：宣传海报、3：操作教程
        params.put("Name", title);//资源名称
        params.put("Describe", info);//资源描述
        params.put("Sort", "");
        params.put("Picture", "");//资源图片路径
        params.put("Documents", "");//资源文档路径
        params.put("Video", "");//资源视频路径
        params.put("ArticlesUrl", web);//文章路径
        // A checked switch sends "1", an unchecked one sends "2".
        params.put("isAnonymous", bind.sbPublic.isChecked() ? "1" : "2");
        // The reply is delivered to this activity's result() callback.
        iData.ResourcesUpload(this, params, this);
    }

    @Override
    public void result(Object... objArr) {
        // objArr holds a success flag, a request id, and on success a map holding "appJsonBean".
        boolean isSuccess = (boolean) objArr[0];
        int which = (int) objArr[1];
        if (isSuccess) {
            Map<String, Object> resultMap = (Map<String, Object>) objArr[2];
            // Only replies tagged 1 with a non-empty map are handled; any other reply just hides
            // the progress toast.
            if (which == 1 && resultMap != null && resultMap.size() != 0) {
                AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                // A code that is not numeric throws NumberFormatException here.
                int code = Integer.parseInt(appJsonBean.getCode());
                String msg = appJsonBean.getMsg();
                // Code 0 posts an empty map on the "publish" channel and finishes; the server
                // message is toasted in both cases, and a null message shows as "null".
                if (code == 0) {
                    Map<String, Object> maps = new HashMap<>();
                    LiveEventBus.get("publish").post(maps);
                    finish();
                }
                ToastUtil.getToastUtil().showToast(PublishInfoActiviity.this, msg + "");
            }
        } else {
            // On a transport failure the screen closes without keeping the entered data.
            ToastUtil.getToastUtil().showToast(PublishInfoActiviity.this, getString(R.string.str_server_error));
            finish();
        }
        hideProgressToast();
    }

    public class EventListener {
        /**
         * Opens the category popup with the last picked index. Its callback saves the new index,
         * shows the label text, and stores the code in the tag, which the publish button sends as
         * Label.
         */
        public void clickOne(View v) {
            new ChoiceFliterListPop(PublishInfoActiviity.this, types, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                @Override
                public void popupCallBack(String string, String strValue, int checkIndex) {
                    PublishInfoActiviity.this.checkIndex = checkIndex;
                    bind.tvType.setText(string);
                    bind.tvType.setTag(strValue);

                }
            }).showPopupWindow();
        }
    }
}
