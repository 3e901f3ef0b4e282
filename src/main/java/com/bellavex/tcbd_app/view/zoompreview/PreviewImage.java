/*
 * Parcelable entry for the zoom preview library holding one picture's url and its thumbnail's
 * on-screen Rect. writeToParcel and the Parcel constructor carry both fields, and CREATOR rebuilds
 * the entries.
 */
package com.bellavex.tcbd_app.view.zoompreview;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the zoom preview: its url and the screen bounds of the thumbnail it opens from.
 */
public class PreviewImage implements IThumbViewInfo {

    String url;
    Rect bounds;

    public PreviewImage(String url, Rect bounds) {
        this.url = url;
        this.bounds = bounds;
    }

    protected PreviewImage(Parcel in) {
        url = in.readString();
        // Reads in the same order writeToParcel writes, url first and then bounds; changing one
        // order without the other breaks the restore.
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    /**
     * Android needs this public static CREATOR to rebuild PreviewImage objects from a Parcel.
     */
    public static final Creator<PreviewImage> CREATOR = new Creator<PreviewImage>() {
        @Override
        public PreviewImage createFromParcel(Parcel in) {
            return new PreviewImage(in);
        }

        @Override
        public PreviewImage[] newArray(int size) {
            return new PreviewImage[size];
        }
    };
}
