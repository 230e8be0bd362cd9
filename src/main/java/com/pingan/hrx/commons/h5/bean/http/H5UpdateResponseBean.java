/*
 * Reply of the module upgrade check: the modules that need a full package and those that get an
 * incremental one, each keyed by module name.
 */
package com.pingan.hrx.commons.h5.bean.http;

import com.pingan.hrx.commons.h5.bean.UpdateVersionInfo;

import java.util.Map;

public class H5UpdateResponseBean {
    private Map<String, UpdateVersionInfo> fullUpgradeInfo;
    private Map<String, UpdateVersionInfo> increaseUpgradeInfo;

    public Map<String, UpdateVersionInfo> getFullUpgradeInfo() {
        return fullUpgradeInfo;
    }

    public Map<String, UpdateVersionInfo> getIncreaseUpgradeInfo() {
        return increaseUpgradeInfo;
    }
}
