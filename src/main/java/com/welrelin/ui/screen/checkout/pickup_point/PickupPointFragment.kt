/*
 * Shows the pick-up point held in the shared checkout data, with its name and opening hours, and
 * lets the user go on from it. The point is read once, when the view is created, so a later change
 * to the checkout data shows only after the view is recreated. On the button, the point goes to
 * ListPickupPointPresenter.selectPoint, and the next screen is found through an action defined on
 * the list fragment's node of the nav graph.
 */
package com.welrelin.ui.screen.checkout.pickup_point

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.databinding.FragmentMapPickupPointBinding
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.list_pickup_point.ListPickupPointPresenter
import com.welrelin.ui.screen.places.newPlaces.adapters.WorkTimeAdapter
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.visible

/**
 * The map side of the pick-up step: the point picked on the list with its opening hours. Going on
 * leads where the list leads.
 */
class PickupPointFragment : Fragment(R.layout.fragment_map_pickup_point) {

    private val binding by viewBinding(FragmentMapPickupPointBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A department with an empty id counts as no point, which hides the info block and
        // disables the button.
        val point = CheckoutData.deliveryDepartment?.takeIf { it.id.isNotEmpty() }
        with(binding) {
            locationFloatingActionButton.hide()
            deliveryDepartmentInfoLinearLayout.visible(point != null)
            deliveryDepartmentNameAppCompatTextView.text = point?.name.orEmpty()
            workTimeListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // With no point, the hours list is set to empty rather than null.
            workTimeListRecyclerView.adapter = WorkTimeAdapter().apply { data = point?.workTime.orEmpty() }
            nextApplicationMaterialButton.isEnabled = point != null
            nextApplicationMaterialButton.setOnClickListener {
                // The listener returns at once when there is no point, matching the disabled
                // button.
                if (point == null) return@setOnClickListener
                ListPickupPointPresenter.selectPoint(point)
                // The actions start at the list, so the list's action tells where to go.
                val navController = findNavController()
                val actionId = ListPickupPointPresenter.nextDirections().actionId
                // If the list node is missing from the graph or lacks that action, the click does
                // nothing.
                val destinationId = navController.graph.findNode(R.id.listPickupPointFragment)
                    ?.getAction(actionId)?.destinationId ?: return@setOnClickListener
                // Navigating by destination id skips any options or default arguments the action
                // itself carries.
                navController.navigate(destinationId)
            }
        }
    }
}
