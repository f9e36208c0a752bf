// Stand-in for the AndroidSwipeLayout library (not served here): whether one or many rows may be open.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
