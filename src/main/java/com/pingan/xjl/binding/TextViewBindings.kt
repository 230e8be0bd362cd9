/*
 * Turns bound values into TextView text and styling: letter and line spacing from pixel sizes,
 * emoji tags replaced by drawable spans, keyword highlighting, array lookup, capped like and
 * comment counts, and absolute, ranged or relative timestamps. Each adapter runs on its own when
 * its attributes change. Format attributes fall back to string resources when they are absent. The
 * emoji regex is compiled once and shared by every call, and the millisecond constants below set
 * the buckets used by setPastTime.
 */
package com.pingan.xjl.binding

import android.content.res.TypedArray
import android.databinding.BindingAdapter
import android.support.annotation.ColorInt
import android.support.annotation.Dimension
import android.support.annotation.DrawableRes
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import com.pingan.xjl.framework.R
import com.pingan.xjl.text.EmoticonsSpan
import com.pingan.xjl.time.TimeFormatter
import com.pingan.xjl.util.KeyWordUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Compiled lazily on first use, so the cost of emojiPattern() is paid once per process and the
 * same pattern serves every setEmojiText call.
 */
private val EMOJI_PATTERN: Pattern by lazy { emojiPattern() }
/**
 * Durations in milliseconds, compared in setPastTime against the gap between present and past
 * time.
 */
private const val DAY = 24 * 60 * 60 * 1000
private const val HOUR = 60 * 60 * 1000
private const val MINUTE = 60 * 1000
private const val SECOND = 1000
private const val TAG = "TextViewBindings"

@BindingAdapter("letterSpacing")
fun TextView.setLetterSpacingByDimension(@Dimension letterSpacing: Float) {
    // setLetterSpacing takes ems, so the pixel value is divided by the text size; for example, 2px
    // on 20px text gives 0.1em.
    setLetterSpacing(letterSpacing / textSize)
}

@BindingAdapter("lineHeight")
fun TextView.setLineHeight(@Dimension lineHeight: Float) {
    // A zero or negative height leaves line spacing and padding untouched.
    if (lineHeight > 0) {
        // The extra spacing is the requested height minus the text size scaled by 1.32; for
        // example, lineHeight 40 with textSize 20 gives 40 - 26.4 = 13.6px added per line.
        val spacingAdd = lineHeight - textSize * 1.32f
        setLineSpacing(spacingAdd, 1f)
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        // Half the extra spacing, truncated toward zero, is added to the current top and bottom
        // padding (6px each for 13.6). A negative spacingAdd shrinks the padding.
        val addPaddingTopBottom = (spacingAdd / 2).toInt()
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom
        setPadding(paddingLeft, paddingTop + addPaddingTopBottom,
                paddingRight, paddingBottom + addPaddingTopBottom)
    }
}

/**
 * 原生 Emoji 转图片解析
 */
