/*
 * Checks DateUtils on fixed cases: ordering by the next yearly date from today, durations in
 * words, and conversions between server date strings, epoch milliseconds and display text.
 */
package com.cysarel.touchme.dates

import com.cysarel.touchme.TestApp
import com.cysarel.touchme.model.UserDateModel
import com.cysarel.touchme.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    @Test fun ordersByTheNextYearlyDateFromToday() {
        val today = LocalDate.now()
        // Every year is set to 2020, so only month and day decide the order. Yesterday's date
        // comes last because its next occurrence is almost a year away.
        val dates = listOf(today.minusDays(1) to "passed", today to "today", today.plusDays(10) to "soon")
            .map { UserDateModel(0, it.first.withYear(2020).toString(), it.second, null) }
        assertEquals(listOf("today", "soon", "passed"), DateUtils.sortBySequenceDate(ArrayList(dates)).map { it.title })
    }

    @Test fun tellsDurationsInWords() {
        val ctx = TestApp.context
        val today = LocalDate.now()
        assertEquals("4 years 3 days ago", DateUtils.getTogether(today.minusYears(4).minusDays(3).toString(), ctx, "ago"))
        assertEquals("1 day", DateUtils.getTogether(today.plusDays(1).toString(), ctx))
        // the anniversary text: the day before counts up to tomorrow
        assertEquals("2 days", DateUtils.getTogether(DateUtils.tomorrowDate(today.minusDays(1).toString()), ctx))
    }

    @Test fun convertsBetweenServerPickerAndDisplayForms() {
        assertEquals(86_400_000L, DateUtils.stringDateToUnix("1970-01-02"))
        assertTrue(abs(DateUtils.stringDateToUnix(null) - System.currentTimeMillis()) < 60_000)
        // 23 hours past midnight of 1970-01-02 still formats as that day.
        assertEquals("1970-01-02", DateUtils.longDateToString(86_400_000L + 23 * 3_600_000L))
        assertEquals("January 2, 1970", DateUtils.dateToString(86_400_000L))
        assertEquals("May 17, 2020" to "", DateUtils.dateToString("2020-05-17") to DateUtils.dateToString(null as String?))
        // Stepping back from March 1 crosses the leap day.
        assertEquals("2020-02-29", DateUtils.tomorrowDate("2020-03-01"))
    }
}
