package app.ui.adapter

import s.g.a.d.a.r.k

/**
 * Each a() call runs callback once, with no arguments and no result.
 */
class FunctionActionHolder( val callback: (()->Unit) ) : k {

    override fun a() {
        callback.invoke();
    }
}
