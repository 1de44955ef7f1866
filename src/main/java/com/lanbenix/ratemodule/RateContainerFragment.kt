package com.lanbenix.ratemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class RateContainerFragment : Fragment() {
    private var appId = ""
    private var mFirstFragment: FirstFragment? = null
    private var mSecondFragment: SecondFragment? = null

    /**
     * Swaps the content of flContain; a null fragment is ignored.
     */
    private fun replaceFragment(fragment: Fragment?) {
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.flContain, fragment)
            transaction.commit()
        }
    }

    /**
     * Each mood opens the second step with its Feel value and the app id given in the arguments.
     */
    fun onBadClick() {
        mSecondFragment = SecondFragment.newInstance(Feel.BAD.value, appId)
        replaceFragment(mSecondFragment)
    }

    fun onGoodClick() {
        mSecondFragment = SecondFragment.newInstance(Feel.GOOD.value, appId)
        replaceFragment(mSecondFragment)
    }

    fun onExcellentClick() {
        mSecondFragment = SecondFragment.newInstance(Feel.EXCELLENT.value, appId)
        replaceFragment(mSecondFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty id, which makes rateApp return without opening anything.
        appId = arguments?.getString("app_id") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.rmd_fragment_rate_container, container, false)
    }

    /**
     * The first step is shown every time the view is created, so recreation restarts at mood
     * selection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFirstFragment = FirstFragment.newInstance()
        replaceFragment(mFirstFragment)
    }
}
