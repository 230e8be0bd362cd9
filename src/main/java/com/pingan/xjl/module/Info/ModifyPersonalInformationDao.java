package com.pingan.xjl.module.Info;

public class ModifyPersonalInformationDao {
}
