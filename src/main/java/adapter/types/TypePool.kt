/*
 * Declares an indexed registry of ItemType entries, looked up by class or by position and checked
 * for registration.
 */
package adapter.types

internal interface TypePool {
    /**
     * 获取[clazz]索引
     */
    fun indexOf(clazz: Class<*>): Int

    /**
     * 注册项
     */
    fun <T : Any> register(type: ItemType<T>)

    /**
     * 获取[index]项
     */
    fun <T: Any> getItemType(index: Int): ItemType<T>

    /**
     * 是否已注册
     */
    fun isRegistered(clazz: Class<*>): Boolean

    /**
     * 注册项个数
     */
    fun getSize(): Int
}
