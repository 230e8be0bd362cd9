/*
 * Sets the default page size of 20 items for more-column requests.
 */
package com.pingan.course.module.channelmanager

const val ITEM_COUNT_EACH_PAGER = 20
