package com.pingan.hrx.commons.bean;

/** The city list of the city picker (read by the H5 pages as JSON). */
public class Citiesbean {
}
