// Small stand-in for the indicator library (com.shizhefei.view.indicator.Indicator), which no
// registry serves: a row of tabs, one of them selected.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    /** Selects a tab without telling the item-select listener. */
    void setCurrentItem(int item);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    interface IndicatorAdapter {

        int getCount();

        View getView(int position, View convertView, ViewGroup parent);
    }

    interface OnItemSelectedListener {

        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Styles each tab view; selectPercent is 1 for the selected tab and 0 for the others. */
    interface OnTransitionListener {

        void onTransition(View view, int position, float selectPercent);
    }

    interface OnIndicatorItemClickListener {

        /** @return true if the click is handled here and the tab must not be selected */
        boolean onItemClick(View clickItemView, int position);
    }
}
