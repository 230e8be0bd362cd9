package com.pingan.xjl.module.discovery.core.entity;

public class DiscoveryElementTransfer {
}
