package com.elrelin.ledsms.feature.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elrelin.led.color.sms.R
import com.elrelin.ledsms.databinding.ItemProFeatureBinding

/**
 * The paywall's comparison table: a header row (Free, Premium), then one row per feature with a
 * check where the plan has it and a cross where it has not.
 */
class ProFeatureAdapter : RecyclerView.Adapter<ProFeatureAdapter.ViewHolder>() {
    // Feature name and whether the free plan has it; premium has every feature.
    private val features = listOf(
        R.string.pro_feature_messages to true,
        R.string.pro_feature_no_ads to false,
        R.string.pro_feature_themes to false,
        R.string.pro_feature_backgrounds to false,
        R.string.pro_feature_stickers to false,
        R.string.pro_feature_fonts to false,
    )

    class ViewHolder(val binding: ItemProFeatureBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * One row more than there are features, for the header at position 0.
     */
    override fun getItemCount() = features.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        // Rows are recycled, so the visibility of every view is set on each bind, in both
        // branches.
        val header = position == 0
        tvFree.isVisible = header
        tvPremium.isVisible = header
        ivFreeCheck.isVisible = !header
        ivPremiumCheck.isVisible = !header
        if (header) {
            tvFeatureName.setText(R.string.pro_features)
        } else {
            // Shifted by one for the header: position 1 shows features[0].
            val (name, free) = features[position - 1]
            tvFeatureName.setText(name)
            ivFreeCheck.setImageResource(if (free) R.drawable.pro_ic_check else R.drawable.pro_ic_cross)
            // Premium has every feature, so its column always shows a check.
            ivPremiumCheck.setImageResource(R.drawable.pro_ic_check)
        }
    }
}
