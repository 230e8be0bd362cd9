/*
 * An empty class: it declares no fields, methods or explicit constructors.
 */
package com.pingan.course.module.knowledgebase.core.entity;

public class Category {
}
