package com.calvevik.one.core.view.alert

import android.content.Context
import android.util.AttributeSet

/**
 * Shows this month's mobile data usage against the cap before a test.
 */
class DataUsageAlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AlertView(context, attrs)
