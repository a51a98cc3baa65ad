/*
 * Lists a fixed set of four benefit strings, one row per resource id, each inflated from
 * ItemSubsTextNew. Both text views of a row get the same string. The constructor flag decides
 * which of the two is visible, so switching styles needs a new adapter.
 */
package app.ui.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.ItemSubsTextNewBinding

/**
 * showPrimaryText is fixed for the adapter's lifetime, so every row shows the same one of its two
 * text views.
 */
class BenefitsAdapter(private val showPrimaryText: Boolean) :
    RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    /**
     * The list order is the display order. getItemCount returns this list's size, so adding an id
     * adds a row.
     */
    private val texts = listOf(
        R.string.susb_text_new_1,
        R.string.susb_text_new_2,
        R.string.susb_text_new_3,
        R.string.susb_text_new_4
    )

    inner class BenefitViewHolder(val binding: ItemSubsTextNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val binding = ItemSubsTextNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BenefitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val context = holder.binding.root.context
        val text = context.getString(texts[position])
        holder.binding.apply {
            textPrimary.text = text
            textSecondary.text = text
            // The two lines are complementary: true shows textPrimary and removes textSecondary
            // from layout with GONE, and false does the reverse.
            textPrimary.visibility = if (showPrimaryText) View.VISIBLE else View.GONE
            textSecondary.visibility = if (showPrimaryText) View.GONE else View.VISIBLE
        }
    }

    override fun getItemCount() = texts.size
}
