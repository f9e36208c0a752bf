// Stand-in for the GrowingIO analytics SDK (not served here): the marker its bytecode plugin puts on tracked methods.
package com.growingio.android.sdk.instrumentation;

public @interface Instrumented {
}
