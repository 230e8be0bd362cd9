/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.pingan.common.core.base;

public interface XjlActivity {

}
