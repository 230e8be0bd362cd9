package com.pingan.hrx.commons.util;

/**
 * The names under which a native page may be listed as guarded by the gesture password: its class
 * name, its native route and its route in the H5 link form.
 */
public class FragmentRouter {

    public static String getRouter1(String simpleName) {
        return simpleName;
    }

    public static String getRouter2(String simpleName) {
        return "/native/" + simpleName;
    }

    public static String getRouter3(String simpleName) {
        return "native/yd/" + simpleName;
    }
}
