/*
 * Callback that is handed one AMapLocation.
 */
package com.bellavex.tcbd_app.api;

import com.amap.api.location.AMapLocation;

/*
 * 定位回调接口
 */
public interface ILocation {
    void getLocation(AMapLocation location);
}
