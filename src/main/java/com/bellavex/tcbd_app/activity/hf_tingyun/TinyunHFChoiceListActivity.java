package com.bellavex.tcbd_app.activity.hf_tingyun;

import android.app.Activity;
import android.content.Intent;

import com.bellavex.tcbd_app.activity.tingyun.TinyunChoiceListActivity;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ITinYunHF;
import com.bellavex.tcbd_app.api.impl.TinYunHFImpl;

import java.util.LinkedHashMap;

/**
 * "引用入单" chooser for a stop-running recovery: the screen of TinyunChoiceListActivity listing
 * the stopped orders, and the confirmed id opens TinYunHFInfoActivity.
 */
public class TinyunHFChoiceListActivity extends TinyunChoiceListActivity {

    /**
     * Started with request code 1, as the stop-running chooser is.
     */
    public static final void startActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, TinyunHFChoiceListActivity.class);
        mActivity.startActivityForResult(intent, 1);
    }

    /**
     * Only the list request is specific to this chooser. Paging, search and the params map come
     * from TinyunChoiceListActivity, so the callback is passed on unchanged for the parent to
     * handle the reply.
     */
    @Override
    protected void quoteList(LinkedHashMap<String, String> params, IHttpResult callback) {
        ITinYunHF service = new TinYunHFImpl();
        service.OverallStopRunningRecoveryQuoteList(this, params, callback);
    }

    /**
     * Receives the id the user confirmed. The true flag is the same one the withdrawal chooser
     * passes.
     */
    @Override
    protected void startInfo(String id) {
        TinYunHFInfoActivity.startActivity(this, true, id);
    }
}
