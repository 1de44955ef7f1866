package com.lanbenix.ratemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

/**
 * First rating step; forwards the chosen mood to whichever parent fragment hosts it.
 */
class FirstFragment : Fragment(), View.OnClickListener {

    companion object {
        fun newInstance(): FirstFragment {
            return FirstFragment()
        }
    }

    /**
     * Checks both host types, so a click does nothing when the parent is neither RateFragment nor
     * RateContainerFragment.
     */
    override fun onClick(v: View) {
        if (parentFragment is RateFragment) {
            when (v.id) {
                R.id.tvBad -> {
                    (parentFragment as RateFragment).onBadClick()
                }
                R.id.tvGood -> {
                    (parentFragment as RateFragment).onGoodClick()
                }
                R.id.tvExcellent -> {
                    (parentFragment as RateFragment).onExcellentClick()
                }
            }
        }
        if (parentFragment is RateContainerFragment) {
            when (v.id) {
                R.id.tvBad -> {
                    (parentFragment as RateContainerFragment).onBadClick()
                }
                R.id.tvGood -> {
                    (parentFragment as RateContainerFragment).onGoodClick()
                }
                R.id.tvExcellent -> {
                    (parentFragment as RateContainerFragment).onExcellentClick()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.rmd_fragment_first, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvBad = view.findViewById<AppCompatTextView>(R.id.tvBad)
        val tvGood = view.findViewById<AppCompatTextView>(R.id.tvGood)
        val tvExcellent = view.findViewById<AppCompatTextView>(R.id.tvExcellent)
        // Icons load only while the fragment has a context; Glide ties the request to that
        // context.
        context?.let {
            tvBad?.loadTopDrawable(it, R.drawable.rmd_ic_bad)
            tvGood?.loadTopDrawable(it, R.drawable.rmd_ic_good)
            tvExcellent?.loadTopDrawable(it, R.drawable.rmd_ic_excellent)
        }
        // Listeners are set without null checks, so the layout must contain all three views.
        tvBad!!.setOnClickListener(this)
        tvGood!!.setOnClickListener(this)
        tvExcellent!!.setOnClickListener(this)
    }
}
