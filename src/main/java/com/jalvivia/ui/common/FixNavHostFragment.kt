/*
 * Navigation host that gives its child fragment manager a custom FragmentFactory when it attaches.
 * When a fragment is requested whose class name equals that of the current primary navigation
 * fragment, the factory hands back that existing instance. Every other class goes through normal
 * instantiation.
 */
package com.jalvivia.ui.common

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

class FixNavHostFragment : NavHostFragment() {
    override fun onAttach(context: Context) {
        // The factory is set in onAttach, which runs before onCreate, so it is in place before the
        // host creates or restores any child fragments.
        super.onAttach(context)
        childFragmentManager.fragmentFactory =
            ReuseFragmentFactory(childFragmentManager)
    }

    class ReuseFragmentFactory(private val mFragmentManager: FragmentManager) :
        FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            val primary = mFragmentManager.primaryNavigationFragment
            return if (primary != null && className.equals(
                    primary.javaClass.name
                )
            ) {
                primary
            } else {
                super.instantiate(classLoader, className)
            }
        }
    }
}
