package com.cysarel.touchme.widget

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf

/**
 * A utility class for managing widget-related operations.
 *
 * This class provides methods to check if a specific type of widget is active
 * and to request that the launcher pin a new instance of a widget to the home screen.
 *
 * @param context The context used to access system services and package information.
 */
class WidgetManager(private val context: Context) {

    /**
     * Enum representing the types of widgets supported by the application.
     *
     * @property providerClass The `Class` of the `AppWidgetProvider` that handles this widget type.
     */
    enum class WidgetType(val providerClass: Class<*>) {
        /** Represents the date widget ([AppWidget]). */
        WIDGET_DATE(AppWidget::class.java),
        /** Represents the couple-themed widget ([SoulmateWidget]). */
        WIDGET_SOULMATE(SoulmateWidget::class.java)
    }

    /**
     * Checks if any instances of a specific widget type have been added to the home screen.
     *
     * This method checks if the system has allocated any widget IDs for the given widget type.
     *
     * @param type The [WidgetType] to check for.
     * @return `true` if at least one instance of the widget is active, `false` otherwise.
     */
    fun checkWidgetShows(type: WidgetType): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        val appWidgetIds = manager.getAppWidgetIds(
            ComponentName(
                context,
                type.providerClass
            )
        )

        // True as soon as the system holds at least one widget ID for this provider.
        return appWidgetIds.isNotEmpty()
    }

    /**
     * Opens a widget by requesting that the launcher pin it to the home screen.
     *
     * This method is only supported on Android 8.0 (API level 26) and higher.
     * It constructs a pending intent that will be broadcasted when the user confirms
     * the pinning of the widget.
     *
     * @param activity The currently available activity.
     * @param type The `WidgetType` that will be pinned.
     */
    fun openWidget(activity: Activity, type: WidgetType) {
        // requestPinAppWidget exists only from API 26 (O). Below that the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val myProvider = ComponentName(context, type.providerClass)

        val isPinSupported = appWidgetManager.isRequestPinAppWidgetSupported
        // A launcher may not support pinning. Then no request is made and the user sees nothing.
        if (isPinSupported) {
            // The callback is a broadcast to the widget's own provider, sent after the user
            // confirms. FLAG_MUTABLE lets the system add the new widget ID extra to it.
            val pinWidgetCallbackIntent = PendingIntent.getBroadcast(
                activity, 0,
                Intent(activity, type.providerClass), PendingIntent.FLAG_MUTABLE
            )

            appWidgetManager.requestPinAppWidget(myProvider, bundleOf("ggg" to "ggg"), pinWidgetCallbackIntent)
        }
    }
}
