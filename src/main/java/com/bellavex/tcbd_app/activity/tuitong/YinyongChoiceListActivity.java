package com.bellavex.tcbd_app.activity.tuitong;

import android.app.Activity;
import android.content.Intent;

import com.bellavex.tcbd_app.activity.tingyun.TinyunChoiceListActivity;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ITuiTong;
import com.bellavex.tcbd_app.api.impl.TuiTongImpl;

import java.util.LinkedHashMap;

/**
 * "引用入单" chooser for a withdrawal (退统): the screen of TinyunChoiceListActivity listing the
 * coverage orders that can be withdrawn, and the confirmed id opens TuiTongInfoActivity.
 */
public class YinyongChoiceListActivity extends TinyunChoiceListActivity {

    /**
     * Started with request code 1, as the stop-running chooser is.
     */
    public static final void startActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, YinyongChoiceListActivity.class);
        mActivity.startActivityForResult(intent, 1);
    }

    /**
     * Only the list request is specific to this chooser. Paging, search and the params map come
     * from TinyunChoiceListActivity, so the callback is passed on unchanged for the parent to
     * handle the reply.
     */
    @Override
    protected void quoteList(LinkedHashMap<String, String> params, IHttpResult callback) {
        ITuiTong service = new TuiTongImpl();
        service.OverallRetrogressionQuoteList(this, params, callback);
    }

    /**
     * Receives the id the user confirmed. The true flag is the same one the stop-running chooser
     * passes.
     */
    @Override
    protected void startInfo(String id) {
        TuiTongInfoActivity.startActivity(this, true, id);
    }
}
