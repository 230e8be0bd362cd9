/*
 * Holds string keys for web source types; only the file type exists.
 */
package com.pingan.hrx.chooseimage;

public class WebSourceConstants {

    // 文件
    public static final String SOURCE_TYPE_FILE = "file";

}
