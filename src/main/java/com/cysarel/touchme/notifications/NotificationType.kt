/*
 * Notification kinds that pick the title and text shown.
 */
package com.cysarel.touchme.notifications

enum class NotificationType {
    DATE_EVENT_NOTIFY,
    ANTI_AFK,
    ANNIVERSARY_NOTIFY,
    PING_SERVER_NOTIFY
}
