package com.pingan.hrx.commons.env;

/** The server environment the app is built for ("stg1", "stg2", "prd", ...); the env switch changes it. */
public class HrxBuildConfig {
    public static String ENV = "stg1";

    public static void setEnv(String env) {
        if (env != null) {
            ENV = env;
        }
    }
}
