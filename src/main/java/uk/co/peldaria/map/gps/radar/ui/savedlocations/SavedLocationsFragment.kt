/*
 * Lists the saved addresses held by AddressViewModel and turns each row action into a view-model
 * update, a delete, a clipboard copy or navigation to the map. The adapter is built once per view,
 * and the addresses LiveData, observed with the view's lifecycle, feeds it whole lists. The same
 * data also toggles an empty-state layout.
 */
package uk.co.peldaria.map.gps.radar.ui.savedlocations

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseBindingFragment
import app.binding.SavedLocationsBinding
import app.location.LocationNameDialog
import app.location.RenameLocationDialog
import util.NavigationHelper
import app.res.DrawableRes
import app.resources3.IdResources
import app.resources3.StringResources
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import uk.co.peldaria.map.gps.radar.room.AddressModel
import uk.co.peldaria.map.gps.radar.room.AddressViewModel

class SavedLocationsFragment : BaseBindingFragment<SavedLocationsBinding>(SavedLocationsBinding::inflate) {
    private val viewModel by viewModels<AddressViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupActionBar(DrawableRes.radar_ic_arrow_back)
        val adapter = AddressAdapter(object : AddressAdapter.AdapterListener {
            override fun onRename(model: AddressModel) {
                RenameLocationDialog.factory.show(requireActivity(),
                    nameText = model.locationName,
                    onNameSavedListener = object : LocationNameDialog.OnNameSavedListener {
                        override fun onNameSaved(name: String?) {
                            // A missing name keeps the current one
                            model.locationName = name ?: model.locationName
                            // The row's model is changed in place before it is handed to the view
                            // model, so the new name is already on that object.
                            viewModel.updateAddress(model)
                        }
                    })
            }

            override fun onDelete(model: AddressModel) {
                viewModel.deleteAddress(model)
            }

            override fun onCopy(model: AddressModel) {
                copyLocation(model)
            }

            override fun onShowOnMap(model: AddressModel) {
                // The navigation is wrapped in navigateSafely together with this screen's
                // destination id.
                NavigationHelper.navigateSafely(this@SavedLocationsFragment, IdResources.savedLocationsFragment) {
                    // Only latitude and longitude are passed, so showToolbar takes its default of
                    // false.
                    val action =
                        SavedLocationsDirections.actionToSimpleMap(
                            LatLong(
                                model.latitude,
                                model.longitude
                            )
                        )
                    findNavController().navigate(action)
                }
            }
        })
        binding.savedItemsList.adapter = adapter
        viewModel.addresses.observe(viewLifecycleOwner) {
            // An empty list shows the no-address layout, and any other list hides it; the list
            // view itself is not hidden either way.
            binding.noAddressLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        }
    }

    private fun copyLocation(model: AddressModel) {
        // Returns without copying or showing a toast when the fragment has no context.
        val context = context ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "location_text" is only the clip's label; the copied text comes from formatLocationText.
        val clip = ClipData.newPlainText("location_text", formatLocationText(model))
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, getString(StringResources.text_copied), Toast.LENGTH_SHORT).show()
    }

    private fun formatLocationText(addressModel: AddressModel): String {
        // For a model at 51.5, -0.12 the text is the coordinate label, ": 51.5, -0.12", a blank
        // line, then the address label followed by the stored address.
        return "${getString(StringResources.coordinate)}: ${addressModel.latitude}, ${addressModel.longitude}\n\n" +
                "${getString(StringResources.address)}: ${addressModel.address}"
    }
}
