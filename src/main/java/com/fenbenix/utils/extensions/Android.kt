/*
 * Kotlin extensions that build Android callback objects from lambdas, plus a property delegate
 * backed by a Fragment's arguments Bundle. Each listener helper wraps its lambdas, which all
 * default to doing nothing, in an anonymous implementation, so callers pass only the callbacks
 * they need. The argument delegate stores each value under the property's name. Reads choose a
 * Bundle getter from the reified declared type, and writes choose a putter from the runtime type
 * of the value. Unsupported types are reported to NonFatalLogger.handler, if one is set, rather
 * than thrown.
 */
package com.fenbenix.utils.extensions

import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * Animation keeps a single listener, so setAnimationListener replaces any listener set before. The
 * returned object is the one now installed.
 */
inline fun Animation.addListener(
    crossinline onStart: (Animation) -> Unit = {},
    crossinline onEnd: (Animation) -> Unit = {},
    crossinline onRepeat: (Animation) -> Unit = {}
): Animation.AnimationListener {
    val listener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = onStart(animation)

        override fun onAnimationEnd(animation: Animation) = onEnd(animation)

        override fun onAnimationRepeat(animation: Animation) = onRepeat(animation)
    }
    setAnimationListener(listener)
    return listener
}

/**
 * addOnPageChangeListener adds to ViewPager's list rather than replacing it, so keep the returned
 * listener to pass to removeOnPageChangeListener later.
 */
inline fun ViewPager.addPageChangeListener(
    crossinline onPageScrolled: (Int, Float, Int) -> Unit = { _, _, _ -> },
    crossinline onPageSelected: (Int) -> Unit = {},
    crossinline onPageScrollStateChanged: (Int) -> Unit = {}
): ViewPager.OnPageChangeListener {
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = onPageScrollStateChanged(state)
    }
    addOnPageChangeListener(listener)
    return listener
}

/**
 * Unlike the two helpers above, this one only builds the listener; the caller must attach it, for
 * example with Animator.addListener.
 */
inline fun animatorListener(
    crossinline onStart: (Animator) -> Unit = {},
    crossinline onCancel: (Animator) -> Unit = {},
    crossinline onEnd: (Animator) -> Unit = {},
    crossinline onRepeat: (Animator) -> Unit = {}
): Animator.AnimatorListener = object : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) = onStart(animator)

    override fun onAnimationCancel(animator: Animator) = onCancel(animator)

    override fun onAnimationEnd(animator: Animator) = onEnd(animator)

    override fun onAnimationRepeat(animator: Animator) = onRepeat(animator)
}

/**
 * Stores the property in the fragment's arguments, keyed by the property name.
 */
