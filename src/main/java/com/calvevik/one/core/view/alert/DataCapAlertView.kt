package com.calvevik.one.core.view.alert

import android.content.Context
import android.util.AttributeSet

/**
 * Asks for a monthly data cap before a test on mobile data.
 */
class DataCapAlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AlertView(context, attrs)
