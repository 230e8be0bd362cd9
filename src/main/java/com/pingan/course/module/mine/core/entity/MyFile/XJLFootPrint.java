package com.pingan.course.module.mine.core.entity.MyFile;

/** One row of the footprint list as the server sends it: a Footprint. */
public class XJLFootPrint extends Footprint {
}