inline fun <reified T> argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    // Returns only non-null values; absent arguments, a null lookup or an unsupported type all end
    // in the error call below. Primitive getters return a default for a missing key, so an unset
    // Int property reads as 0 rather than failing.
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args = thisRef.arguments
        if (args != null) {
            val key = property.name
            // Exact class equality is tried first; subtypes of these classes fall through to the
            // isSubclassOf checks in the else branch.
            val value = when (T::class) {
                Boolean::class -> args.getBoolean(key)
                Byte::class -> args.getByte(key)
                Char::class -> args.getChar(key)
                Double::class -> args.getDouble(key)
                Float::class -> args.getFloat(key)
                Int::class -> args.getInt(key)
                Long::class -> args.getLong(key)
                Short::class -> args.getShort(key)
                String::class -> args.getString(key)
                Bundle::class -> args.getBundle(key)
                Size::class -> args.getSize(key)
                SizeF::class -> args.getSizeF(key)
                BooleanArray::class -> args.getBooleanArray(key)
                ByteArray::class -> args.getByteArray(key)
                CharArray::class -> args.getCharArray(key)
                DoubleArray::class -> args.getDoubleArray(key)
                FloatArray::class -> args.getFloatArray(key)
                IntArray::class -> args.getIntArray(key)
                LongArray::class -> args.getLongArray(key)
                ShortArray::class -> args.getShortArray(key)
                else -> {
                    when {
                        T::class.isSubclassOf(CharSequence::class) -> args.getCharSequence(key)
                        T::class.isSubclassOf(IBinder::class) -> args.getBinder(key)
                        else -> {
                            // componentType is non-null only when T is an array class. For
                            // Array<String> it is String, which is also a CharSequence, so the
                            // String check must stay first to pick getStringArray.
                            val componentType = T::class.java.componentType
                            when {
                                componentType != null && String::class.java.isAssignableFrom(componentType) ->
                                    args.getStringArray(key)

                                componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                                    args.getCharSequenceArray(key)

                                componentType != null && Parcelable::class.java.isAssignableFrom(componentType) -> {
                                    // The typed getter exists from API 34; older releases use the
                                    // deprecated untyped call, where the safe cast turns a
                                    // mismatched value into null.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        args.getParcelableArray(key, Parcelable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION") args.getParcelableArray(key) as? Array<Parcelable>
                                    }
                                }

                                // Parcelable is tested before Serializable, so a class
                                // implementing both is read as Parcelable, matching the order
                                // setValue uses to write it.
                                T::class.isSubclassOf(Parcelable::class) -> {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        args.getParcelable(key, Parcelable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION") args.getParcelable<Parcelable?>(key) as? Parcelable
                                    }
                                }

                                T::class.isSubclassOf(Serializable::class) -> {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        args.getSerializable(key, Serializable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION") args.getSerializable(key) as? Serializable
                                    }
                                }

                                else -> {
                                    // Logging is optional; the null result still leads to the
                                    // error below, so unsupported types always throw on read.
                                    NonFatalLogger.handler?.invoke(
                                        IllegalStateException("Type ${T::class} of property $key is not supported")
                                    )

                                    null
                                }
                            }
                        }
                    }
                }
            } as T?
            if (value != null) {
                return value
            }
        }
        // Throws IllegalStateException naming the property.
        error("Property $property could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Attaches a fresh Bundle when the fragment has none, so the first write also creates the
        // arguments.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val key = property.name
        // Branch order matters because a value can match several types. String precedes
        // CharSequence, and both precede Parcelable and Serializable. Assigning null removes the
        // key, so a later read throws.
        when (value) {
            null -> args.remove(key)
            is Boolean -> args.putBoolean(key, value)
            is Byte -> args.putByte(key, value)
            is Char -> args.putChar(key, value)
            is Double -> args.putDouble(key, value)
            is Float -> args.putFloat(key, value)
            is Int -> args.putInt(key, value)
            is Long -> args.putLong(key, value)
            is Short -> args.putShort(key, value)
            is String -> args.putString(key, value)
            is Bundle -> args.putBundle(key, value)
            is Size -> args.putSize(key, value)
            is SizeF -> args.putSizeF(key, value)
            is BooleanArray -> args.putBooleanArray(key, value)
            is ByteArray -> args.putByteArray(key, value)
            is CharArray -> args.putCharArray(key, value)
            is DoubleArray -> args.putDoubleArray(key, value)
            is FloatArray -> args.putFloatArray(key, value)
            is IntArray -> args.putIntArray(key, value)
            is LongArray -> args.putLongArray(key, value)
            is ShortArray -> args.putShortArray(key, value)
            is CharSequence -> args.putCharSequence(key, value)
            is IBinder -> args.putBinder(key, value)
            is Array<*> -> {
                // The runtime element class decides the putter, not the declared type. For
                // example, arrayOf("a") has component String and goes to putStringArray, while an
                // array of a Parcelable class goes to putParcelableArray.
                val componentType = value::class.java.componentType
                when {
                    String::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST") args.putStringArray(key, value as Array<String>)
                    }

                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST") args.putCharSequenceArray(key, value as Array<CharSequence>)
                    }

                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST") args.putParcelableArray(key, value as Array<Parcelable>)
                    }

                    // Any Java array is itself Serializable, so an array of Serializable elements
                    // is stored whole under one key.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        args.putSerializable(key, value as Serializable)
                    }

                    else -> {
                        // Nothing is stored for this key, so a previous value under the same key
                        // stays in place.
                        NonFatalLogger.handler?.invoke(
                            IllegalStateException(
                                "Type $componentType of array elements " +
                                    "for property $key is not supported"
                            )
                        )
                    }
                }
            }

            is Parcelable -> args.putParcelable(key, value)
            is Serializable -> args.putSerializable(key, value)
            else -> NonFatalLogger.handler?.invoke(IllegalStateException("Type $value of property $key is not supported"))
        }
    }
}
