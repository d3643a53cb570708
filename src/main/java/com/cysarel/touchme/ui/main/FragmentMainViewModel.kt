package com.cysarel.touchme.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysarel.touchme.model.UserInfoModel

/**
 * User data shared by the activity's screens.
 */
class FragmentMainViewModel : ViewModel() {
    val getUserData = MutableLiveData<UserInfoModel?>()
}
