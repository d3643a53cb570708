/*
 * Maps each server action to the path segment sent for it. Every path here starts with a slash,
 * and constant names are not used on the wire.
 */
package com.cysarel.touchme.API.models

enum class APIEndpoints(val path: String) {
    NewEvent("/new"),
    EditEvent("/edit"),
    DeleteEvent("/delete"),
    Registration("/register"),
    LoginUser("/login"),
    GetMe("/me"),
    EditUser("/editUser"),
    DeleteUserAccount("/deleteme"),
    SaveMood("/saveMood"),
    SearchUser("/search"),
    GetAvatars("/getAvatars"),
    GetFAQ("/getFAQ"),
    CheckNickname("/checkNickname"),
    SaveNotificationToken("/saveToken"),
    SendNotification("/sendNotification")
}
