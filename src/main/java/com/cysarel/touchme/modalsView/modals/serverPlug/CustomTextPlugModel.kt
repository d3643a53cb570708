package com.cysarel.touchme.modalsView.modals.serverPlug

import android.os.Parcel
import android.os.Parcelable

/**
 * Класс модели параметров ошибки.
 * Используется для кастомной настройки заголоков и кнопок (если необходимо) у заглушки.
 * По стандарту выводится заглушка об отсутвии сети, и в ней обновить
*/

data class CustomTextPlugModel(
    val titleText: String,
    val descriptionText: String,
    val needButtonToRetry: Boolean
) : Parcelable {

    /**
     * Функция для записи объекта в "parcel".
   */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel: title, description, then the
        // flag as an int, 1 or 0.
        parcel.writeString(titleText)
        parcel.writeString(descriptionText)
        parcel.writeInt(if(needButtonToRetry) 1 else 0)
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomTextPlugModel> {
        /**
         * Any non-zero int reads back as true, and the !! calls throw if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = CustomTextPlugModel(
            titleText = parcel.readString()!!,
            descriptionText = parcel.readString()!!,
            needButtonToRetry = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CustomTextPlugModel?> = arrayOfNulls(size)
    }
}
