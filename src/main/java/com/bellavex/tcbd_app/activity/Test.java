/*
 * Displays the item_report_forms_one layout as a screen, with no bound fields or further
 * behaviour.
 */
package com.bellavex.tcbd_app.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bellavex.tcbd_app.R;

public class Test extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_report_forms_one);
        ButterKnife.bind(this);
    }
}
