package com.lanbenix.ratemodule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

class SecondFragment : Fragment(), View.OnClickListener {
    private var mSelected: Feel = Feel.EXCELLENT
    private var appId = ""

    private lateinit var mTvBad: AppCompatTextView
    private lateinit var mTvGood: AppCompatTextView
    private lateinit var mTvExcellent: AppCompatTextView

    private lateinit var mTvComment1: AppCompatTextView
    private lateinit var mTvComment2: AppCompatTextView

    private lateinit var mBtnAsk: AppCompatTextView
    private lateinit var mBtnSend: AppCompatTextView
    private lateinit var mBtnGive: AppCompatTextView

    private var mOnFeedbackCompletedListener: OnFeedbackCompletedListener? = null

    companion object {
        /**
         * Feel is passed as an int: 0 means BAD, 1 means GOOD, anything else EXCELLENT.
         */
        fun newInstance(feel: Int, applicationId: String): SecondFragment {
            val bundle = Bundle()
            bundle.putInt("selected_key", feel)
            bundle.putString("app_id", applicationId)

            val fragment = SecondFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The stored int maps 0 to BAD and 1 to GOOD; any other value, including the 0 that
            // getInt returns for a missing key, is handled here, so a missing key yields BAD, not
            // EXCELLENT.
            mSelected = when (getInt("selected_key")) {
                0 -> Feel.BAD
                1 -> Feel.GOOD
                else -> Feel.EXCELLENT
            }
            // A missing app id becomes an empty string, which is what rateApp then receives.
            appId = getString("app_id") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the view itself.
        return inflater.inflate(R.layout.rmd_fragment_second, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews(view)
        initIcons()
        mTvBad.setOnClickListener(this)
        mTvGood.setOnClickListener(this)
        mTvExcellent.setOnClickListener(this)

        mBtnAsk.setOnClickListener(this)
        mBtnSend.setOnClickListener(this)
        mBtnGive.setOnClickListener(this)
        // Applies the initial choice from the arguments; this must run after setViews, since the
        // setters write to the lateinit views and would throw if called earlier.
        when (mSelected) {
            Feel.BAD -> setBadSelected()
            Feel.GOOD -> setGoodSelected()
            Feel.EXCELLENT -> setExcellentSelected()
        }
    }

    /**
     * Skipped silently if the fragment has no context, leaving the views without icons.
     */
    private fun initIcons() {
        context?.run {
            mTvBad.loadTopDrawable(this@run, R.drawable.rmd_ic_bad)
            mTvGood.loadTopDrawable(this@run, R.drawable.rmd_ic_good)
            mTvExcellent.loadTopDrawable(this@run, R.drawable.rmd_ic_excellent)

            mBtnAsk.loadStartDrawable(this@run, R.drawable.rmd_ic_help)
            mBtnSend.loadStartDrawable(this@run, R.drawable.rmd_ic_comment)
            mBtnGive.loadStartDrawable(this@run, R.drawable.rmd_ic_star)
        }
    }

    /**
     * Each setter shows exactly one action button and marks exactly one face as selected, so
     * switching faces never leaves two buttons visible.
     */
    private fun setBadSelected() {
        mTvComment1.text = this.context?.getString(R.string.need_help)
        mTvComment2.text = this.context?.getString(R.string.dont_worry)

        mBtnAsk.visibility = View.VISIBLE
        mBtnSend.visibility = View.GONE
        mBtnGive.visibility = View.GONE

        mTvBad.isSelected = true
        mTvGood.isSelected = false
        mTvExcellent.isSelected = false
    }

    private fun setGoodSelected() {
        mTvComment1.text = this.context?.getString(R.string.give_suggestion)
        mTvComment2.text = this.context?.getString(R.string.or_may_be)

        mBtnAsk.visibility = View.GONE
        mBtnSend.visibility = View.VISIBLE
        mBtnGive.visibility = View.GONE

        mTvBad.isSelected = false
        mTvGood.isSelected = true
        mTvExcellent.isSelected = false
    }

    private fun setExcellentSelected() {
        mTvComment1.text = this.context?.getString(R.string.thank_you)
        mTvComment2.text = this.context?.getString(R.string.please_give)

        mBtnAsk.visibility = View.GONE
        mBtnSend.visibility = View.GONE
        mBtnGive.visibility = View.VISIBLE

        mTvBad.isSelected = false
        mTvGood.isSelected = false
        mTvExcellent.isSelected = true
    }

    private fun setViews(view: View) {
        view.run {
            mBtnAsk = findViewById(R.id.btnAsk)!!
            mBtnSend = findViewById(R.id.btnSend)!!
            mBtnGive = findViewById(R.id.btnGive)!!

            mTvComment1 = findViewById(R.id.tvComment1)!!
            mTvComment2 = findViewById(R.id.tvComment2)!!

            mTvBad = findViewById(R.id.tvBad)!!
            mTvGood = findViewById(R.id.tvGood)!!
            mTvExcellent = findViewById(R.id.tvExcellent)!!
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvBad -> setBadSelected()
            R.id.tvGood -> setGoodSelected()
            R.id.tvExcellent -> setExcellentSelected()

            // Every action button reports completion even when the context is already gone and no
            // feedback or rating screen was opened.
            R.id.btnAsk -> {
                context?.run { CommonUtils.feedBack(this) }
                mOnFeedbackCompletedListener?.onCompleted()
            }
            R.id.btnSend -> {
                context?.run { CommonUtils.feedBack(this) }
                mOnFeedbackCompletedListener?.onCompleted()
            }
            R.id.btnGive -> {
                context?.run { CommonUtils.rateApp(this, appId) }
                mOnFeedbackCompletedListener?.onCompleted()
            }
        }
    }


    /**
     * The host is picked up as listener only when the attaching Context implements
     * OnFeedbackCompletedListener; otherwise the action buttons still run but nobody is told the
     * flow ended.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFeedbackCompletedListener) {
            mOnFeedbackCompletedListener = context
        }
    }

    interface OnFeedbackCompletedListener {
        fun onCompleted()
    }

}
