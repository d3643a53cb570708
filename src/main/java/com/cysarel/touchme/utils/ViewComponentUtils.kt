/*
 * Gathers shared view helpers: extensions that toggle visibility, attach click feedback, vibrate
 * the device and show retry snackbars after failed API calls, plus activity extensions that open
 * external pages and a two-pass bitmap decoder. The snackbar path hides the keyboard, works out a
 * message from the response model, and anchors the snackbar to the navigation view from
 * MainActivity.mainModulesBridge rather than to the calling view. Its error dialog can call
 * openSupportLink. Bitmap decoding reads only the bounds first, passes them to
 * calculateInSampleSize, then decodes again. The object keeps no state between calls.
 */
package com.cysarel.touchme.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cysarel.touchme.API.APIErrors
import com.cysarel.touchme.API.models.APIResponseModel
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlin.math.roundToInt

object ViewComponentUtils {
    /**
     * Chooses which background makeClickable installs: a theme-resolved selectable background or
     * the app's own button_click_animation drawable.
     */
    enum class ClickableAnimationType{
        FULL_FILL, WITH_BORDER
    }

    fun View.makeGone(){
        this.visibility = View.GONE
    }
    fun View.makeVisible(){
        this.visibility = View.VISIBLE
    }
    /**
     * The receiver view supplies the context, the resources and the argument passed back to
     * action; the snackbar itself is shown on the navigation view.
     */
    fun View.snackbarRetryShow(responseModel: APIResponseModel? = null, action: View.OnClickListener){
        this.hideKeyboard()
        // The generic wrong_params_reg text is the fallback at each level: no model, a null body,
        // or a body that detectAPIError cannot map.
        val errorMessage = if(responseModel != null){
            responseModel.responseBody?.let {
                with(APIErrors) { it.detectAPIError(context) } ?: this.resources.getString(R.string.wrong_params_reg)
            } ?: this.resources.getString(R.string.wrong_params_reg)
        }else{
            this.resources.getString(R.string.wrong_params_reg)
        }
        val layout = MainActivity.mainModulesBridge.getFragmentNavigationView()
        // The match is on string equality, so the branch runs when the model exists but no
        // specific error was recognised. This includes a detected message that happens to equal
        // the generic text. The user can then open a dialog showing the raw response body.
        if(responseModel != null && errorMessage == this.resources.getString(R.string.wrong_params_reg)){
            Snackbar.make(layout, errorMessage, Snackbar.LENGTH_SHORT).setAction(this.context.getString(R.string.show_full_error)){
                        MaterialAlertDialogBuilder(this.context, R.style.MaterialAlertDialog_Rounded)
                            .setTitle(this.context.getString(R.string.errors_message))
                            .setMessage(responseModel.responseBody)
                            .setNeutralButton(this.context.getString(R.string.cancel)){dialog, which ->
                                dialog.dismiss()
                            }
                            .setNegativeButton(this.context.getString(R.string.contact_us)) {dialog, which ->
                                if(this.context is Activity) (this.context as Activity).openSupportLink()
                                // The Retry button below leaves dismissal to the dialog's default
                                // behaviour. Here the dismiss call is explicit because opening the
                                // link does not close the dialog.
                                dialog.dismiss()
                            }
                            .setPositiveButton(this.context.getString(R.string.retry)) {dialog, which ->
                                action.onClick(this)
                            }.show()
                    }.show()
        }else{
            // With no model, or with a recognised error, the snackbar offers only a direct retry
            // that calls action with the snackbar's button view.
            Snackbar.make(layout, errorMessage, Snackbar.LENGTH_SHORT).setAction(this.context.getString(R.string.retry), action).show()
        }
    }

