/*
 * Immutable LiveEvent pairing a function name and message, both nullable, with a nullable WebView.
 */
package com.pingan.module.live.event

import com.pingan.component.event.live.LiveEvent
import com.tencent.smtt.sdk.WebView

data class LiveReplyQuestionEvent(val functionName: String?, val message: String?, val webView: WebView?) : LiveEvent()
