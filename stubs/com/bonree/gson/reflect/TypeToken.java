/*
 * Stand-in for the TypeToken of the Bonree SDK's bundled Gson (not served): the app uses it the
 * way Gson's own TypeToken is used (an anonymous subclass captures a generic type), so it is that
 * class under this name.
 */
package com.bonree.gson.reflect;

public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {
    protected TypeToken() {
        super();
    }
}
