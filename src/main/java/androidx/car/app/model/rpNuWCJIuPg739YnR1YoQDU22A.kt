package androidx.car.app.model

/**
 * Outlined helper of the store rows' bindings (and of the device-risk SDK copy): two values joined
 * as text, as Kotlin's String plus writes them (a null as "null").
 */
object rpNuWCJIuPg739YnR1YoQDU22A {
    @JvmStatic
    fun Y8qZd7yfeVJ(first: String?, second: Any?): String = first + second
}
