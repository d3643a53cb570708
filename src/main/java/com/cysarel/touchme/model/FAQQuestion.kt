/*
 * Holds one FAQ entry, pairing a question with its answer under a numeric id.
 */
package com.cysarel.touchme.model

data class FAQQuestion(
    val id: Int,
    val question: String,
    val answer: String,
)
