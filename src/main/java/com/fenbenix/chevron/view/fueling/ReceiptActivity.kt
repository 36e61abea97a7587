/*
 * Shows a fueling receipt either as a modal screen that slides up or as a normal detail screen,
 * chosen by an intent flag. onCreate reads that flag before calling super.onCreate, and the theme,
 * animations, back handling and tooltip setup all depend on it. init() builds the view model from
 * the intent extras and observes transaction polling state. It also replaces Airship's "modal"
 * in-app message adapter factory so promo content fills view-model fields instead of showing its
 * own dialog; onPause puts the default factory back once the activity is finishing.
 */
package com.fenbenix.chevron.view.fueling

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActReceiptBinding
import com.fenbenix.chevron.databinding.VVenmoTooltipBinding
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.service.PollingState
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.HomeActivity
import com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel
import com.fenbenix.common.utils.EventObserver
import com.urbanairship.iam.ButtonInfo
import com.urbanairship.iam.InAppMessage
import com.urbanairship.iam.InAppMessageAdapter
import com.urbanairship.iam.InAppMessageManager
import com.urbanairship.iam.DisplayHandler
import com.urbanairship.iam.assets.Assets
import com.urbanairship.iam.modal.ModalAdapterFactory
import com.urbanairship.iam.modal.ModalDisplayContent

class ReceiptActivity : BaseChevronActivity<ReceiptActivityViewModel>() {
    companion object {
        private const val RECEIPT_EXTRA = "RECEIPT_EXTRA"
        private const val IS_MODAL_EXTRA = "IS_MODAL_EXTRA"
        private const val TRANSACTION_ID_EXTRA = "TRANSACTION_ID_EXTRA"

        private const val VENMO_TOOLTIP_SHOW_DELAY = 1000L

        /**
         * Builds the extras this activity reads. With the default empty transactionId, the
         * FuelingCompleted check in init() can never match, so onFuelingCompleted is never called.
         */
        fun getBundle(
            receipt: Receipt,
            isModal: Boolean = true,
            transactionId: String = ""
        ) =
            Bundle().apply {
                putParcelable(RECEIPT_EXTRA, receipt)
                putBoolean(IS_MODAL_EXTRA, isModal)
                putString(TRANSACTION_ID_EXTRA, transactionId)
            }
    }

    /**
     * Reports ready at once and, when asked to display, only cancels future displays and draws
     * nothing. The promo therefore appears only through the view-model fields set by the factory
     * in init().
     */
    private fun generateMessageAdapter(): InAppMessageAdapter =
        object : InAppMessageAdapter {
            override fun isReady(context: Context) = true

            override fun onPrepare(context: Context, assets: Assets) = 0

            override fun onDisplay(context: Context, displayHandler: DisplayHandler) {
                displayHandler.cancelFutureDisplays()
            }

            override fun onFinish(context: Context) {}
        }

    /**
     * Set from IS_MODAL_EXTRA in onCreate, which also defaults to true when the extra is absent.
     */
    private var isModal = true

    /**
     * Kept so onDestroy can dismiss a tooltip that is still on screen when the activity goes away.
     */
    private var tooltipPopupWindow: PopupWindow? = null

