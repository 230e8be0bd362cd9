/*
 * A home card type with no fields beyond those inherited from CardBaseBean.
 */
package com.pingan.hrx.hrhome.bean;

public class TeamSalaryV2Bean extends CardBaseBean {
}
