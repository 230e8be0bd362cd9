/*
 * Callback interface with one method that receives a user id and name.
 */
package com.pingan.module.live.live.activity.widget

interface CallBack {
    fun okClick(useId: String, userName: String)
}
