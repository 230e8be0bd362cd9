package com.pingan.course.module.auth;

import java.util.ArrayList;
import java.util.List;

/** Reply of the operation-auth query: the codes (see AuthCode) opened for the user's enterprise. */
public class AuthBean {
    private List<String> operationList = new ArrayList<>();

    public List<String> getOperationList() {
        return operationList;
    }

    public void setOperationList(List<String> operationList) {
        this.operationList = operationList;
    }
}
