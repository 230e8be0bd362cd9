/*
 * Defines two int module codes and a source-only annotation that marks an int as holding one of
 * them.
 */
package com.pingan.base.smallVideo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SourceModule {

	public static final int MODULE_XJL = 0;
	public static final int MODULE_LIFE = 1;

	// Marks an int as one of the MODULE_* values
	@Retention(RetentionPolicy.SOURCE)
	public @interface SourceModuleType{};
}
