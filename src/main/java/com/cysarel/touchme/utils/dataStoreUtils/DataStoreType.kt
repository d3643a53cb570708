/*
 * Source-only marker naming the DataStoreProfile store a property or function uses; it is dropped
 * at compile time.
 */
package com.cysarel.touchme.utils.dataStoreUtils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class DataStoreType(val store: DataStoreProfile.StoreType) {
}
