package com.bellavex.tcbd_app.api;

/**
 * Plain integer codes numbered 1 to 11; the names only spell out the number.
 */
public class HttpParams {
    public final static int HTTP_ONE = 1;
    public final static int HTTP_TWO = 2;
    public final static int HTTP_THREE = 3;
    public final static int HTTP_FOUR = 4;
    public final static int HTTP_FIVE = 5;
    public final static int HTTP_SIX = 6;
    public final static int HTTP_SEVEN = 7;
    public final static int HTTP_EIGHT = 8;
    public final static int HTTP_NINE = 9;
    public final static int HTTP_TEN = 10;
    public final static int HTTP_ELEVEN = 11;
}
