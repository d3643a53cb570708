/*
 * Formats a count with a localized word for years, months or days. The language is read once from
 * the context when the object is built. getWordEnding then picks a per-language word table and
 * passes it to a two-form or three-form chooser driven by count. Languages without their own table
 * use the English words.
 */
package com.cysarel.touchme.components

import android.content.Context
import com.cysarel.touchme.components.Helpers.getLocalization
import java.util.Locale
import kotlin.math.abs

class WordsEnding(context: Context,
                  private val wordType: WordsType,
                  private val count: Int) {
    /**
     * Only the language part, e.g. ru, is kept, so regional variants share one table.
     */
    private val localization = context.getLocalization()

    fun getWordEnding(withCount: Boolean = true): String {
        // With withCount false, only the word is returned, without the number or its trailing
        // space.
        return "${if (withCount) "$count " else ""}${
            when (localization) {
                Locale.ENGLISH.toLanguageTag() -> enWordsCases()
                "ru" -> ruWordsCases()
                "uk" -> ukWordsCases()
                "pl" -> plWordsCases()
                else -> enWordsCases()
            }
        }"
    }

    private fun enWordsCases() = when (wordType) {
        WordsType.YEAR -> constructWith2Part(listOf("years", "year"))
        WordsType.MONTH -> constructWith2Part(listOf("months", "month"))
        WordsType.DAY -> constructWith2Part(listOf("days", "day"))
    }

    private fun ruWordsCases() = when (wordType) {
        WordsType.YEAR -> constructWith3Part(listOf("год", "года", "лет"))
        WordsType.MONTH -> constructWith3Part(listOf("месяц", "месяца", "месяцев"))
        WordsType.DAY -> constructWith3Part(listOf("день", "дня", "дней"))
    }

    private fun ukWordsCases() = when (wordType) {
        WordsType.YEAR -> constructWith3Part(listOf("\u0440\u0456\u043a", "роки", "років"))
        WordsType.MONTH -> constructWith3Part(listOf("місяць", "місяця", "місяців"))
        WordsType.DAY -> constructWith3Part(listOf("день", "дня", "днів"))
    }

    private fun plWordsCases() = when (wordType) {
        WordsType.YEAR -> constructWith3Part(listOf("rok", "lata", "lat"))
        WordsType.MONTH -> constructWith3Part(listOf("miesiąc", "miesiące", "miesięcy"))
        // Polish days use the two-form chooser with the plural listed first, so 2 gives dni and 1
        // gives dzień.
        WordsType.DAY -> constructWith2Part(listOf("dni", "dzień"))
    }

    // Picks a Slavic plural form from [one, few, many]
    private fun constructWith3Part(words: List<String>): String {
        // Applying abs before the modulo keeps negatives in range. For example, 112 gives absCount
        // 12 and remainderInt 2.
        val absCount = abs(count) % 100
        val remainderInt = absCount % 10

        // The 11..19 check runs first, so 12 picks words[2] even though its last digit is 2. 22
        // gives words[1], 21 gives words[0], and 0 or 25 gives words[2].
        return when {
            absCount in 11..19 -> words[2]
            remainderInt in 2..4 -> words[1]
            remainderInt == 1 -> words[0]
            else -> words[2]
        }
    }

    private fun constructWith2Part(words: List<String>): String {
        // Only counts above 1 take words[0]. A count of 1, 0 or a negative count gets words[1].
        return if (count > 1) words[0] else words[1]
    }

    enum class WordsType {
        YEAR, MONTH, DAY
    }
}
