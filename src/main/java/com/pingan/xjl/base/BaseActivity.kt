/*
 * Base activity that wraps its context through LanguageUtils before attaching and routes AppCompat
 * delegation through SkinAppCompatDelegateImpl so skin changes reach it. On each skin change it
 * publishes the current skin name to the skin LiveData, then forwards the call to every attached
 * fragment that also supports skins.
 */
package com.pingan.xjl.base

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.support.annotation.CallSuper
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.AppCompatDelegate
import android.support.v7.app.SkinAppCompatDelegateImpl
import com.pingan.common.core.base.XjlActivity
import com.pingan.common.core.language.LanguageUtils
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

open class BaseActivity : AppCompatActivity(), SkinCompatSupportable, XjlActivity {

    /**
     * Mutable backing holder; subclasses only observe the read-only skin view.
     */
    private val _skin = MutableLiveData<String>()
    protected val skin: LiveData<String> = _skin

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageUtils.getInstance().attachBaseContext(newBase))
    }

    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    @CallSuper
    override fun applySkin() {
        // A null skin name becomes an empty string, so observers always get a non-null value.
        _skin.value = SkinPreference.getInstance().skinName ?: ""
        // Only fragments in this manager are visited, not their child fragments.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is SkinCompatSupportable) {
                fragment.applySkin()
            }
        }
    }
}
