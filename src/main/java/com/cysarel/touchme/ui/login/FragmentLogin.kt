package com.cysarel.touchme.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.databinding.FragmentLoginBinding

class FragmentLogin : Fragment(R.layout.fragment_login), LoginInterface {

    private lateinit var binding: FragmentLoginBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentLoginBinding.bind(view)

        binding.loginTypeFrame.initLoginCallback(this)
        binding.authFrame.initLoginCallback(this)
        binding.regFrame.initLoginCallback(this)

        changeLoginType(LoginType.CHOOSE)
    }

    // One frame at a time
    override fun changeLoginType(type: LoginType) {
        binding.loginTypeFrame.visibility = if (type == LoginType.CHOOSE) View.VISIBLE else View.GONE
        binding.authFrame.visibility = if (type == LoginType.AUTH) View.VISIBLE else View.GONE
        binding.regFrame.visibility = if (type == LoginType.REG) View.VISIBLE else View.GONE
    }

    /**
     * The main screen is not part of this code: the date-event screen is the first one a signed-in
     * user can use here.
     */
    override fun onUserAuthorized() {
        MainActivity.mainModulesBridge.reloadInternetData()
        findNavController().navigate(R.id.nav_date_event_add)
    }
}
