/*
 * MIME type strings for sharing; SOURCE retention means the annotation is dropped at compile time.
 */
package com.bellavex.tcbd_app.utils.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {

    String TEXT  = "text/plain";//分享文字
    String IMAGE = "image/*";//分享图片
    String VIDEO = "video/*";//分享视频
    String AUDIO = "audio/*";//分享音频
    String File = "*/*";//分享文件

}
