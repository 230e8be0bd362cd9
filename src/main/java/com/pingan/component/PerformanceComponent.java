/*
 * Component contract registered in Components; its calls go through IComponent.handleEvent.
 */
package com.pingan.component;

public interface PerformanceComponent extends IComponent {
}
