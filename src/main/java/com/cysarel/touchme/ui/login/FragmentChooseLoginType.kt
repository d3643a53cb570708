/*
 * Chooser view of the login screen: it inflates its layout into itself as a column. Its two
 * buttons ask the LoginInterface given to initLoginCallback to switch to the sign-in frame or the
 * registration frame.
 */
package com.cysarel.touchme.ui.login

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cysarel.touchme.R
import com.cysarel.touchme.databinding.FragmentLoginTypeBinding

class FragmentChooseLoginType @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val binding = FragmentLoginTypeBinding.bind(inflate(context, R.layout.fragment_login_type, this))
    private lateinit var interfaceLogin: LoginInterface

    init {
        orientation = VERTICAL

        binding.loginTypeAuth.setOnClickListener {
            // Clicks before initLoginCallback are ignored rather than touching the uninitialized
            // lateinit.
            if (::interfaceLogin.isInitialized) interfaceLogin.changeLoginType(LoginType.AUTH)
        }
        binding.loginTypeReg.setOnClickListener {
            if (::interfaceLogin.isInitialized) interfaceLogin.changeLoginType(LoginType.REG)
        }
    }

    fun initLoginCallback(interfaceLogin: LoginInterface) {
        this.interfaceLogin = interfaceLogin
    }
}
