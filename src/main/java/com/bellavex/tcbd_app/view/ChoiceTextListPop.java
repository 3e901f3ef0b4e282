package com.bellavex.tcbd_app.view;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list chooser of ChoiceBaoAnTypePop with nothing preselected, for a plain list of names (the
 * "回退" node names split from curNode). A name without a comma comes back as the display text
 * with an empty key; a "display,key" item comes back split. Its callback type is the inherited
 * IChoiceBanAnTypeCallBack (display, key).
 */
public class ChoiceTextListPop extends ChoiceBaoAnTypePop {

    public ChoiceTextListPop(Activity context, String title, List<String> list, IChoiceBanAnTypeCallBack api) {
        // Callers may pass the fixed-size list of Arrays.asList; the base takes an ArrayList.
        super(context, title, new ArrayList<>(list), "", api);
    }
}
