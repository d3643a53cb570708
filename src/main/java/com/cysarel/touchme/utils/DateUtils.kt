package com.cysarel.touchme.utils

import android.content.Context
import com.cysarel.touchme.components.WordsEnding
import com.cysarel.touchme.model.UserDateModel
import java.time.Instant
import java.time.LocalDate
import java.time.MonthDay
import java.time.Period
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.math.abs

object DateUtils {
    private val serverFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private fun String.toLocalDate(): LocalDate = LocalDate.parse(this, serverFormat)

    /**
     * Orders the dates by when their next yearly date comes, counted from today: the ones still
     * ahead this year first, then those that come again next year.
     */
    fun sortBySequenceDate(dates: ArrayList<UserDateModel>): ArrayList<UserDateModel> {
        val today = LocalDate.now()
        return ArrayList(dates.sortedBy {
            val thisYear = MonthDay.from(it.date.toLocalDate()).atYear(today.year)
            if (thisYear.isBefore(today)) thisYear.plusYears(1) else thisYear
        })
    }

    /**
     * "yyyy-MM-dd" to UTC milliseconds, as MaterialDatePicker takes them; null gives now.
     */
    fun stringDateToUnix(date: String?): Long =
        date?.toLocalDate()?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli() ?: System.currentTimeMillis()

    /**
     * UTC milliseconds, as MaterialDatePicker gives them, to "yyyy-MM-dd".
     */
    fun longDateToString(date: Long): String = Instant.ofEpochMilli(date).atZone(ZoneOffset.UTC).toLocalDate().format(serverFormat)

    fun dateToString(date: Long): String = dateToString(longDateToString(date))

    /**
     * Display form of a "yyyy-MM-dd" date in the device locale; null gives an empty text.
     */
    fun dateToString(date: String?): String =
        date?.toLocalDate()?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)) ?: ""

    /**
     * Years, months and days between the date and today in words, e.g. "2 years 1 month 3 days",
     * then the suffix.
     */
    fun getTogether(date: String, context: Context, suffix: String? = null): String {
        val period = Period.between(date.toLocalDate(), LocalDate.now())
        val parts = listOf(
            WordsEnding.WordsType.YEAR to abs(period.years),
            WordsEnding.WordsType.MONTH to abs(period.months),
            WordsEnding.WordsType.DAY to abs(period.days),
        ).filter { it.second > 0 }.ifEmpty { listOf(WordsEnding.WordsType.DAY to 0) }
        val together = parts.joinToString(" ") { WordsEnding(context, it.first, it.second).getWordEnding() }
        return if (suffix != null) "$together $suffix" else together
    }

    /**
     * The date one day earlier, so that getTogether on it counts up to tomorrow: the duration
     * that is celebrated tomorrow.
     */
    fun tomorrowDate(date: String): String = date.toLocalDate().minusDays(1).format(serverFormat)
}
