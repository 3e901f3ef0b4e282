// Small stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.PicDrowloadClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens GPreviewActivity on a list of pictures at a start index, with a "n/total" indicator.
 * Drag-to-close is not offered, so setDrag has no effect.
 */
public class GPreviewBuilder {
    private final Activity activity;
    private final Intent intent;
    private PicDrowloadClickListener listener;

    public enum IndicatorType {
        Number
    }

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_DATA, new ArrayList<IThumbViewInfo>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.KEY_INDEX, index);
        return this;
    }

    /** true: a tap on the picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(GPreviewActivity.KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        // Ignored; this stub always shows "n/total", while the library also offers a dot
        // indicator.
        return this;
    }

    public GPreviewBuilder setOnPicDrowLoadClickListener(PicDrowloadClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        GPreviewActivity.downloadListener = listener;
        activity.startActivity(intent);
    }
}
