package com.lanbenix.ratemodule

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog that hosts the rating screens.
 */
class RateFragment : BottomSheetDialogFragment() {
    private var appId = ""
    private var mFirstFragment: FirstFragment? = null
    private var mSecondFragment: SecondFragment? = null
    private var mOnRateDismiss: OnRateDismiss? = null

    companion object {
        /**
         * The id is stored under "app_id", the key onCreate reads back.
         */
        fun newInstance(applicationId: String): RateFragment {
            val args = Bundle()
            args.putString("app_id", applicationId)
            val fragment = RateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun replaceFragment(fragment: Fragment?) {
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.flContain, fragment)
            transaction.commit()
        }
    }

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
        appId = arguments?.getString("app_id") ?: ""
    }

    /**
     * The dialog later shows the view of onCreateView in place of this content view, so that view
     * takes the same height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.rmd_fragment_rate, null)
        dialog.setContentView(contentView)
        val params = contentView.layoutParams
        // Fixes the sheet at 60% of screen height, e.g. 2000 px screen gives 1200 px.
        params.height = (resources.displayMetrics.heightPixels * 0.6).toInt()
        contentView.layoutParams = params
        mFirstFragment = FirstFragment.newInstance()
        // Child fragment goes into flContain of the view set as dialog content just above.
        replaceFragment(mFirstFragment)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.rmd_fragment_rate, container, false).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels * 0.6).toInt())
        }
    }

    fun setOnRateDismiss(onRateDismiss: OnRateDismiss?) {
        mOnRateDismiss = onRateDismiss
    }

    /**
     * The listener is called after the base dismissal on every dismiss, including swipe or outside
     * tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnRateDismiss?.onDismiss()
    }

    interface OnRateDismiss {
        fun onDismiss()
    }
}
