/* Stand-in for FlexboxLayout (com.google.android.flexbox; served only as AndroidX): the FlexWrap values. */
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
    int WRAP_REVERSE = 2;
}
