/*
 * Shows a popup that asks the user to choose between two radio options and type a description,
 * then reports the choice to an optional callback. The constructor applies the title and first
 * option label only when they are non-empty, so the layout's own texts remain otherwise. Submit
 * maps the checked state to a type code, sends it with the description and label, and dismisses.
 * Cancel and outside touches close the popup without a callback.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;

import razerdp.basepopup.BasePopupWindow;

public class ZJTongChouTypePopup extends BasePopupWindow implements View.OnClickListener {
    TextView tvTitle, tvSubmit, tvCancel;
    EditText etDes;
    RadioButton radioJF,radioHT;
    public ZJTongChouTypePopup(Activity context,String title, String jfText,String htText, final ITextPopCallBack api) {
        super(context);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);
        etDes = findViewById(R.id.etDes);
        radioJF = findViewById(R.id.radioJF);
        radioHT = findViewById(R.id.radioHT);
        tvTitle = findViewById(R.id.tvTitle);
        if(!TextUtils.isEmpty(jfText))
            radioJF.setText(jfText);
        // htText decides only whether radioHT is shown; its text is never applied, so that button
        // keeps its layout label.
        if(!TextUtils.isEmpty(htText))
            radioHT.setVisibility(View.VISIBLE);
        else
            radioHT.setVisibility(View.GONE);

        tvCancel.setVisibility(View.VISIBLE);
        setAllowDismissWhenTouchOutside(true);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is "1" only when radioJF is checked; any other state, including neither
                // option checked, yields "2" with an empty name. For example, radioHT checked plus
                // "abc" typed gives ("2", "abc", "").
                String type="",name="";
                // With a null callback nothing is read, but the popup still dismisses.
                if (api != null) {
                    if(radioJF.isChecked()){
                        type="1";
                        name=radioJF.getText().toString();
                    }else{
                        type="2";
                    }
                    String des = etDes.getText().toString();
                    api.popupCallBack(type,des,name);
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if(!TextUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(getDefaultAlphaAnimation());
        return set;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_tongchou_zhj_type);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The type is "1" or "2", des is the raw input and may be empty, and name is filled only for
     * type "1".
     */
    public interface ITextPopCallBack {
        void popupCallBack(String type,String des,String name);
    }
}
