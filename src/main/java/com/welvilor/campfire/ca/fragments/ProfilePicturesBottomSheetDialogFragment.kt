/*
 * Shows a bottom sheet grid of profile picture strings, lets the user pick one, and hands the pick
 * to the hosting EditProfileActivity when Done is tapped. newInstance packs the list and a
 * starting index into the arguments. Each new view reads them back, preselects that index, and
 * builds a three-column grid whose adapter reports taps through onSingleTap. The pick lives in one
 * field that taps overwrite and Done reads.
 */
package com.welvilor.campfire.ca.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.edit_profile.EditProfileActivity
import com.welvilor.campfire.ca.adapters.ProfilePictureAdapter
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.withActivityAs

class ProfilePicturesBottomSheetDialogFragment
    : BottomSheetDialogFragment(), ProfilePictureAdapter.OnGestureDetectedListener {

    // Resolved from the fragment's view on first access and kept by the lazy delegate for later
    // calls.
    private val recyclerViewProfilePicture: RecyclerView? by lazy {
        view?.findViewById<View>(R.id.recycler_view_profile_picture) as? RecyclerView
    }
    private val textViewDone: TextView? by lazy {
        view?.findViewById<View>(R.id.text_view_done) as? TextView
    }

    private val profilePictures: ArrayList<String>? by argument(PROFILE_PICTURES)
    private val defaultSelectedIndex: Int by argument(PROFILE_PICTURE_DEFAULT_SELECTED_INDEX, 0)

    // Current pick. It starts from the default index and each single tap replaces it, so the last
    // tap wins.
    private var selectedProfilePicture: String? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_dialog_fragment_profile_pictures, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs on every new view, so a restored sheet gets its adapter, Done listener and
        // the default selection again.
        init()
    }

    override fun onSingleTap(profilePicture: String) {
        selectedProfilePicture = profilePicture
    }

    private fun init() {
        // getOrNull stops a bad index from throwing. With three pictures and index 5 the selection
        // stays null, and Done does nothing until a picture is tapped.
        selectedProfilePicture = profilePictures?.getOrNull(defaultSelectedIndex)

        setupListener()
        setupRecyclerView()
    }

    private fun setupListener() {
        // Done only reacts once something is selected. The host gets the pick only if it is an
        // EditProfileActivity, but the sheet is dismissed in either case.
        textViewDone?.setOnClickListener {
            selectedProfilePicture?.let {
                withActivityAs<EditProfileActivity>()?.onSelectProfilePicture(it)

                dismissAllowingStateLoss()
            }
        }
    }

    private fun setupRecyclerView() {
        context?.let { context ->
            val adapter = ProfilePictureAdapter(
                context = context,
                defaultSelectedIndex = defaultSelectedIndex,
                listener = this
            )

            recyclerViewProfilePicture?.adapter = adapter
            // Three columns, so seven pictures lay out as three rows.
            recyclerViewProfilePicture?.layoutManager = GridLayoutManager(context, 3)

            profilePictures?.let { profilePictures -> adapter.setItems(profilePictures) }
        }
    }

    companion object {
        private const val PROFILE_PICTURES = "PROFILE_PICTURES"
        private const val PROFILE_PICTURE_DEFAULT_SELECTED_INDEX = "PROFILE_PICTURE_DEFAULT_SELECTED_INDEX"

        /**
         * The list is copied into an ArrayList because Bundle.putStringArrayList takes that type.
         * The index is stored unchecked and is range-checked later by getOrNull.
         */
        fun newInstance(defaultSelectedIndex: Int, profilePictures: List<String>): ProfilePicturesBottomSheetDialogFragment {
            return ProfilePicturesBottomSheetDialogFragment().apply {
                isCancelable = true

                val bundle = Bundle()
                bundle.putInt(PROFILE_PICTURE_DEFAULT_SELECTED_INDEX, defaultSelectedIndex)

                val array = arrayListOf<String>().apply {
                    addAll(profilePictures)
                }

                bundle.putStringArrayList(PROFILE_PICTURES, array)

                arguments = bundle
            }
        }
    }
}
