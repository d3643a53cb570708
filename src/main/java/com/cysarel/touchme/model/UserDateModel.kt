package com.cysarel.touchme.model

// Дата пользователя
data class UserDateModel (
    // Идентификатор записи
    var id: Int = 0,

    // Дата
    var date: String,
    // Название
    var title: String,
    // Описание
    var description: String?
)
