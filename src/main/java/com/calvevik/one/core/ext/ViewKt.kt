package com.calvevik.one.core.ext

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat

/**
 * Animates the view's colour from one to the other over duration milliseconds and returns the
 * running animator: a card's background, an image's tint, a text's colour, else the background.
 */
fun View.changeColor(fromColor: Int, toColor: Int, duration: Long): Animator =
    ValueAnimator.ofArgb(fromColor, toColor).apply {
        this.duration = duration
        addUpdateListener { paint(it.animatedValue as Int) }
        start()
    }

private fun View.paint(color: Int) = when (this) {
    is CardView -> setCardBackgroundColor(color)
    is ImageView -> setColorFilter(color)
    is TextView -> setTextColor(color)
    else -> setBackgroundColor(color)
}

/**
 * Runs the action on a click unless the previous accepted click was less than debounceTime
 * milliseconds ago.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClickTime >= debounceTime) {
            lastClickTime = now
            action()
        }
    }
}

/**
 * Sets the view's margins in pixels, where its layout parameters have margins.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

/**
 * Shows the string as HTML, so its tags format the text; null shows nothing.
 */
fun TextView.htmlText(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Animates the view's height in pixels from one value to the other over duration milliseconds and
 * returns the running animator.
 */
fun View.animateHeight(from: Int, to: Int, duration: Long, listener: Animator.AnimatorListener? = null): Animator =
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        listener?.let { addListener(it) }
        start()
    }
