package com.bridatro.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ScrollingTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    // The marquee only runs while the view is selected and focusable
    init {
        isSelected = true
        isFocusable = true
        isFocusableInTouchMode = true
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // Lets the single line extend past the view width so there is text to scroll.
        setHorizontallyScrolling(true)
    }
}
