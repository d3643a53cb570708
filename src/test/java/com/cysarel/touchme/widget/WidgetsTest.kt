package com.cysarel.touchme.widget

import android.app.AlarmManager
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.*
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.*
import com.cysarel.touchme.*
import com.cysarel.touchme.API.*
import com.cysarel.touchme.API.models.*
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.model.UserInfoModel
import com.cysarel.touchme.widget.WidgetManager.WidgetType
import com.google.gson.*
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppWidgetManager
import java.time.*

/** The launcher's part Robolectric leaves out: an update by provider reaches each placed widget of it. */
@Implements(AppWidgetManager::class)
class HostAppWidgetManager : ShadowAppWidgetManager() {
    val updatedProviders = mutableListOf<String>()
    /** what the launcher keeps and inflates anew, e.g. after a restart */
    val lastViews = mutableMapOf<String, RemoteViews>()

    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
        updatedProviders += provider.className
        lastViews[provider.className] = views
        updateAppWidget(getAppWidgetIds(provider), views)
    }
}

/** The platform's part Robolectric leaves out here (it registers no manifest receivers): a new receiver gets the intent. */
private fun deliver(intent: Intent) =
    (Class.forName(intent.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(TestApp.context, intent)

/** user/login at the stand-in as FragmentAuth does: token in MainActivity, user cached */
private fun signIn(nick: String, password: String): UserInfoModel = runBlocking {
    val body = JSONObject().put("nickname", nick).put("password", password)
    val json = JsonParser.parseString(APIManager(RequestType.User).sendAuthorizedRequest(RequestDataType(APIEndpoints.LoginUser), body)!!.responseBody).asJsonObject
    MainActivity.userToken = json["token"].asString
    Gson().fromJson(json["data"], UserInfoModel::class.java).also { CacheManager(TestApp.context).saveUserCache(it) }
}

/** alice and bob's together-since duration in words */
private fun together() = Period.between(LocalDate.parse("2021-03-14"), LocalDate.now()).let { p ->
    listOf(p.years to "year", p.months to "month", p.days to "day").filter { it.first > 0 }
        .joinToString(" ") { "${it.first} ${it.second}" + if (it.first > 1) "s" else "" }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostAppWidgetManager::class])
class WidgetsTest {
    private val ctx get() = TestApp.context
    private val host get() = Shadow.extract<HostAppWidgetManager>(AppWidgetManager.getInstance(ctx))

    @Before fun setUp() = TestApp.start()

    private fun text(widget: Int, id: Int) = host.getViewFor(widget)!!.findViewById<TextView>(id).text.toString()
    private fun shown(widget: Int, id: Int) = host.getViewFor(widget)!!.findViewById<View>(id).visibility == View.VISIBLE

    private fun assertCouple(widget: Int) {
        val image = { host.getViewFor(widget)!!.findViewById<ImageView>(R.id.soulmateWidget_avatar).drawable as BitmapDrawable? }
        // the mood is set last; the enable and update broadcasts push their views at about the same time
        TestApp.waitUntil { text(widget, R.id.soulmateWidget_status_text) == "Sleepy" && image() != null }
        assertEquals("Bob Jones", text(widget, R.id.soulmateWidget_name))
        assertEquals(together(), text(widget, R.id.soulmateWidget_dates))
        val avatar = image()!!
        assertEquals((96 * ctx.resources.displayMetrics.density).toInt(), avatar.bitmap.width)
        assertTrue(shown(widget, R.id.soulmateWidget_layout) && shown(widget, R.id.soulmateWidget_status_text))
        assertFalse(shown(widget, R.id.soulmateWidget_plug))
    }

    @Test fun dateWidgetAndItsMidnightAlarmRefreshingBothWidgetsFromTheCache() {
        val alice = signIn("alice", "password1")
        MainActivity.userToken = ""
        runBlocking { CacheManager(ctx).saveUserCache(null) }
        val date = host.createWidget(AppWidget::class.java, R.layout.widget_our_date)
        assertEquals("Together-since date is not set", text(date, R.id.appwidget_text))
        val alarm = shadowOf(ctx.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.triggerAtTime)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val daily = shadowOf(alarm.operation).savedIntent
        deliver(daily)
        assertEquals(listOf(AppWidget::class.java.name), host.updatedProviders) // no couple widget placed: none updated

        val couple = host.createWidget(SoulmateWidget::class.java, R.layout.widget_my_couple)
        TestApp.waitUntil { shown(couple, R.id.soulmateWidget_plug) } // neither user/me (no token) nor a cached user
        runBlocking { CacheManager(ctx).saveUserCache(alice) }
        deliver(daily)
        assertCouple(couple)
        assertEquals("We are together ${together()}", text(date, R.id.appwidget_text))
        // the refreshed widget, inflated anew by the launcher, still opens the app
        host.lastViews[AppWidget::class.java.name]!!.apply(ctx, FrameLayout(ctx)).findViewById<View>(R.id.appwidget_text).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(ctx as Application).nextStartedActivity?.component?.className)
        assertEquals("We are together ${together()}", text(host.createWidget(AppWidget::class.java, R.layout.widget_our_date), R.id.appwidget_text))
    }

    @Test fun coupleWidgetShowsTheLoverFromUserMe() {
        signIn("alice", "password1")
        val widget = host.createWidget(SoulmateWidget::class.java, R.layout.widget_my_couple)
        assertCouple(widget)
    }

    @Test fun widgetManagerTellsWhetherPlacedAndAsksTheLauncherToPin() {
        signIn("alice", "password1")
        val activity = TestApp.launch()
        val manager = WidgetManager(activity)
        manager.openWidget(activity, WidgetType.WIDGET_SOULMATE) // this launcher can't pin
        assertFalse(manager.checkWidgetShows(WidgetType.WIDGET_SOULMATE))

        host.setRequestPinAppWidgetSupported(true)
        manager.openWidget(activity, WidgetType.WIDGET_SOULMATE)
        assertTrue(manager.checkWidgetShows(WidgetType.WIDGET_SOULMATE))
        assertFalse(manager.checkWidgetShows(WidgetType.WIDGET_DATE))
    }
}
