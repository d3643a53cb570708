package com.cysarel.touchme.components

/**
 * Allowed lengths of the input fields. The R.integer max_* values agree with the upper bounds.
 */
object FieldsParams {
    val SHORT_NAME_LENGTH = 3..20
    val FULL_NAME_LENGTH = 2..40
    val PASSWORDS_LENGTH = 6..30
    val DATE_EVENT_TITLE = 1..40
    val DATE_EVENT_DESCRIPTION = 1..200
    val SOULMATE_LABEL_LENGTH = 1..20
}
