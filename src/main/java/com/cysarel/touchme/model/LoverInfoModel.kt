package com.cysarel.touchme.model

// Информация об половинке
data class LoverInfoModel (
    // Идентификатор половинки
    var id: Int,
    // Тип аватарки
    var avatarType: Int,
    // ИД ресурса со своей аватаркой
    var avatarID: Int,
    // Полное имя (Имя Фамилия)
    var fullName: String,
    // Ник
    var nickname: String,
    // "Мое настроение"
    var ownMood: String? = null,
    // Подтвержден ли запрос
    var confirmed: Boolean = false,
)
