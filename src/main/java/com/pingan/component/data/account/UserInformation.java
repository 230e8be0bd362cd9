/*
 * One company identity offered to the user at login: the enterprise, organisation and post it
 * would bind, and the employee id under it.
 */
package com.pingan.component.data.account;

import java.io.Serializable;

public class UserInformation implements Serializable {
    private static final long serialVersionUID = 1L;

    private String empId;
    private String enterpriseId;
    private String enterpriseName;
    private String orgId;
    private String orgName;
    private String postName;

    public String getEmpId() {
        return empId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPostName() {
        return postName;
    }
}
