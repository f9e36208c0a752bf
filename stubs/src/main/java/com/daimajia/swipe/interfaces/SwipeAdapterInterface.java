// Stand-in for the AndroidSwipeLayout library (not served here): tells the manager where a row's SwipeLayout is.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
