// Small stand-in for WeBank's wehttp (com.webank.mbank.wehttp): only the members this app calls.
package com.webank.mbank.wehttp;

import okhttp3.OkHttpClient;

/**
 * HTTP client: configure it through config(), then post(url).bodyJson(obj).execute(Type.class, cb)
 * sends obj as a JSON POST and parses the JSON reply into Type.
 */
public class WeOkHttp {
    private final WeConfig config = new WeConfig();
    private OkHttpClient client;

    public WeConfig config() {
        return config;
    }

    public WeReq post(String url) {
        return new WeReq(this, url);
    }

    /** Built on first use, from the settings made by then. */
    synchronized OkHttpClient client() {
        if (client == null) {
            client = config.client();
        }
        return client;
    }
}
