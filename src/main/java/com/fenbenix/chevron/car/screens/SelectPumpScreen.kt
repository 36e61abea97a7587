/*
 * Runs an Android Auto grid where the user checks in to a store, picks a fuel pump, and moves on
 * to the fueling details screen. onCreated calls the check-in API and caches a CheckInResult
 * holding pump numbers, transaction data and car washes. The dirty flag decides whether
 * onGetTemplate shows a spinner or the grid. When there are more pumps than the content limit, a
 * "show more" tile pushes SelectPumpPageScreen for a result. currentPage and pendingPumpId survive
 * a trip to the details screen, so onResumed can reopen the page the pump was picked from.
 */
package com.fenbenix.chevron.car.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper

import androidx.car.app.OnScreenResultListener
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.GridItem
import androidx.car.app.model.GridTemplate
import androidx.car.app.model.ItemList
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.AppType
import com.fenbenix.chevron.model.CheckInResult
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.parseCarWashesFromResponse
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.LatLng

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Main pump selection screen for Pay at Pump flow
 */
class SelectPumpScreen(
    chevContext: ChevronCarContext,
    private val store: Store,
    private val location: LatLng
) : BaseChevronCarScreen(chevContext) {
    
    /**
     * Null until check-in succeeds. onCreated fetches only while this is null, and the template
     * shows a loading title while it is null.
     */
    private var checkInResult: CheckInResult? = null
    /**
     * Page index of the pushed SelectPumpPageScreen. 0 means this screen's own first page.
     * switchPage sets it, and it goes back to 0 when the page screen asks for page 0.
     */
    var currentPage = 0
    /**
     * Pump picked most recently, set in selectPump and cleared on every resume. A nonzero value at
     * resume means the user came back from the details screen.
     */
    private var pendingPumpId = 0
    
    override fun getScreenCategory(): String = "fueling"
    
    override fun getScreenName(): String = "paySelectPump"
    
    /**
     * A cached result skips the fetch, so check-in is not repeated. Setting dirty before launching
     * keeps the template loading until the result arrives.
     */
    override fun onCreated() {
        if (checkInResult == null) {
            setDirty(true)
            launchInScope {
                try {
                    val api = chevronContext.backend
                    // Check in to get pump list
                    val checkin = api.storesApi.checkInStore(store.checkinLocationId, location)
                    
                    // Null entries are dropped and the response order is kept. That order decides
                    // which pumps land on the first page.
                    val pumps = checkin.fuelPumps.filterNotNull().map { it.pumpNumber }
                    val result = CheckInResult(
                        data = com.fenbenix.chevron.model.TransactionData(
                            store = store,
                            config = checkin.transactionConfiguration.fromApi(),
                            userLocation = location,
                            payOrigin = PayOrigin.PAY_AT_PUMP,
                            appType = AppType.CAR
                        ),
                        availablePumps = pumps,
                        carWashes = parseCarWashesFromResponse(checkin.additionalFuelingServices)
                    )
                    
                    // The result is stored before dirty is cleared, so the next template build
                    // sees data with loading off.
                    checkInResult = result
                    setDirty(false)
                } catch (e: FenbenixException) {
                    // A FenbenixException is reported and this screen is closed. Other exception
                    // types are not caught here.
                    handleError(e)
                    finishScreen(this@SelectPumpScreen)
                }
            }
        }
    }
    
    /**
     * Example: with a limit of 6 and 10 pumps, picking pump 8 on page 1 leaves pendingPumpId 8 and
     * currentPage 1, so page 1 is pushed again on return. A pick from page 0 leaves currentPage at
     * 0, so nothing is pushed.
     */
    override fun onResumed() {
        checkInResult?.let { result ->
            if (pendingPumpId > 0 && currentPage > 0 && result.availablePumps.size > getContentLimit()) {
                switchPage(currentPage, result)
            }
        }
        // Cleared on every resume, so a later resume without a new pick does not reopen a page.
        pendingPumpId = 0
    }
    
    override fun onGetTemplate(): Template {
        val builder = GridTemplate.Builder()
            .setHeaderAction(Action.BACK)
        
        checkInResult?.let { result ->
            builder.setTitle(getResourceString(R.string.car_select_pump_title))
            
            // Dirty covers initial loading and also the time a page screen sits above this one,
            // because switchPage and selectPump set it. This grid then shows a spinner underneath.
            if (dirty) {
                builder.setLoading(true)
            } else {
                val listBuilder = ItemList.Builder()
                
                if (result.availablePumps.size <= getContentLimit()) {
                    // Show all pumps
                    result.availablePumps.forEach { pumpId ->
                        listBuilder.addItem(createPumpItem(pumpId, result))
                    }
                } else {
                    // Show pagination
                    val pumpSize = getContentLimit() - 1
                    result.availablePumps.take(pumpSize).forEach { pumpId ->
                        listBuilder.addItem(createPumpItem(pumpId, result))
                    }
                    
                    // Add page picker
                    val pageItem = GridItem.Builder()
                        .setImage(
                            createCircleIcon(">", ContextCompat.getColor(carContext, R.color.chevron_red))
                        )
                        .setTitle(getResourceString(R.string.car_pumps_show_more))
                        .setOnClickListener(ParkedOnlyOnClickListener.create {
                            // Page screens are numbered from 1; page 0 is this grid.
                            switchPage(1, result)
                        })
                        .build()
                    
                    listBuilder.addItem(pageItem)
                }
                
                builder.setSingleList(listBuilder.build())
            }
        } ?: run {
            // Shown before any check-in result exists.
            builder.setTitle(getResourceString(R.string.loading))
                .setLoading(true)
        }
        
        return builder.build()
    }
    
    /**
     * Each pump's number is drawn in a red circle, and the tile reacts only while parked.
     */
    private fun createPumpItem(pumpId: Int, result: CheckInResult): GridItem {
        return GridItem.Builder()
            .setImage(
                createCircleIcon(
                    pumpId.toString(),
                    ContextCompat.getColor(carContext, R.color.chevron_red)
                )
            )
            .setTitle(getFormattedString(R.string.car_pump_number, pumpId))
            .setOnClickListener(ParkedOnlyOnClickListener.create {
                selectPump(pumpId, result)
            })
            .build()
    }
    
    fun selectPump(pumpId: Int, result: CheckInResult) {
        // The pump number goes into a copy, so the cached checkInResult itself never carries a
        // pump.
        val data = result.data.copy(pumpNumber = pumpId)
        pushScreen(FuelingDetailsScreen(
            chevContext = chevronContext,
            checkInResult = result.copy(data = data)
        ))
        
        pendingPumpId = pumpId
        // After a pick from a pushed page, currentPage is nonzero and the grid stays loading until
        // onResumed reopens that page. After a pick from page 0, the grid renders normally.
        setDirty(currentPage != 0)
        
        // Analytics
        val hasRewards = chevronContext.localUserHelper.hasLoyaltyStateFlow.value && 
                         checkInResult?.data?.store?.hasChevTexRewards == true
        chevronContext.analyticsHelper.trackPumpSelection(
            pumpNumber = pumpId,
            store = store,
            loyaltyEnabled = hasRewards,
            scope = CoreAnalytics.Scope.CAR
        )
    }
    
    fun switchPage(page: Int, result: CheckInResult) {
        // Posted to the handler so the push runs after the current click or result callback
        // returns.
        handler.post {
            val pageScreen = SelectPumpPageScreen(
                chevContext = chevronContext,
                pumps = result.availablePumps,
                pageNumber = page
            )
            
            // The push happens directly when the posted block is already on the main thread;
            // otherwise it is launched on the Main dispatcher. Both listeners handle results the
            // same way.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                // A PumpSelected result selects that pump number. A SwitchPage with a positive
                // index pushes that page. A SwitchPage with index 0 returns to this grid and
                // clears paging and loading.
                pageScreen.screenManager.pushForResult(pageScreen, OnScreenResultListener { value ->
                    when (val pageResult = value as? PumpPageResult) {
                        is PumpPageResult.PumpSelected -> {
                            selectPump(pageResult.pumpIndex, result)
                        }
                        is PumpPageResult.SwitchPage -> {
                            if (pageResult.pageIndex > 0) {
                                switchPage(pageResult.pageIndex, result)
                            } else {
                                currentPage = 0
                                setDirty(false)
                            }
                        }
                        // Because of the safe cast, a null result or one of another type lands
                        // here and closes this screen as well.
                        null -> finishScreen(this@SelectPumpScreen)
                    }
                })
            } else {
                // Handle on main thread
                CoroutineScope(Dispatchers.Main).launch {
                    pageScreen.screenManager.pushForResult(pageScreen, OnScreenResultListener { value ->
                        when (val pageResult = value as? PumpPageResult) {
                            is PumpPageResult.PumpSelected -> {
                                selectPump(pageResult.pumpIndex, result)
                            }
                            is PumpPageResult.SwitchPage -> {
                                if (pageResult.pageIndex > 0) {
                                    switchPage(pageResult.pageIndex, result)
                                } else {
                                    currentPage = 0
                                    setDirty(false)
                                }
                            }
                            null -> finishScreen(this@SelectPumpScreen)
                        }
                    })
                }
            }
            
            // These lines run right after the push is requested. In the coroutine branch they can
            // run before the push itself.
            currentPage = page
            setDirty(true)
        }
    }
    
    companion object {
        fun createCircleIcon(text: String, backgroundColor: Int): CarIcon {
            // Produces a 64x64 bitmap with a filled circle of radius 32 and white text of size 64
            // - 30 = 34, centred horizontally.
            val size = 64
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = 64 - 15f * 2
                color = Color.WHITE
                textAlign = Paint.Align.CENTER
            }
            
            val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = backgroundColor
            }
            
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawCircle((size / 2).toFloat(), (size / 2).toFloat(), (size / 2).toFloat(), bgPaint)
            // Ascent is negative and descent positive, so subtracting half their sum from 32
            // centres the glyph box vertically on the circle.
            val textY = size / 2f - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(text, (size / 2).toFloat(), textY, paint)
            
            // The bitmap is wrapped directly as the icon image.
            return CarIcon.Builder(IconCompat.createWithBitmap(bitmap)).build()
        }
    }
}
