/*
 * SubjectConfig.
 */
package com.pingan.module.live.live.core.model;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class SubjectConfig {
}
