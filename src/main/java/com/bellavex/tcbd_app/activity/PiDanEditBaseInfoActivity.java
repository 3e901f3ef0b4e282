package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
import com.bellavex.tcbd_app.bean.TongChouPost;

import java.util.Map;

/**
 * Owner data of an endorsement (批单): the screen of MyTongAddBaseInfoActivity working on the
 * endorsement draft in BaseApplication.getPostData2(), going on to PiDanEditMoreInfoActivity.
 * Both drafts use the same field names, so the owner fields are carried across as JSON.
 */
public class PiDanEditBaseInfoActivity extends MyTongAddBaseInfoActivity {

    /**
     * Opens this screen for a result with request code 1. The draft must already be saved with
     * savePostData2.
     */
    public static final void startActivity(Activity context) {
        context.startActivityForResult(new Intent(context, PiDanEditBaseInfoActivity.class), 1);
    }

    @Override
    void init() {
        // No "isEdit" extra is passed, so init keeps this value from the draft.
        isEdit = BaseApplication.getInstance().getPostData2().isEdit();
        super.init();
        // Runs after super.init has set the title, so a title such as "统筹单修改" becomes "统筹批单修改".
        tvTitle.setText(tvTitle.getText().toString().replace("统筹单", "统筹批单"));
    }

    @Override
    protected TongChouPost getPostBean() {
        Gson gson = new Gson();
        // The JSON round trip yields a separate TongChouPost. Fields that exist only in the
        // endorsement draft are dropped from it, which is why savePostBean merges instead of
        // replacing.
        return gson.fromJson(gson.toJson(BaseApplication.getInstance().getPostData2()), TongChouPost.class);
    }

    /**
     * Writes the edited fields over the endorsement draft; its own fields are kept.
     */
    @Override
    protected void savePostBean(TongChouPost postBean) {
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(BaseApplication.getInstance().getPostData2()).getAsJsonObject();
        // Gson leaves out null fields by default, so a field cleared to null on this screen keeps
        // its old value in the endorsement draft.
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(postBean).getAsJsonObject().entrySet()) {
            json.add(entry.getKey(), entry.getValue());
        }
        BaseApplication.getInstance().savePostData2(gson.fromJson(json, PiDanBeanPost.class));
    }

    @Override
    protected void startNext() {
        PiDanEditMoreInfoActivity.startActivity(this);
    }
}
