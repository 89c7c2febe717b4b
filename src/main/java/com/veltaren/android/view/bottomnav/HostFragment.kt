package com.veltaren.android.view.bottomnav

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.veltaren.android.core.R

/**
 * Hosts one bottom-navigation tab: a root fragment plus a child back stack, with requests made
 * before the view exists queued until it does.
 */
class HostFragment : Fragment() {

    var index: Int = 0
        private set
    private lateinit var root: Fragment
    private var rootBackStackId: Int = 0
    var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    // Fragments requested before the view exists; shown once it is created
    private val pendingFragments = mutableListOf<Pair<Fragment, String?>>()

    fun getCurrentFragment(): Fragment? = if (isAdded) childFragmentManager.findFragmentById(R.id.fragmentContainer) else null

    /**
     * The root transaction is itself a back-stack entry, so only counts above one mean there is
     * something to pop.
     */
    fun hasBackStackEntries(): Boolean = childFragmentManager.backStackEntryCount > 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Forwarding through the property lets the listener be replaced after attach without
        // re-registering on the child manager.
        childFragmentManager.addOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener {
            backStackListener?.onBackStackChanged()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the root is recovered from the restored child fragments, because it was
        // only ever set in memory by newInstance.
        savedInstanceState?.let {
            index = it.getInt(KEY_INDEX)
            root = childFragmentManager.findFragmentById(R.id.fragmentContainer) ?:
                            throw IllegalStateException("Cannot find root fragment!")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.tab_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the container already holds a fragment, so the root must not be added a
        // second time.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            childFragmentManager.beginTransaction().run {
                replace(R.id.fragmentContainer, root)
                addToBackStack(TAG_ROOT)
                // The id is kept so popToRootFragment can pop back to this entry; it stays 0 when
                // the view is rebuilt with the root already present.
                rootBackStackId = commit()
            }
            childFragmentManager.executePendingTransactions()
        }
        // Queued fragments are always added to the back stack, whatever addToBackStack was when
        // they were requested.
        pendingFragments.forEach { showFragment(it.first, true, it.second) }
        pendingFragments.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingFragments.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_INDEX, index)
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean, tag: String? = null) {
        // With no view there is no container to replace into, so the request waits for
        // onViewCreated.
        if (view == null) {
            pendingFragments.add(fragment to tag)

        } else {
            childFragmentManager.beginTransaction().run {
                replace(R.id.fragmentContainer, fragment, tag)
                if (addToBackStack) {
                    addToBackStack(tag)
                }
                commit()
            }
            childFragmentManager.executePendingTransactions()
        }
    }

    fun popBackStack(): Boolean {
        // A pop drops queued requests so they cannot reappear on top once the view is created.
        pendingFragments.clear()
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    fun popToRootFragment(): Boolean {
        pendingFragments.clear()
        if (childFragmentManager.backStackEntryCount > 1) {
            // Flag 0 keeps the root entry itself and pops only what was pushed after it.
            childFragmentManager.popBackStack(rootBackStackId, 0)
            return true
        }
        return false
    }

    companion object {

        private const val KEY_INDEX = "index"
        private const val TAG_ROOT = "root"
        private fun setIndex(f: HostFragment, index: Int) {
            f.index = index
        }

        private fun setRootFragment(f: HostFragment, root: Fragment) {
            f.root = root
        }

        /**
         * Root and index are set directly rather than through arguments, so only index survives
         * via saved state.
         */
        fun newInstance(root: Fragment, index: Int, listener: FragmentManager.OnBackStackChangedListener) =
                HostFragment().apply {
                    setIndex(this, index)
                    setRootFragment(this, root)
                    backStackListener = listener
                }

    }

}
