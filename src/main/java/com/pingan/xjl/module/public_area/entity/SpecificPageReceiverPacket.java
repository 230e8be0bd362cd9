package com.pingan.xjl.module.public_area.entity;

public class SpecificPageReceiverPacket {
}