    override fun onDestroy() {
        tooltipPopupWindow?.dismiss()
        tooltipPopupWindow = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The view model gets the first chance to consume back; the navigation below runs only
        // when it returns false.
        if (!viewModel.onBackPressed()) {
            // As the task root there is no screen behind this one, so Home is started first and
            // the user does not leave the app.
            if (isTaskRoot) {
                startActivity(Intent(this, HomeActivity::class.java))
            }
            if (isModal) {
                // A modal receipt closes its whole task rather than returning to the previous
                // screen. As the task root it only finishes, leaving Home in the task.
                if (isTaskRoot) finish() else finishAndRemoveTask()
            } else {
                // A non-modal receipt pops back to the previous screen in the usual way.
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be read before setTheme and super.onCreate, since the theme chosen here has to be
        // applied before the content view is created.
        isModal =
            intent.getBooleanExtra(IS_MODAL_EXTRA, true)
        setTheme(
            if (isModal) {
                R.style.FenbenixAppTheme_TransparentBars_DarkStatusIcons
            } else {
                R.style.FenbenixAppTheme_TransparentBars
            }
        )
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        //restore the default Airship modal message adapter
        if (isFinishing) {
            InAppMessageManager.shared().setAdapterFactory("modal", ModalAdapterFactory())
            // Exit animation that pairs with the push_up_in entry set in init(), applied only when
            // a modal receipt is actually finishing.
            if (isModal)
                overridePendingTransition(R.anim.stand_still, R.anim.push_up_out)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen tracks it again.
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    override fun init(): ReceiptActivityViewModel {
        val vm =
            ViewModelProviders.of(this, viewModelFactory).get(ReceiptActivityViewModel::class.java)
        val actBinding: ActReceiptBinding =
            DataBindingUtil.setContentView(this, R.layout.act_receipt)

        if (isModal) {
            overridePendingTransition(R.anim.push_up_in, R.anim.stand_still)
        }

        vm.isModal.set(isModal)

        // A missing extra becomes an empty string, which the completion check below treats as no
        // transaction.
        vm.transactionId = intent.getStringExtra(TRANSACTION_ID_EXTRA) ?: ""

        // With no receipt extra the activity is asked to finish; the rest of this setup still runs
        // in the same call.
        intent.getParcelableExtra<Receipt>(RECEIPT_EXTRA)?.let {
            vm.receipt = it
        } ?: finish()


        if (!isModal) {
            setToolbarTitle(R.string.receipt_details)
        }

        actBinding.viewModel = vm

        // A completion counts for this receipt only when it is modal and the IDs match. For
        // example, an ID of "" never matches. setIdle runs on every FuelingCompleted, matched or
        // not, so the state is consumed either way. ThresholdReached closes only a modal receipt.
        TransactionPollingService.state.observe(this, Observer { state ->
            if (state is PollingState.FuelingCompleted) {
                if (isModal && vm.transactionId.isNotEmpty() &&
                    vm.transactionId == state.transactionId
                ) {
                    viewModel.onFuelingCompleted(state.transactionId)
                }
                TransactionPollingService.setIdle()
            } else if (state is PollingState.ThresholdReached) {
                //dismiss receipt activity when threshold reached
                if (isModal) {
                    finish()
                }
            }
        })

        // Each modal message is turned into promo fields on the view model. Heading and body text
        // colours fall back to white, and button and background colours fall back to colorPrimary.
        // If the content is null, the texts and image are set to null and the colours take their
        // fallbacks.
        InAppMessageManager.shared().setAdapterFactory("modal", object : InAppMessageAdapter.Factory {
            override fun createAdapter(message: InAppMessage): InAppMessageAdapter {
                vm.isPromo.set(true)

                (message.displayContent as ModalDisplayContent?).let { displayContent ->
                    vm.promoTitle.set(displayContent?.heading?.text)
                    vm.promoTitleColor.set(
                            displayContent?.heading?.color
                                ?: ContextCompat.getColor(this@ReceiptActivity, R.color.white)
                    )

                    vm.promoSubTitle.set(displayContent?.body?.text)
                    vm.promoSubTitleColor.set(
                            displayContent?.body?.color
                                ?: ContextCompat.getColor(this@ReceiptActivity, R.color.white)
                    )

                    val buttons = displayContent?.buttons
                    if (buttons != null && buttons.isNotEmpty()) {
                        // Only the first button is used; any further buttons are ignored.
                        val button: ButtonInfo = buttons.first()

                        vm.promoActionTitle.set(button.label.text)

                        vm.promoActionTextColor.set(
                            button.label.color
                                ?: ContextCompat.getColor(this@ReceiptActivity, R.color.colorPrimary)
                        )

                        vm.promoActionBackground.set(
                                button.backgroundColor
                                    ?: ContextCompat.getColor(
                                        this@ReceiptActivity,
                                        R.color.colorPrimary
                                    )
                        )

                        if (button.actions.isNotEmpty()) {
                            // The link comes from the value of the first action on that button,
                            // read as a string.
                            vm.url = button.actions.values.first().string
                        }
                    }

                    vm.promoBackground.set(
                            displayContent?.backgroundColor
                                ?: ContextCompat.getColor(this@ReceiptActivity, R.color.colorPrimary)
                    )

                    vm.promoImage.set(displayContent?.media?.url)

                }
                // The returned adapter shows nothing itself, so Airship's own modal never draws
                // over the receipt.
                return generateMessageAdapter()
            }
        })

        if (isModal) {
            // Venmo tooltip
            vm.venmoPayoutAvailable.observe(this, EventObserver { venmoPayoutPercentString ->
                val showVenmoPopup = show@{
                    // This runs after a delay, so the activity may already be closing; showing a
                    // window then would fail.
                    if (isFinishing || isDestroyed) return@show
                    val popupHolderBinding = VVenmoTooltipBinding.inflate(layoutInflater).apply {
                        cashBackPercent = venmoPayoutPercentString
                        executePendingBindings()
                    }
                    val popupHolderView = popupHolderBinding.root
                    val venmoPopupWindow = PopupWindow(
                            popupHolderView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    venmoPopupWindow.animationStyle = R.style.VenmoPopupAnimation
                    // Stored so onDestroy can dismiss it.
                    tooltipPopupWindow = venmoPopupWindow

                    //Display popup above venmo cashback image
                    val popupHeight =
                            venmoPopupWindow.contentView.let {
                                // Measured up front with AT_MOST bounds from the root's size,
                                // because the upward offset below needs the popup's height before
                                // it is shown.
                                it.measure(
                                        View.MeasureSpec.makeMeasureSpec(
                                                actBinding.root.measuredWidth,
                                                View.MeasureSpec.AT_MOST
                                        ),
                                        View.MeasureSpec.makeMeasureSpec(
                                                actBinding.root.measuredHeight,
                                                View.MeasureSpec.AT_MOST
                                        )
                                )
                                it.measuredHeight
                            }

                    actBinding.ivVenmo.let {
                        // A drop-down normally opens just below its anchor. Shifting it up by the
                        // popup height, the icon height and the spacing leaves its bottom edge
                        // that spacing above the icon. For example, a 120 px popup, 48 px icon and
                        // 16 px spacing give an offset of -184.
                        venmoPopupWindow.showAsDropDown(
                                it,
                                0,
                                -popupHeight - it.height - resources.getDimensionPixelOffset(R.dimen.spacing_2)
                        )
                    }

                    // A tap on the receipt closes the tooltip once and then removes this listener.
                    actBinding.llReceipt.setOnClickListener {
                        venmoPopupWindow.dismiss()
                        actBinding.llReceipt.setOnClickListener(null)
                    }
                }

                // True when getLocalVisibleRect reports any part of the Venmo icon as visible on
                // screen.
                val isVenmoIconVisible = {
                    Rect().let {
                        actBinding.svReceipt.getHitRect(it)
                        actBinding.ivVenmo.getLocalVisibleRect(it)
                    }
                }

                // Waits one delay after the event, then shows the tooltip right away if the icon
                // is visible, or otherwise waits for the user to scroll it into view.
                actBinding.root.postDelayed({
                    if (isVenmoIconVisible()) {
                        showVenmoPopup()
                    } else {
                        //if the icon is not visible yet, show popup once the user scrolls to it
                        actBinding.svReceipt.viewTreeObserver.addOnScrollChangedListener(
                                object: ViewTreeObserver.OnScrollChangedListener {

                                    // Stops a new delayed check from being queued for every scroll
                                    // event while one check is already pending.
                                    private var popupDelayed = false

                                    override fun onScrollChanged() {
                                        if(!popupDelayed && isVenmoIconVisible()) {
                                            popupDelayed = true

                                            // Checks visibility again after the delay. If the icon
                                            // is still visible, the tooltip is shown and the
                                            // listener removed. If it has scrolled away, the flag
                                            // is cleared so a later scroll can try again.
                                            actBinding.root.postDelayed({
                                                if(isVenmoIconVisible()){
                                                    showVenmoPopup()
                                                    actBinding.svReceipt.viewTreeObserver.removeOnScrollChangedListener(this)
                                                } else {
                                                    popupDelayed = false
                                                }
                                            }, VENMO_TOOLTIP_SHOW_DELAY)
                                        }
                                    }
                                })
                    }
                }, VENMO_TOOLTIP_SHOW_DELAY)
            })
        }

        // The base class receives this view model, with its fields already filled from the intent
        // extras.
        return vm
    }
}
