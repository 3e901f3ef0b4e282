// Small stand-in for the WeBank face verification SDK (com.webank.facelight): only the members this app calls.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

/**
 * No face service is reached and no face is checked. Login succeeds when the Bundle carries
 * InputData (key "inputData") with a faceId, and fails in domain "WBFaceErrorDomainParams"
 * otherwise; a started verification then finishes successfully. Results arrive on the main
 * thread.
 */
public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, final WbCloudFaceVeirfyLoginListner listener) {
        final InputData inputData = (InputData) data.getSerializable("inputData");
        main.post(new Runnable() {
            @Override
            public void run() {
                if (inputData != null && !TextUtils.isEmpty(inputData.faceId)) {
                    listener.onLoginSuccess();
                } else {
                    listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "传入参数有误", "faceId is empty"));
                }
            }
        });
    }

    public void startWbFaceVeirifySdk(Context context, final WbCloudFaceVeirfyResultListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(new WbFaceVerifyResult(true, null));
            }
        });
    }

    /**
     * What the app hands the SDK for one verification.
     */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String ip;
        public final String gps;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String license;

        public InputData(String faceId, String orderNo, String ip, String gps, String appId, String version,
                         String nonce, String userId, String sign, FaceVerifyStatus.Mode mode, String license) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.ip = ip;
            this.gps = gps;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.license = license;
        }
    }
}
