package com.cysarel.touchme.customUI.userAvatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.R
import com.cysarel.touchme.databinding.CvUserAvatarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Round avatar: an emoji or the name's initials on a colour, or a suggested image.
 */
class UserAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    data class UserAvatarViewData(
        val type: AvatarType,
        val name: String,
        val id: Int
    )

    private val binding = CvUserAvatarBinding.inflate(LayoutInflater.from(context), this, true)
    private var imageUrl: String? = null
    private var imageJob: Job? = null
    private var imageLoaded = false

    /**
     * Avatar from the server's avatar list (CacheManager.serverAvatars); the initials when the
     * avatar is not in it.
     */
    fun setupAvatarParams(data: UserAvatarViewData) {
        val avatars = CacheManager.serverAvatars
        when (data.type) {
            AvatarType.EMOJI -> avatars?.emoji?.find { it.id == data.id }?.let {
                setupText(it.emoji, it.color)
            }
            AvatarType.MONOGRAMS -> avatars?.monogram?.find { it.id == data.id }?.let {
                setupText(initials(data.name), it.color)
            }
            AvatarType.SUGGESTIONS -> avatars?.suggestions?.find { it.id == data.id }?.let {
                binding.useravatarText.text = ""
                imageUrl = it.image
                loadImage()
            }
            AvatarType.CUSTOM -> null
        } ?: setupText(initials(data.name), null)
    }

    /**
     * A custom avatar has no image source here, so it shows the initials on the app colour.
     */
    fun setupAvatarWithCustom(data: UserAvatarViewData) {
        if (data.type == AvatarType.CUSTOM) setupText(initials(data.name), null)
        else setupAvatarParams(data)
    }

    fun setLargeText() {
        binding.useravatarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.largeTextSize))
    }

    /**
     * Draws the avatar into a bitmap once its image is in (the image is fetched again up to
     * retryOn times when it failed) and hands it to onBitmap.
     */
    fun getBitmapImage(scope: CoroutineScope, retryOn: Int, onBitmap: (Bitmap) -> Unit) {
        scope.launch {
            imageJob?.join()
            var retries = retryOn
            while (imageUrl != null && !imageLoaded && retries-- > 0) {
                loadImage()
                imageJob?.join()
            }
            val size = (AVATAR_BITMAP_DP * resources.displayMetrics.density).toInt()
            measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY))
            layout(0, 0, size, size)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            onBitmap(bitmap)
        }
    }

    private fun setupText(text: String, color: String?) {
        imageUrl = null
        binding.useravatarBackground.setImageDrawable(null)
        binding.useravatarBackground.setBackgroundColor(
            color?.let { Color.parseColor(it) } ?: ContextCompat.getColor(context, R.color.mainAppColor)
        )
        binding.useravatarText.text = text
    }

    private fun loadImage() {
        val url = imageUrl ?: return
        imageJob = CoroutineScope(Dispatchers.IO).launch {
            val bitmap = try {
                APIManager().clientUnauthorized.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                }
            } catch (exception: Exception) {
                null
            } ?: return@launch
            // An attached view is changed on the main thread; a detached one (drawn for a widget) here
            withContext(if (isAttachedToWindow) Dispatchers.Main else EmptyCoroutineContext) {
                binding.useravatarBackground.setImageBitmap(bitmap)
                imageLoaded = true
            }
        }
    }

    private fun initials(name: String): String =
        name.split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }

    private companion object {
        const val AVATAR_BITMAP_DP = 96
    }
}