@BindingAdapter("emojiText", "emojiTags", "emojiIcons")
fun TextView.setEmojiText(emojiText: String, emojiTags: Array<String>,
                          emojiIcons: TypedArray) {
    // Returns early when the current text compares equal to emojiText, so an unchanged binding
    // does not rebuild its spans.
    if (text == emojiText) {
        return
    }
    // Tags and icons are paired by index, so their counts must match; a mismatch throws before the
    // text is touched.
    if (emojiTags.size != emojiIcons.length()) {
        throw IllegalArgumentException("emojiTags.size(${emojiTags.size})" +
                " !=  emojiIcons.size(${emojiIcons.length()})")
    }
    val spannableString = SpannableString(emojiText)
    val matcher = EMOJI_PATTERN.matcher(emojiText)
    // Each regex match is looked up in emojiTags. A match with no tag, or with no drawable at that
    // index, stays as plain characters. A matched range gets an EmoticonsSpan that is exclusive at
    // both ends, so text inserted beside it is not covered.
    while (matcher.find()) {
        val index = emojiTags.indexOf(matcher.group())
        if (index < 0) {
            continue
        }
        emojiIcons.getDrawable(index)?.let {
            val endLetter = EmoticonsSpan(it)
            spannableString.setSpan(endLetter, matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } ?: continue
    }
    text = spannableString
}

/**
 * 高亮关键字添加颜色值
 */
@BindingAdapter(value = ["highlight_text", "highlight_keyword", "highlight_color"], requireAll = false)
fun TextView.setHighlightText(text: String?, keyword: String?, @ColorInt color: Int?) {
    // If any of the three values is missing, the text (possibly null) is shown without
    // highlighting.
    if (text == null || keyword == null || color == null) {
        setText(text)
        return
    }
    setText(KeyWordUtil.matcherSearchTitle(color, text, keyword))
}

/**
 * 根据 textArray[textIndex] 更新文本
 */
@BindingAdapter("textIndex", "textArray")
fun TextView.setTextInArray(textIndex: Int, textArray: Array<String>) {
    val textCount = textArray.size
    // An index that is negative or at least the array size shows an empty string instead of
    // throwing; for example, index 3 in a 3-item array gives "".
    text = if (textIndex < 0 || textCount <= textIndex) "" else textArray[textIndex]
}

/**
 * 显示点赞数
 * 接赞数为0，显示上下文本内容或默认文本[R.string.default_likes_count_zero]
 * 接赞数大于99，显示上下文本内容或默认文本[R.string.default_likes_count_too_many]
 */
@BindingAdapter(value = ["likesCount", "likesCountZero", "likesCountTooMany"], requireAll = false)
fun TextView.setLikesCount(likesCount: Int, likesCountZero: String? = null,
                           likesCountTooMany: String? = null) {
    // A count of zero or below uses the zero text, a count above 99 uses the overflow text, and 1
    // to 99 show the number. A bound string takes precedence over the resource default.
    text = when {
        likesCount <= 0 -> likesCountZero ?: context.getString(R.string.default_likes_count_zero)
        likesCount > 99 -> likesCountTooMany ?: context.getString(R.string.default_likes_count_too_many)
        else -> likesCount.toString()
    }
}

/**
 * 显示评论数
 * 评论数为0，显示上下文本内容或默认文本[R.string.default_comments_count_zero]
 * 评论数大于99，显示上下文本内容或默认文本[R.string.default_comments_count_too_many]
 */
@BindingAdapter(value = ["commentsCount", "commentsCountZero",
    "commentsCountTooMany"], requireAll = false)
fun TextView.setCommentsCount(commentsCount: Int, commentsCountZero: String? = null,
                              commentsCountTooMany: String? = null) {
    // Same buckets as setLikesCount: 0 shows the zero text, 100 the overflow text, and 42 shows
    // "42".
    text = when {
        commentsCount <= 0 -> commentsCountZero ?: context.getString(R.string.default_comments_count_zero)
        commentsCount > 99 -> commentsCountTooMany ?: context.getString(R.string.default_comments_count_too_many)
        else -> commentsCount.toString()
    }
}

/**
 * 显示时间
 *
 * @see setTime
 */
@BindingAdapter(value = ["time", "timeFormat"], requireAll = false)
fun TextView.setTime(time: Long, timeFormat: String? = null) {
    // Builds a new SimpleDateFormat on every call, using the default locale; time is epoch
    // milliseconds.
    text = SimpleDateFormat(timeFormat ?: resources.getString(R.string.xjl_default_time_format),
            Locale.getDefault()).format(time)
}

/**
 * 显示时间
 * 使用[TimeFormatter]格式化时间，提高格式化的灵活性
 */
@BindingAdapter("time", "timeFormatter")
fun TextView.setTime(time: Long, timeFormatter: TimeFormatter) {
    // All formatting is handed to the given formatter, so its rules alone decide the output.
    text = timeFormatter.format(time)
}

/**
 * 显示开始时间和结束时间
 * 格式化规则见[R.string.xjl_default_time_format]和[R.string.default_time_area_format]
 */
@BindingAdapter(value = ["startTime", "endTime", "timeFormat", "timeAreaFormat"],
        requireAll = false)
fun TextView.setTimeArea(startTime: Long, endTime: Long, timeFormat: String? = null,
                         timeAreaFormat: String? = null) {
    // One date pattern formats both ends. The two strings then fill the area format's first and
    // second placeholders, in that order.
    val format = SimpleDateFormat(timeFormat ?: resources.getString(R.string.xjl_default_time_format),
            Locale.getDefault())
    text = String.format(timeAreaFormat ?: resources.getString(R.string.default_time_area_format),
            format.format(startTime),
            format.format(endTime))
}

@Deprecated("将格式化时间的任务委托给时间格式化器进行更灵活的格式化")
@BindingAdapter(value = ["pastTime", "presentTime",
    "momentAgoTimeFormat",
    "minutesAgoTimeFormat",
    "hoursAgoTimeFormat",
    "presentYearTimeFormat",
    "pastYearTimeFormat"], requireAll = false)
/**
 * Buckets the elapsed time. Up to one minute gives the moment-ago text, up to an hour passes whole
 * minutes to its format, and up to a day passes whole hours. Anything older uses the present-year
 * or past-year date pattern. A missing present time means the current clock.
 */
fun TextView.setPastTime(pastTime: Long, presentTime: Long? = null,
                         momentAgoTimeFormat: String? = null,
                         minutesAgoTimeFormat: String? = null,
                         hoursAgoTimeFormat: String? = null,
                         presentYearTimeFormat: String? = null,
                         pastYearTimeFormat: String? = null) {
    val xPresentTime = presentTime ?: System.currentTimeMillis()
    val xMomentAgoTimeFormat = momentAgoTimeFormat ?: context.getString(R.string.default_past_time_format_moment_ago)
    val xMinutesAgoTimeFormat = minutesAgoTimeFormat ?: context.getString(R.string.default_past_time_format_minutes_ago)
    val xHoursAgoTimeFormat = hoursAgoTimeFormat ?: context.getString(R.string.default_past_time_format_hours_ago)
    val xPresentYearTimeFormat = presentYearTimeFormat ?: context.getString(R.string.default_past_time_format_present_year)
    val xPastYearTimeFormat = pastYearTimeFormat ?: context.getString(R.string.default_past_time_format_past_year)
    // A pastTime later than the present time gives a negative gap, which lands in the moment-ago
    // bucket.
    val pastTimeMillSeconds = xPresentTime - pastTime
    text = when {
        pastTimeMillSeconds <= MINUTE -> {
            xMomentAgoTimeFormat
        }
        // Integer division truncates, so 150000ms passes 2 to the minutes format; exactly 60000ms
        // is still moment-ago.
        pastTimeMillSeconds <= HOUR -> String.format(xMinutesAgoTimeFormat, pastTimeMillSeconds / MINUTE)
        pastTimeMillSeconds <= DAY -> String.format(xHoursAgoTimeFormat, pastTimeMillSeconds / HOUR)
        else -> {
            val pastCalendar = Calendar.getInstance()
            pastCalendar.timeInMillis = pastTime
            val presentCalendar = Calendar.getInstance()
            presentCalendar.timeInMillis = xPresentTime
            // Years are compared in the default time zone. A time from late last year therefore
            // uses the past-year pattern even if it is only days old.
            if (pastCalendar.get(Calendar.YEAR) ==
                    presentCalendar.get(Calendar.YEAR)) {
                val pastTimeCalendar = SimpleDateFormat(
                        xPresentYearTimeFormat, Locale.getDefault())
                pastTimeCalendar.format(pastTime)
            } else {
                val pastTimeCalendar = SimpleDateFormat(
                        xPastYearTimeFormat, Locale.getDefault())
                pastTimeCalendar.format(pastTime)
            }
        }
    }
}

fun TextView.setFutureTime(futureTime: Long, presentTime: Long?) {
}

@BindingAdapter(value = ["drawableStart", "drawableTop", "drawableEnd", "drawableBottom"], requireAll = false)
fun TextView.setAroundIcon(@DrawableRes drawableStartRes: Int, @DrawableRes drawableTopRes: Int,
                           @DrawableRes drawableEndRes: Int, @DrawableRes drawableBottomRes: Int) {
    // A resource id of 0 leaves that side without a drawable. Start and end follow the layout
    // direction, and each drawable uses its intrinsic size.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStartRes, drawableTopRes,
            drawableEndRes, drawableBottomRes)
}
