/*
 * Swaps the fragment shown in a container with one FragmentManager transaction per call. It either
 * clears every fragment the manager holds, or clears only the fragments that
 * replaceFragmentForLayout earlier placed in the same container. replaceFragmentForLayout finds
 * those by the container id it stores in each fragment's arguments. Commits allow state loss, so a
 * swap after the host saved its state still goes through but may be missing after restore, and any
 * exception is printed and swallowed.
 */
package app.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment 切换的工具类
 */
object FragmentSwitcher {

    /**
     * Arguments key holding the container id a fragment was placed into, written and compared by
     * replaceFragmentForLayout.
     */
    const val EXTRA_ROOT_LAYOUT_ID = "extra_root_layout_id"

    /**
     * 替换全部fragment
     * [manager] FragmentManager
     * [layoutId] 需要替换fragment的view的id
     * [fragment] 需要替换的fragment
     */
    fun replaceAllFragments(
        @NonNull manager: FragmentManager,
        @IdRes layoutId: Int,
        fragment: Fragment
    ) {
        try {
            val ft = manager.beginTransaction()
            // Removing every fragment the manager holds clears other containers too, not only the
            // one that replace would empty.
            val fragments = manager.getFragments()
            for (fragmentPre in fragments) {
                ft.remove(fragmentPre)
            }
            ft.replace(layoutId, fragment)
            ft.commitAllowingStateLoss()
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    /**
     * 替换全部fragment
     * [manager] FragmentManager
     * [layoutId] 需要替换fragment的view的id
     * [fragment] 需要替换的fragment
     */
    fun resetFragments(
        @NonNull manager: FragmentManager,
        @IdRes layoutId: Int,
        fragment: Fragment
    ) {
        // Same steps as replaceAllFragments, so this also removes every fragment the manager holds
        // before replacing.
        try {
            val ft = manager.beginTransaction()
            val fragments = manager.getFragments()
            for (fragmentPre in fragments) {
                ft.remove(fragmentPre)
            }
            ft.replace(layoutId, fragment)
            ft.commitAllowingStateLoss()
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    /**
     * 替换指定fragment,指定view id
     * [manager] FragmentManager
     * [layoutId] 需要替换fragment的view的id
     * [fragment] 需要替换的fragment
     */
    fun replaceFragmentForLayout(
        @NonNull manager: FragmentManager,
        @IdRes layoutId: Int,
        fragment: Fragment
    ) {
        try {
            val ft = manager.beginTransaction()
            val fragments = manager.getFragments()
            for (fragmentPre in fragments) {
                val args = fragmentPre.arguments
                // Only fragments tagged with this exact container id are removed; untagged ones,
                // or ones placed by the other two methods, stay.
                if (args != null
                    && args.containsKey(EXTRA_ROOT_LAYOUT_ID)
                    && args.getInt(EXTRA_ROOT_LAYOUT_ID) == layoutId
                ) {
                    ft.remove(fragmentPre)
                }
            }

            // Existing arguments are kept and only the tag is added; a new Bundle is made only
            // when none was set, so callers' extras survive.
            var args = fragment.arguments
            if (args == null) {
                args = Bundle()
            }
            args.putInt(EXTRA_ROOT_LAYOUT_ID, layoutId)
            // Fragment.setArguments throws once the fragment is added and its state saved, which
            // the catch below turns into a printed trace.
            fragment.setArguments(args)

            ft.replace(layoutId, fragment)
            ft.commitAllowingStateLoss()
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }
}
