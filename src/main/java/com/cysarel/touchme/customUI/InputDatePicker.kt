/*
 * Wraps a text field that opens a Material date picker on focus or click, and keeps the chosen day
 * both as epoch milliseconds and as a string. The host must call setupFragmentManager first,
 * because the dialog is only shown through that manager; it may also pass a default date that
 * fills the field and counts as a pick. The picker's positive button stores the selection and
 * writes formatted text into the field, and dismissal clears the focus and the open flag.
 * isDateCurrent later checks the stored milliseconds against a lower bound and an optional upper
 * bound, and shows any failure as the layout's error.
 */
package com.cysarel.touchme.customUI

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.cysarel.touchme.R
import com.cysarel.touchme.databinding.CvInputDatePickerBinding
import com.cysarel.touchme.utils.DateUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class InputDatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private var _binding: CvInputDatePickerBinding? = null
    /**
     * _binding is set in init and never cleared here, so after construction this accessor does not
     * throw.
     */
    private val binding get() = _binding!!

    private var fragmentManagerPicker: FragmentManager? = null
    private var defaultDate: String? = null
    /**
     * Formatted in the device's default time zone, unlike utcFormat; it is the default lower bound
     * of isDateCurrent.
     */
    private val todayDate
        get() = SimpleDateFormat("yyyy-MM-dd").format(Date())
    /** Reads the bounds as UTC midnights, the form of the picked date. */
    private val utcFormat
        get() = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }

    var pickedDateString: String = "2021-00-00"

    val inputValue: TextInputEditText get() = binding.fieldInputDatePicker

    /**
     * Zero means nothing has been picked or defaulted, and isDateCurrent reports that as an empty
     * field.
     */
    private var pickedDate: Long = 0L
    /**
     * Stops a second dialog from opening when focus and click both arrive for one tap.
     */
    private var isOpenPicker = false


    init {
        inflate(context, R.layout.cv_input_date_picker, this)
        _binding = CvInputDatePickerBinding.bind(this)

        orientation = VERTICAL
        // Losing focus passes false, so only gaining focus opens the picker; a click always passes
        // true.
        binding.fieldInputDatePicker.setOnFocusChangeListener { _, b -> openDatePicker(b) }
        binding.fieldInputDatePicker.setOnClickListener { openDatePicker() }
    }

    private fun openDatePicker(openByFocus: Boolean = true) {
        if (!isOpenPicker && openByFocus) {
            val currentDate = DateUtils.stringDateToUnix(defaultDate)
            val constraints = CalendarConstraints
                .Builder()
                .setOpenAt(currentDate)
                .setValidator(DateValidatorPointBackward.now())
                .build()
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(resources.getString(R.string.starting_date))
                .setCalendarConstraints(constraints)
                .build()
            binding.filledInputDatePicker.hint = resources.getString(R.string.date_pattern_format)
            // Without a manager, or after its state is saved, the dialog is not shown and the flag
            // stays clear, so the next focus or click tries again.
            if (fragmentManagerPicker?.isStateSaved == false) {
                datePicker.show(fragmentManagerPicker!!, "DateOfEnd")
                isOpenPicker = true
            }
            // The picker gives the chosen day as UTC-midnight milliseconds, and that value is what
            // isDateCurrent compares against its bounds.
            datePicker.addOnPositiveButtonClickListener {
                pickedDate = it
                pickedDateString = DateUtils.longDateToString(it)
                binding.fieldInputDatePicker.setText(
                    DateUtils.dateToString(
                        it
                    )
                )
            }
            datePicker.addOnNegativeButtonClickListener {
                // Here it is the clicked button, not the text field.
                it.clearFocus()
            }
            datePicker.addOnDismissListener {
                binding.fieldInputDatePicker.clearFocus()
                // The dismiss listener runs on every way the dialog closes, so the flag is cleared
                // whether the user confirmed, cancelled or tapped outside.
                isOpenPicker = false
            }
        }
    }

    fun setupFragmentManager(manager: FragmentManager, defaultDate: String? = null) {
        fragmentManagerPicker = manager
        // With a null default, the earlier pick and text are left unchanged.
        defaultDate?.let {
            this.defaultDate = defaultDate
            // The shown default counts as picked until the user picks another date.
            pickedDate = DateUtils.stringDateToUnix(defaultDate)
            pickedDateString = defaultDate
            binding.fieldInputDatePicker.setText(DateUtils.dateToString(defaultDate))
        }
    }

    /**
     * Valid when selectedDate (midnight) <= picked date <= dateEnd (midnight), all in UTC as the
     * picker gives its dates; on failure the error is set and the field text becomes the violated
     * bound.
     */
    fun isDateCurrent(
        selectedDate: String = todayDate,
        dateEnd: String? = null,
    ): Boolean {
        if (pickedDate == 0L) {
            binding.filledInputDatePicker.error = resources.getString(R.string.field_empty)
            return false
        }
        // A string not in yyyy-MM-dd form throws ParseException here. If the pick is one day
        // before selectedDate, it is 86,400,000 ms smaller and fails; a pick on the same day is
        // equal and passes.
        val currentDate = utcFormat.parse(selectedDate)!!
        return if (pickedDate < currentDate.time) {
            binding.filledInputDatePicker.error =
                resources.getString(R.string.date_early_error) + " " + resources.getString(R.string.or) + " " + selectedDate
            // Only the text changes; pickedDate and pickedDateString keep the rejected value.
            binding.fieldInputDatePicker.setText(selectedDate)
            false
        } else {
            dateEnd?.let {
                val currentEndDate = utcFormat.parse(dateEnd)!!
                // The end bound is also a UTC midnight, so a pick on the end day itself is equal
                // and is accepted.
                if (pickedDate > currentEndDate.time) {
                    binding.filledInputDatePicker.error =
                        resources.getString(R.string.date_late_error)
                    binding.fieldInputDatePicker.setText(dateEnd)
                    return false
                }
            }
            // An empty error text clears any earlier message under the field.
            binding.filledInputDatePicker.error = ""
            true
        }
    }
}