    /**
     * This overwrites any existing background, so a styled background is lost once the ripple
     * drawable is set.
     */
    fun View.makeClickable(type: ClickableAnimationType = ClickableAnimationType.FULL_FILL, onClick: View.OnClickListener){
        val drawable: Drawable? = when(type){
            ClickableAnimationType.FULL_FILL -> {
                val value = TypedValue()
                // resolveRefs is true, so value.resourceId points at the final drawable resource,
                // not at another attribute.
                this.context.theme.resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, value, true)
                ContextCompat.getDrawable(this.context, value.resourceId)
            }
            ClickableAnimationType.WITH_BORDER -> {
                // The drawable is inflated against a fresh theme with no style applied, so theme
                // attributes from the activity are not resolved.
                ResourcesCompat.getDrawable(this.resources, R.drawable.button_click_animation, this.resources.newTheme())
            }
        }
        this.background = drawable
        this.setOnClickListener(onClick)
    }

    fun View.vibrateDevice(){
            // Above R, the vibrator comes from VibratorManager. Older versions fall back to the
            // Vibrator service.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
                val vibratorManager = context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            }else{
                val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    try{
                        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                    }catch (e: Exception){
                        // Only the O to R branch catches vibration failures; the other two
                        // branches let exceptions propagate.
                        FirebaseUtils.trackingWrongParameters(e)
                    }
                }else{
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(100)
                }
            }
    }
    /**
     * Every open* helper starts an ACTION_VIEW intent. startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    fun Activity.openSupportLink(){
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://mail.google.com/mail/u/0/#inbox?compose=GTvVlcSHvbGcprCXJSbKLwdkMCwZrrqwmMHJQGcKkfZsgQfxgkbSmFhprhwbzZmJTTHKskLTWNtMW")))
    }
    fun Activity.openDonationAlertLink(){
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.donationalerts.com/r/example")))
    }
    fun Activity.openTwitter(){
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example")))
    }
    fun Activity.openVK(){
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/example")))
    }
    fun Activity.openForms(){
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.gle/example")))
    }
    private fun View.hideKeyboard(){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests no special hide behaviour. If the view has no window token, the call
        // does nothing.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Returns the smaller of the rounded height and width ratios, so the larger dimension may
     * still exceed its request. For example, a 2000x1000 image with a 500x500 request gives ratios
     * 4 and 2, so the result is 2.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Images already within both limits keep a factor of 1, meaning no downscaling.
        if (height > reqHeight || width > reqWidth) {
            val heightRatio: Int = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            val widthRatio: Int = (width.toFloat() / reqWidth.toFloat()).roundToInt()
            inSampleSize = if(widthRatio < heightRatio) widthRatio else heightRatio
        }

        return inSampleSize
    }
    /**
     * A non-null path takes priority over resId, and activity must then be non-null. If neither
     * path nor resId is given, the result is null.
     */
    fun decodeSampledBitmapFromResource(activity: Activity?, path: Uri? = null ,res: Resources? = null, resId: Int? = null, reqWidth: Int, reqHeight: Int): Bitmap? {
        return BitmapFactory.Options().run {
            // In bounds-only mode the decoder fills outWidth and outHeight without allocating
            // pixels.
            inJustDecodeBounds = true
            when {
                path != null -> activity!!.contentResolver.openInputStream(path)?.use { BitmapFactory.decodeStream(it, null, this) }
                resId != null -> BitmapFactory.decodeResource(res, resId, this)
                else -> {}
            }
            // This must run between the two passes, because it reads the out dimensions written by
            // the first decode.
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            inJustDecodeBounds = false
                when {
                    // A fresh stream is opened because the first pass already read (and closed) the
                    // previous one.
                    path != null -> activity!!.contentResolver.openInputStream(path)?.use { BitmapFactory.decodeStream(it, null, this) }
                    resId != null -> BitmapFactory.decodeResource(res, resId, this)
                    else -> {null}
                }
        }
    }
    fun getDrawableWithRadius(color: Int): Drawable {
        return GradientDrawable().apply {
            // There are eight values, an x and y radius for each of the four corners, given in
            // pixels rather than dp.
            cornerRadii = floatArrayOf(40f, 40f, 40f, 40f, 40f, 40f, 40f, 40f)
            setColor(color)
        }
    }
    /**
     * Applies the same GONE change to every view in order. An empty list does nothing.
     */
    fun makeGroupGone(viewList: List<View>){
        viewList.forEach(::makeViewGone)
    }
    fun makeGroupVisible(viewList: List<View>){
        viewList.forEach(::makeViewVisible)
    }

    private fun makeViewGone(v: View){
        v.visibility = View.GONE
    }
    private fun makeViewVisible(v: View){
        v.visibility = View.VISIBLE
    }
}
