/*
 * Checks smaller parts under Robolectric. These are HorizontalParamsScrollView's cells and
 * DataFeatures' onboarding pages. They also include the stream handling in
 * ViewComponentUtils.decodeSampledBitmapFromResource, detectAPIError's message mapping and
 * NetworkStatus's transport test. Each test builds its input directly, with Robolectric shadows
 * supplying content streams and network capabilities, and compares the results with resources read
 * from ctx.
 */
package com.cysarel.touchme.session

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cysarel.touchme.API.APIErrors.detectAPIError
import com.cysarel.touchme.API.NetworkStatus
import com.cysarel.touchme.R
import com.cysarel.touchme.TestApp
import com.cysarel.touchme.customUI.horizontalScrollView.HorizontalParamsScrollView
import com.cysarel.touchme.customUI.horizontalScrollView.HorizontalScrollViewModel
import com.cysarel.touchme.ui.featuresPresenter.DataFeatures
import com.cysarel.touchme.utils.ViewComponentUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SmallPartsTest {
    private val ctx get() = TestApp.context

    @Before fun setUp() = TestApp.start()

    /** records the icon tint the cell gives it */
    private class Icon : ColorDrawable(0) {
        var tint: Int? = null
        // Keeps only the list's default color, then lets ColorDrawable apply the tint as usual.
        override fun setTintList(t: ColorStateList?) { tint = t?.defaultColor; super.setTintList(t) }
    }

    @Test fun horizontalParamsScrollViewShowsItemsInOneRowAndTapRunsTheItemsAction() {
        val activity = TestApp.launch()
        val tapped = mutableListOf<String>()
        val icons = listOf(Icon(), Icon())
        val row = HorizontalParamsScrollView(activity)
        activity.addContentView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The first item passes no icon tint color and the test expects white; the second passes
        // black and takes its action as a trailing lambda.
        row.updateList(arrayListOf(
            HorizontalScrollViewModel("Mood", R.color.mainAppColor, icons[0], action = { tapped += "Mood" }),
            HorizontalScrollViewModel("Date", R.color.strongPurple, icons[1], R.color.black) { tapped += "Date" }
        ))
        // Cells are added after updateList returns, so the test waits for both children.
        TestApp.waitUntil { row.childCount == 2 }

        val cells = (0..1).map { row.getChildAt(it) as TextView }
        assertEquals(listOf("Mood", "Date"), cells.map { it.text.toString() })
        assertEquals(listOf(R.color.mainAppColor, R.color.strongPurple).map { ContextCompat.getColor(ctx, it) },
            cells.map { it.backgroundTintList?.defaultColor })
        assertEquals(listOf(R.color.white, R.color.black).map { ContextCompat.getColor(ctx, it) }, icons.map { it.tint })
        cells.forEachIndexed { i, c -> assertSame(icons[i], c.compoundDrawables[0]) }
        // Same top, and the second cell starts at or after the first one's right edge, so the
        // cells sit in one row.
        assertEquals(cells[0].top, cells[1].top)
        assertEquals(true, cells[1].left >= cells[0].right)
        // A tap on the second cell runs only that item's action.
        cells[1].performClick()
        assertEquals(listOf("Date"), tapped)
    }

    @Test fun dataFeaturesPairsTheOnboardingTitlesTextsAndImages() {
        val f = DataFeatures(ctx).getActualFeatures()!!
        assertEquals(3, DataFeatures(ctx).getSize())
        assertEquals(listOf(R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3, R.string.onboarding_content_1,
            R.string.onboarding_content_2, R.string.onboarding_content_3).map(ctx::getString), f.map { it.title } + f.map { it.description })
        assertEquals(listOf(R.drawable.onboarding_img_1, R.drawable.onboarding_img_2, R.drawable.onboarding_img_3), f.map { it.photo })
        f.forEach { assertNotNull(ContextCompat.getDrawable(ctx, it.photo)) }
    }

    @Test fun decodingFromAContentPathClosesBothStreamsItOpens() {
        val activity = TestApp.launch()
        // 64×64 PNG bytes, decoded below with a 32×32 request.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val closed = mutableListOf<Boolean>()
        val uri = Uri.parse("content://com.cysarel.touchme.photos/1")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) {
            // The supplier runs once per open; each stream gets its own index and flag, so the
            // list length counts opens.
            val i = closed.size.also { closed += false }
            object : ByteArrayInputStream(png) { override fun close() { closed[i] = true; super.close() } }
        }
        assertNotNull(ViewComponentUtils.decodeSampledBitmapFromResource(activity, uri, reqWidth = 32, reqHeight = 32))
        // Exactly two streams were opened, and both were closed.
        assertEquals(listOf(true, true), closed)
    }

    /** case-sensitive substring match, first rule wins, anything else is the generic text */
    @Test fun apiErrorsMapServerMessagesInOrder() {
        // "invalid auth token, incorrect password" maps to incorrect_password, so that rule is
        // checked before the token rule. The capitalised "Incorrect Password" matches no rule and
        // gets the generic text.
        val cases = mapOf(
            "account with this nickname already registered" to R.string.duplicate_nickname,
            "incorrect password" to R.string.incorrect_password,
            "User with this shortname does not exist" to R.string.unknown_user,
            "nickname cannot contain only digits" to R.string.only_english_letters,
            "incorrect old password" to R.string.incorrect_old_password,
            "{\"message\":\"invalid auth token\"}" to R.string.invalid_token_error,
            "invalid auth token, incorrect password" to R.string.incorrect_password,
            "Incorrect Password" to R.string.wrong_params_reg,
            "wrong params" to R.string.wrong_params_reg
        )
        // The message is used as the assertion label so a failing case names itself.
        for ((message, id) in cases) assertEquals(message, ctx.getString(id), message.detectAPIError(ctx))
    }

    /** Wi-Fi, cellular and Ethernet count as online; other transports and none do not */
    @Test fun networkStatusCountsOnlyWifiCellularAndEthernet() {
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        val cases = mapOf(
            NetworkCapabilities.TRANSPORT_WIFI to true, NetworkCapabilities.TRANSPORT_CELLULAR to true,
            NetworkCapabilities.TRANSPORT_ETHERNET to true, NetworkCapabilities.TRANSPORT_VPN to false,
            NetworkCapabilities.TRANSPORT_BLUETOOTH to false, null to false
        )
        for ((transport, online) in cases) {
            // Fresh capabilities for each case; the null case adds no transport at all.
            val caps = ShadowNetworkCapabilities.newInstance()
            transport?.let { shadowOf(caps).addTransportType(it) }
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            // false and null mean no offline plug is opened, so only the returned answer is
            // checked.
            assertEquals("transport $transport", online, NetworkStatus.checkNetworkAvailable(ctx, false, null))
        }
    }
}
