/*
 * Bundles four zero-argument callbacks into one Function0 class. The callbacks are a pull-refresh
 * state helper, an exposed dropdown menu helper, a navigation item helper, and a chat message send
 * on a view model. Three constructors fill the shared flag and three value fields, each in its own
 * layout. invoke switches on caseIndex, casts the fields back and calls the matching target.
 */
package androidx.compose.material.pullrefresh

import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.NavigationItemKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

import com.fenbenix.chevron.feature.home.account.help.chat.ChatViewModel

import kotlin.jvm.internal.Ref

class PullRefreshFunction0 : Function0<Any?> {
    @JvmField val caseIndex: Int
    @JvmField val flag: Boolean
    @JvmField val firstValue: Any?
    @JvmField val secondValue: Any?
    @JvmField val thirdValue: Any?

    constructor(pullRefreshState: PullRefreshState, flag: Boolean, floatRef: Ref.FloatRef, floatRef2: Ref.FloatRef) {
        this.caseIndex = 0
        this.firstValue = pullRefreshState
        this.flag = flag
        this.secondValue = floatRef
        this.thirdValue = floatRef2
    }

    /**
     * caseIndex comes from the caller here, so this constructor serves case 1 and the chat case
     * alike. Any index other than 0, 1 or 2 reaches the sendMessage branch.
     */
    constructor(first: Any?, text: String?, third: Any?, flag: Boolean, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstValue = first
        this.secondValue = text
        this.thirdValue = third
        this.flag = flag
    }

    constructor(flag: Boolean, textStyle: TextStyle, textStyle2: TextStyle, state: State<*>) {
        this.caseIndex = 2
        this.flag = flag
        this.firstValue = textStyle
        this.secondValue = textStyle2
        this.thirdValue = state
    }

    override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                val pullRefreshState = this.firstValue as PullRefreshState
                val flagValue = this.flag
                val floatRef = this.secondValue as Ref.FloatRef
                val floatRef2 = this.thirdValue as Ref.FloatRef
                return PullRefreshStateKt.wST6vN92AveYnL25BxEon(pullRefreshState, flagValue, floatRef, floatRef2)
            }
            // Case 1 requires secondValue to be a non-null String and thirdValue a Function1; a
            // null text given to the general constructor makes this cast throw.
            1 -> return `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.SsdFKTPG3PLsNh(
                this.firstValue as MutableState<*>, this.secondValue as String, this.thirdValue as Function1<*, *>, this.flag
            )
            2 -> return NavigationItemKt.ebhKlYJuzwVWncFZJwUH(
                this.flag, this.firstValue as TextStyle, this.secondValue as TextStyle, this.thirdValue as State<*>
            )
            else -> {
                (this.firstValue as ChatViewModel).sendMessage(
                    this.secondValue as String, this.thirdValue as String, this.flag
                )
                // This branch yields Unit whatever sendMessage returns. Its two String casts
                // likewise throw if either text was passed as null.
                return Unit
            }
        }
    }
}
