package com.cysarel.touchme.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.components.Helpers
import com.cysarel.touchme.customUI.userAvatar.AvatarType
import com.cysarel.touchme.customUI.userAvatar.UserAvatar
import com.cysarel.touchme.model.LoverInfoModel
import com.cysarel.touchme.utils.DateUtils
import com.cysarel.touchme.utils.FirebaseUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * A [AppWidgetProvider] implementation for the my couple (soulmate) widget that displays the couple's
 * information and together duration.
 *
 * This widget provider handles widget updates, date changes, and lifecycle events (enabled/disabled).
 * It also supports displaying a plug when no couple is selected or when data is unavailable.
 *
 * @see WidgetDateChangedReceiver
 * @see WidgetManager
 */
class SoulmateWidget : AppWidgetProvider() {

    /** Job for managing coroutines in widget operations. */
    private val job = SupervisorJob()

    /** Coroutine scope for background operations. */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    /** Cached widget user data (date and lover info). */
    private var widgetUserData: Pair<String?, LoverInfoModel?>? = null

    /**
     * Receiver that handles broadcast intents for widget operations.
     *
     * Refreshes widget content when received, fetching fresh data from the API
     * or using cached data as a fallback.
     *
     * @param context The context in which the receiver is running.
     * @param intent The intent being received.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // super dispatches the standard widget actions first. After that every broadcast this
        // provider receives, whatever its action, also refreshes all of its placed widgets.
        super.onReceive(context, intent)
        // Keeps the broadcast, and so the process, alive until the update below is pushed.
        val pendingResult = goAsync()
        coroutineScope.launch {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidgetComponentName = ComponentName(
                context.packageName,
                SoulmateWidget::class.java.name
            )
            // Empty when no widget of this provider is placed, so both update loops below do
            // nothing.
            val watchWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)

            // A non-null response updates every widget and returns. A null one falls through to
            // the cached user data below.
            withContext(Dispatchers.IO) {
                APIManager(RequestType.User).getMe()
            }?.let { data ->
                for (watchWidgetId in watchWidgetIds)
                    updateAppWidget(
                        context,
                        appWidgetManager,
                        watchWidgetId,
                        data.togetherFrom,
                        data.lover
                    )

                // Skips the cache fallback, so each widget is pushed only once per broadcast.
                return@launch
            }

            // The cache may also be empty. Null date and lover then reach setupView, which shows
            // the plug.
            val data = CacheManager(context).getUserData
            for (watchWidgetId in watchWidgetIds)
                updateAppWidget(
                    context,
                    appWidgetManager,
                    watchWidgetId,
                    data?.togetherFrom,
                    data?.lover
                )
        }.invokeOnCompletion { pendingResult?.finish() }
    }

    /**
     * Updates the widget views with the provided `togetherFrom` date and `myLove` data.
     * The views are configured by `setupView` and then pushed to the widget.
     *
     * @param context The application context.
     * @param appWidgetManager The AppWidgetManager instance used to interact with app widgets.
     * @param appWidgetId The ID of the widget to be updated.
     * @param togetherFrom The date from which the relationship started, used for display. Can be null.
     * @param myLove Information about the user's linked partner. Can be null.
     */
    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        togetherFrom: String?,
        myLove: LoverInfoModel?
    ) {
        // A fresh RemoteViews per widget, so actions queued for an earlier update are not carried
        // into this one.
        val views = RemoteViews(context.packageName, R.layout.widget_my_couple).setupView(context, togetherFrom, myLove)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Configures the widget's UI elements based on the provided user data.
     * It sets the click listener for the main widget layout, updates the together duration text,
     * sets the lover's name and avatar, and displays or hides the status message and plug
     * depending on the availability of data.
     *
     * @param context The application context.
     * @param togetherFrom The date from which the relationship started. Can be null.
     * @param love Information about the user's linked partner. Can be null.
     * @param retryOn Passed to [UserAvatar.getBitmapImage] when loading the avatar image.
     *                Defaults to `0`.
     * @return The modified `RemoteViews` instance with the updated UI.
     */
    fun RemoteViews.setupView(
        context: Context,
        togetherFrom: String?,
        love: LoverInfoModel?,
        retryOn: Int = 0
    ): RemoteViews {
        // Overwritten on every call, so it always holds the arguments of the most recent
        // setupView.
        widgetUserData = Pair(togetherFrom, love)

        val intent = Intent(context, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent. From
        // API 31 a mutability flag is required, hence FLAG_IMMUTABLE.
        setOnClickPendingIntent(
            R.id.soulmateWidget,
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )

        // A lover who is not confirmed is handled the same as no lover: the plug is shown.
        if (love != null && love.confirmed) { //Show widget with couple data
            // Shows the couple layout. Separator and status text are switched on here only for a
            // non-empty ownMood.
            hidePlug(this, !love.ownMood.isNullOrEmpty())

            // A missing start date still shows the couple, with a placeholder text instead of the
            // duration.
            val date = togetherFrom?.let { DateUtils.getTogether(it, context, null) }
                ?: context.getString(R.string.together_from_not_set)

            setTextViewText(R.id.soulmateWidget_dates, date)
            setTextViewText(R.id.soulmateWidget_name, love.fullName)

            val data = UserAvatar.UserAvatarViewData(
                AvatarType.findByInt(love.avatarType),
                love.fullName,
                love.avatarID
            )

            Helpers.appLog(this, "SoulmateWidget $data")

            UserAvatar(context).apply {
                setLargeText()

                setupAvatarParams(data)
                // Blocks until getBitmapImage completes, so a bitmap its callback delivers in that
                // time is part of the views returned and pushed. `this` here is the runBlocking
                // scope handed to getBitmapImage.
                runBlocking {
                    getBitmapImage(this, retryOn) {
                        // Inside apply `this` is the UserAvatar, so the outer RemoteViews is named
                        // explicitly.
                        this@setupView.setImageViewBitmap(R.id.soulmateWidget_avatar, it)
                    }
                }
            }

            love.ownMood?.takeIf { it.isNotEmpty() }?.let {
                setViewVisibility(R.id.soulmateWidget_status_separator, View.VISIBLE)
                setViewVisibility(R.id.soulmateWidget_status_text, View.VISIBLE)
                setTextViewText(R.id.soulmateWidget_status_text, it)
            }
        } else {
            // Logs the plug event on every update that lands here, not once per widget.
            makePlug(this, context)
        }

        return this
    }

    /**
     * Displays the plug within the widget instead of the couple data.
     * This is shown when there is no confirmed `mate` data available.
     *
     * @param views The `RemoteViews` instance to be configured.
     * @param context The application context, used for logging firebase events.
     * @return The modified `RemoteViews` instance with the plug visible.
     */
    private fun makePlug(views: RemoteViews, context: Context): RemoteViews {
        views.run {
            // The status views are hidden too, so a mood from an earlier couple update does not
            // stay visible over the plug.
            setViewVisibility(R.id.soulmateWidget_layout, View.GONE)
            setViewVisibility(R.id.soulmateWidget_status_separator, View.GONE)
            setViewVisibility(R.id.soulmateWidget_status_text, View.GONE)
            setViewVisibility(R.id.soulmateWidget_plug, View.VISIBLE)
        }

        FirebaseUtils.trackNewEvent(WIDGET_TRIGGERED_PLUG, context)

        return views
    }

    /**
     * Hides the plug and shows the main widget layout when `mate` data is available.
     * It also shows the status text if it's present.
     *
     * @param views The `RemoteViews` instance to be configured.
     * @param haveMood A boolean indicating whether the lover has a set status text.
     * @return The modified `RemoteViews` instance with the plug hidden and layout visible.
     */
    private fun hidePlug(views: RemoteViews, haveMood: Boolean): RemoteViews {
        if (haveMood) {
            views.setViewVisibility(R.id.soulmateWidget_status_separator, View.VISIBLE)
            views.setViewVisibility(R.id.soulmateWidget_status_text, View.VISIBLE)
        }
        views.setViewVisibility(R.id.soulmateWidget_layout, View.VISIBLE)
        views.setViewVisibility(R.id.soulmateWidget_plug, View.GONE)

        return views
    }

    /**
     * Called when the first widget is created.
     * It sets up a repeating alarm to trigger `WidgetDateChangedReceiver` every day after midnight
     * to refresh the widget with the updated together duration.
     *
     * @param context The application context.
     */
    override fun onEnabled(context: Context) {
        // Next local midnight. For example, a call at 22:15 gives 00:00:00.000 of the following
        // day; adding to DAY_OF_MONTH rolls over month and year ends.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0


        val tomorrowMidnight = calendar.timeInMillis
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // setRepeating with an equal PendingIntent replaces an alarm already set, so enabling
        // again does not stack alarms. Since API 19 repeating alarms are inexact, so delivery may
        // come some time after midnight.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            tomorrowMidnight,
            AlarmManager.INTERVAL_DAY,
            WidgetDateChangedReceiver.alarmIntent(context)
        )

        FirebaseUtils.trackNewEvent(EVENT_WIDGET_ADD, context)
    }

    /**
     * Called when the last widget is disabled.
     * Logs a firebase event for widget removal and stops the daily alarm when no date widget is left.
     *
     * @param context The application context.
     */
    override fun onDisabled(context: Context) {
        FirebaseUtils.trackNewEvent(EVENT_WIDGET_REMOVE, context)
        // The midnight alarm is the date widget's too: it stops once neither widget is placed.
        WidgetDateChangedReceiver.cancelAlarmUnlessShown(context, WidgetManager.WidgetType.WIDGET_DATE)
    }

    /**
     * Called when one or more widgets are deleted. Nothing to clean up.
     *
     * @param context The application context.
     * @param appWidgetIds An array of IDs of the widgets being deleted.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
    }

    companion object {
        /** Firebase event name for widget addition. */
        private const val EVENT_WIDGET_ADD = "soulmateWidget_added"

        /** Firebase event name for widget removal. */
        private const val EVENT_WIDGET_REMOVE = "soulmateWidget_removed"

        /** Firebase event name for plug display. */
        private const val WIDGET_TRIGGERED_PLUG = "soulmateWidget_have_plug"

        /**
         * Updates the widget from a remote context, such as after data changes in the main app.
         *
         * Retries up to 5 times if the widget update fails with an [IllegalArgumentException].
         *
         * @param togetherFrom The date from which the relationship started.
         * @param love The lover info to display. Can be null.
         */
        fun Context.updateWidgetRemote(togetherFrom: String?, love: LoverInfoModel?) {
            // Without a placed soulmate widget nothing is built or pushed.
            if (!WidgetManager(this).checkWidgetShows(WidgetManager.WidgetType.WIDGET_SOULMATE)) return

            val appWidgetManager = AppWidgetManager.getInstance(this)
            val views = RemoteViews(packageName, R.layout.widget_my_couple)
            val thisAppWidgetComponentName = ComponentName(
                packageName,
                SoulmateWidget::class.java.name
            )

            // At most 5 attempts. After the fifth IllegalArgumentException the update is dropped
            // without an error.
            var tries = 0

            // The update may throw IllegalArgumentException, so it is retried a few times
            while (true) {
                try {
                    // Updates every instance of this provider at once. setupView is a member
                    // extension, so a separate SoulmateWidget instance is created just to call it.
                    appWidgetManager.updateAppWidget(
                        thisAppWidgetComponentName,
                        with(SoulmateWidget()) { views.setupView(this@updateWidgetRemote, togetherFrom, love) }
                    )
                    break
                } catch (_: IllegalArgumentException) {
                    tries++

                    if (tries >= 5) break
                }
            }
        }
    }
}
