package com.pingan.hrx.hrhome.bean;

import java.util.List;

/** The employees' exclusive offers card. */
public class EmployeeExclusiveBean extends CardBaseBean {
    private List<EmployeeInnerBean> employees;

    public List<EmployeeInnerBean> getEmployees() {
        return employees;
    }

    public static class EmployeeInnerBean {
        private String name;
        private String imgUrl;
        private String forwardUrl;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }
    }
}
