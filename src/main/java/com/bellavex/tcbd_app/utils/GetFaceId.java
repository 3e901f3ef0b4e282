package com.bellavex.tcbd_app.utils;

import com.webank.mbank.wehttp.WeOkHttp;
import com.webank.mbank.wehttp.WeReq;

/**
 * Asks the face verification service for a faceId: POSTs GetFaceIdParam as JSON to url and
 * parses the reply {code, msg, result: {faceId}}; code "0" is success.
 */
public class GetFaceId {

    public static void requestExec(WeOkHttp client, String url, GetFaceIdParam param,
                                   WeReq.WeCallback<GetFaceIdResponse> callback) {
        client.post(url).bodyJson(param).execute(GetFaceIdResponse.class, callback);
    }

    public static class GetFaceIdParam {
        public String orderNo;
        public String webankAppId;
        public String version;
        public String userId;
        public String sign;
        public String name;
        public String idNo;
    }

    public static class GetFaceIdResponse {
        public String code;
        public String msg;
        public Result result;
    }

    public static class Result {
        public String faceId;
    }
}
