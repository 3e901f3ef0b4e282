// Small stand-in for XBanner (com.stx.xhb.xbanner.entity.BaseBannerInfo), which no registry serves:
// the type of the items a banner shows.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    /** The image (usually a URL) of this banner item. */
    Object getXBannerUrl();
}
