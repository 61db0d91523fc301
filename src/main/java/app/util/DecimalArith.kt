/*
 * Does two-place arithmetic on doubles by converting each operand to BigDecimal and truncating
 * toward zero, so binary rounding noise does not reach the result.
 */
package app.util

import java.math.BigDecimal

/** 通过bigdecimal操作数字 */
object DecimalArith {

    /** 默认运算精度 */
    const val DEFAULT_SCALE = 2

    @JvmStatic
    fun add2(d1: Double, d2: Double): Double {
        // valueOf goes through the double's shortest decimal string, so 0.1 enters as exactly 0.1;
        // NaN or infinity throw NumberFormatException.
        val x = BigDecimal.valueOf(d1)
        val y = BigDecimal.valueOf(d2)
        // ROUND_DOWN truncates toward zero: 1.239 becomes 1.23 and -1.239 becomes -1.23.
        return x.add(y).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun subtract2(d1: Double, d2: Double): Double {
        val x = BigDecimal.valueOf(d1)
        val y = BigDecimal.valueOf(d2)
        return x.subtract(y).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun multiply2(d1: Double, d2: Double,decimalPoint:Int): Double {
        val x = BigDecimal.valueOf(d1)
        val y = BigDecimal.valueOf(d2)
        return x.multiply(y).setScale(decimalPoint,BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun divide2(d1: Double, d2: Double): Double {
        val x = BigDecimal.valueOf(d1)
        val y = BigDecimal.valueOf(d2)
        // Rounds while dividing, so 1.0/3.0 gives 0.33; a zero divisor throws ArithmeticException.
        return x.divide(y, 2, BigDecimal.ROUND_DOWN).toDouble()
    }

}

fun Double.divide2(d: Double): Double = DecimalArith.divide2(this, d)
