// Stand-in for the Bugly upgrade SDK (not served here): hot-patch install does nothing.
package com.tencent.bugly.beta;

public class Beta {
    public static void installTinker() {
    }
}
