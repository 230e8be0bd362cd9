/*
 * Body of the module upgrade check: the local version of each module asked about and the md5s of
 * the packages installed for them.
 */
package com.pingan.hrx.commons.h5.bean.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5UpdateRequestBean {
    private Map<String, Integer> moduleVersion = new HashMap<>();
    private List<String> moduleMd5 = new ArrayList<>();

    public void addModuleVersion(String moduleName, int version) {
        moduleVersion.put(moduleName, version);
    }

    public void addModuleMd5(String md5) {
        moduleMd5.add(md5);
    }
}
