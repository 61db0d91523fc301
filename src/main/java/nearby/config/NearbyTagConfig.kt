/*
 * Holds the nearby search tags as three index-aligned arrays. Entry i of the names, icons and
 * active icons describes one tag, so all three must keep the same order and length, six each.
 */
package nearby.config

import com.lt.nearby.R
object NearbyTagConfig {
    /**
     * Tag labels; their order fixes each tag's index across all three arrays.
     */
    val tagNames: Array<String> = arrayOf("加油站", "汽车维修", "24小时便利店", "超市购物", "卫生间", "银行")

    val tagIcons: Array<Int> = arrayOf(
            R.drawable.ne_ic_se_gas,
            R.drawable.ne_ic_se_repair,
            R.drawable.ne_ic_se_store,
            R.drawable.ne_ic_se_super,
            R.drawable.ne_ic_se_toilet,
            R.drawable.ne_ic_se_bank
        )

    /**
     * Alternate icons, matched by index to tagIcons, for a tag in its active state.
     */
    val tagActiveIcons: Array<Int> = arrayOf(
            R.drawable.ne_ic_se_gas01,
            R.drawable.ne_ic_se_repair01,
            R.drawable.ne_ic_se_store01,
            R.drawable.ne_ic_se_super01,
            R.drawable.ne_ic_se_toilet01,
            R.drawable.ne_ic_se_bank01
        )
}
