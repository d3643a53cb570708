package com.cysarel.touchme.model

import java.util.ArrayList

// Информация о пользователе
data class UserInfoModel (
    // Идентификатор
    var id: Int = 0,
    // Полное имя (Имя Фамилия)
    var fullName: String,
    // Ник
    var nickname: String,
    // Дата, с которой вы вместе
    var togetherFrom: String? = null,
    // Тип аватарки
    var avatarType: Int = 0,
    // ИД ресурса со своей аватаркой
    var avatarID: Int = 0,
    // ИД изображения прикосновения
    var touchImage: Int = 0,
    // "Мое настроение"
    var ownMood: String? = null,
    // Информация о половинке
    var lover: LoverInfoModel? = null,
    // Список дат
    var dates: ArrayList<UserDateModel> = arrayListOf(),
    // Пароль
    val password: String = "",
)
