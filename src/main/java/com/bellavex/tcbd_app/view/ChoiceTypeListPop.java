package com.bellavex.tcbd_app.view;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The list chooser of ChoiceBaoAnTypePop with nothing preselected: items are "name,id", the
 * name is shown and (name, id) goes back on submit.
 */
public class ChoiceTypeListPop extends ChoiceBaoAnTypePop {

    public ChoiceTypeListPop(Activity context, String title, ArrayList<String> list, IChoiceTypeCallBack api) {
        super(context, title, list, "", (name, id) -> api.popupCallBack(name, id));
    }

    public interface IChoiceTypeCallBack {
        void popupCallBack(String name, String id);
    }
}
