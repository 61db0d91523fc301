package app.util

object JsonKeySortUtil {
    /** Orders keys by their natural (code point) order. */
    fun getComparator(): Comparator<String> = Comparator { a, b -> a.compareTo(b) }
}
