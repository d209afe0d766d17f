/*
 * Result of an activity-log request: a success flag and a message.
 */
package com.zalmedex.app.data.kotlin

data class ActivityLogsModel(var success: Boolean,
                             var message: String)
