/*
 * Groups a registered class with its delegate and linker as one pool entry.
 */
package adapter.types

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.Linker

internal data class ItemType<T: Any>(val clazz: Class<out T>, val delegate: ItemViewDelegate<T, *>, val linker: Linker<T>)
