/*
 * A type with no fields or methods; instances carry no data.
 */
package com.pingan.course.module.mine.core.entity.MyFile;

public class TopFiveTag {
}
