package com.pingan.hrx.contact.data.bean;

import com.pingan.hrx.commons.db.entity.EmplEntity;

import java.util.ArrayList;
import java.util.List;

/** The result of an address-book search: the colleagues and the departments whose names match. */
public class EmployeeDepartmentList {
    private List<EmplEntity> employeeList;
    private List<EmplEntity> departmentList;

    public List<EmplEntity> getEmployeeList() {
        return employeeList == null ? new ArrayList<EmplEntity>() : employeeList;
    }

    public List<EmplEntity> getDepartmentList() {
        return departmentList == null ? new ArrayList<EmplEntity>() : departmentList;
    }
}
