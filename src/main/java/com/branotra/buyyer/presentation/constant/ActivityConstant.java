/*
 * Holds the string keys for a web page URL and a JavaScript bridge.
 */
package com.branotra.buyyer.presentation.constant;

public class ActivityConstant {
    // url
    public static final String URL = "WEB_URL";
    // js 通信代码
    public static final String BRIDGE = "DSBRIDGE";
}
