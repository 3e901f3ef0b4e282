// Small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter),
// which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    /** The view the refresh layout shows at its bottom while loading more. */
    View getView();

    /** colors[0] is the background, colors[1] (if given) the text and progress colour. */
    void setPrimaryColors(int... colors);
}
