/*
 * Binds a PropertyReference0 to a BaseFragment so its statusManager property can be read through
 * Kotlin reflection. get casts the bound receiver and returns statusManager, while name, owner and
 * signature describe that getter.
 */
package app.ui.fragment

import com.lt.base.ui.BaseFragment
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class StatusManagerProperty( fragment: BaseFragment ) : PropertyReference0(fragment) {

    override val name: String get() { return "statusManager" }

    override fun get(): Any? {
        return (receiver as BaseFragment).statusManager
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseFragment::class.java)
    }

    override fun getSignature(): String {
        return "getStatusManager()Lcom/fengchen/uistatus/UiStatusController;"
    }
}
