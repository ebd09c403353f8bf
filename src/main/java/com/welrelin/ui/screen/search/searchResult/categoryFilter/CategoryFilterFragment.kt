/*
 * Presents filter values in a full-screen dialog and returns the edited list through the result
 * LiveData. getInstance packs the values into the arguments; onResume unpacks them, builds a fresh
 * CategoryFilterAdapter and wires the close icon and apply button. Both buttons call submitResult,
 * which posts the adapter's list, carrying the checkbox changes the adapter wrote into it, and
 * dismisses the dialog.
 */
package com.welrelin.ui.screen.search.searchResult.categoryFilter

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welrelin.R
import com.welrelin.data.pojo.product.Property
import com.welrelin.databinding.FragmentCategoryFilterBinding

class CategoryFilterFragment : DialogFragment() {
    private val binding by viewBinding(FragmentCategoryFilterBinding::bind)
    var result: MutableLiveData<List<Property.Value>> = MutableLiveData()
    private var adapter: CategoryFilterAdapter? = null
    private var selectedId: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_category_filter)
        // Transparent background plus match-parent size lets the dialog cover the whole screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_category_filter, container, false)
    }

    override fun onResume() {
        binding.apply {
            super.onResume()
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setNavigationOnClickListener {
                submitResult()
            }
            toolbar.title = getString(R.string.filterers_add)

            // A missing array or failed cast gives an empty list, so the dialog then shows no
            // rows.
            val categories: List<Property.Value> =
                arguments?.getParcelableArray("values")?.toList() as? List<Property.Value> ?: listOf()
            // For values with ids 3 and 5 where only 5 is ticked this is 5; with none ticked it is
            // 0.
            selectedId = categories.firstOrNull { it.cfSelected }?.id ?: 0
            adapter = CategoryFilterAdapter(categories)
            recyclerView.adapter = adapter
            applyBtn.setOnClickListener {
                submitResult()
            }
        }
    }

    private fun submitResult() {
        // Closing also submits, so any ticks made are kept; a null adapter would post null.
        result.value = adapter?.categories
        dismiss()
    }

    companion object {
        fun getInstance(values: List<Property.Value>): CategoryFilterFragment {
            val fragment = CategoryFilterFragment()
            val args = Bundle()
            args.putParcelableArray("values", values.toTypedArray())
            fragment.arguments = args
            return fragment
        }
    }
}
