// Small stand-in for WeBank's wehttp (com.webank.mbank.wehttp): only the members this app calls.
package com.webank.mbank.wehttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Client settings of a WeOkHttp: timeouts in seconds.
 */
public class WeConfig {
    private long connectTimeout = 10;
    private long readTimeout = 10;
    private long writeTimeout = 10;

    public WeConfig timeout(long connectTimeout, long readTimeout, long writeTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        return this;
    }

    /**
     * The level is ignored here; wehttp itself logs requests at this level.
     */
    public WeConfig log(WeLog.Level level) {
        return this;
    }

    OkHttpClient client() {
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .build();
    }
}
