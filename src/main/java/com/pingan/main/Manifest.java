/*
 * Collects custom permission names as string constants in a nested permission class. Every name
 * begins with the same application package prefix, which keeps these short names distinct from
 * identically named permissions of other apps.
 */
package com.pingan.main;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "cn.cpgroup.hrx.permission.C2D_MESSAGE";

    public static final String INCOMING_CALL = "cn.cpgroup.hrx.permission.INCOMING_CALL";

    public static final String JPUSH_MESSAGE = "cn.cpgroup.hrx.permission.JPUSH_MESSAGE";

    /**
     * MESSAGE is the only name that adds a push segment after the package prefix.
     */
    public static final String MESSAGE = "cn.cpgroup.hrx.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "cn.cpgroup.hrx.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "cn.cpgroup.hrx.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "cn.cpgroup.hrx.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "cn.cpgroup.hrx.permission.PUSH_WRITE_PROVIDER";

    public static final String RECEIVE_MSG = "cn.cpgroup.hrx.permission.RECEIVE_MSG";
  }
}
