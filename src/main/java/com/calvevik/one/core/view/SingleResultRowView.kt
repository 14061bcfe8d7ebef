/*
 * Shows one test result as a row with an icon, a label and a styled value. The icon and label are
 * read once from XML attributes in init. bindValue then sets the value text: it finds the first
 * known unit string in it, draws that unit smaller and coloured, and bolds the number before it.
 * toggleProgressBar swaps the icon for a spinner while a test runs.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewSingleResultRowBinding

class SingleResultRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSingleResultRowBinding.inflate(LayoutInflater.from(context), this, true)

    private var label: String? = null

    private var iconResId: Int? = null

    init {
        // obtainStyledAttributes returns a TypedArray that must be recycled, hence the finally
        // block; the theme lookup is null-safe, so every read below is null-safe too.
        val attributes = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.SingleResultRowView,
            0, 0
        )

        try {
            // -1 marks an icon attribute that was not set; it is filtered out below, so no image
            // is set in that case.
            iconResId = attributes?.getResourceId(
                R.styleable.SingleResultRowView_singleTestRowIcon,
                -1)

            label = attributes?.getString(R.styleable.SingleResultRowView_singleTestRowLabel)

        } finally {
            attributes?.recycle()
        }

        iconResId?.takeIf { it != -1 }?.let {
            binding.ivTestIcon.setImageResource(it)
        }

        // A missing label attribute leaves the name text null, which shows as empty.
        binding.tvTestName.text = label
    }

    fun bindValue(value: String) {
        val spannable: Spannable = SpannableString(value)

        val color: ForegroundColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(context, R.color.text_title)
        )

        val size: RelativeSizeSpan = RelativeSizeSpan(0.75f)

        val bold: StyleSpan = StyleSpan(Typeface.BOLD)

        // Units are tried in this order and only the first one found is styled, so when one unit
        // string contains another, the earlier branch wins.
        if (value.contains(context.getString(R.string.mbps_unit))) {

            val start = value.indexOf(context.getString(R.string.mbps_unit))
            val end = start + context.getString(R.string.mbps_unit).length

            spannable.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(size, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Bold ends at start - 1, exclusive, which leaves out the character just before the
            // unit: for "12.5 U" with the unit at index 5, bold covers indices 0 to 3 ("12.5") and
            // the space at index 4 stays plain.
            spannable.setSpan(bold, 0, start - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        } else if (value.contains(context.getString(R.string.millisec_unit))) {
            val start = value.indexOf(context.getString(R.string.millisec_unit))
            val end = start + context.getString(R.string.millisec_unit).length

            spannable.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(size, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(bold, 0, start - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        } else if (value.contains(context.getString(R.string.sec_unit))) {
            val start = value.indexOf(context.getString(R.string.sec_unit))
            val end = start + context.getString(R.string.sec_unit).length

            spannable.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(size, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(bold, 0, start - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        } else if (value.contains(context.getString(R.string.percent_unit))) {
            val start = value.indexOf(context.getString(R.string.percent_unit))
            val end = start + context.getString(R.string.percent_unit).length

            spannable.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(size, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(bold, 0, start - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // With no recognised unit, the whole value is bold and gets no colour or size change.
            spannable.setSpan(bold, 0, value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.tvTestResultValue.text = spannable
    }

    fun toggleProgressBar(enable: Boolean) {
        // INVISIBLE rather than GONE keeps the space of both views, so the spinner and icon take
        // turns in the same layout slot.
        binding.testProgressbar.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        binding.ivTestIcon.visibility = if (enable) View.INVISIBLE else View.VISIBLE
    }
}
