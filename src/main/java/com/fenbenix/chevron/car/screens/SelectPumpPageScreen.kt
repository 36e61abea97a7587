/*
 * Shows one later page of a paginated pump grid: a previous-page cell, a slice of the pump
 * numbers, and a next-page cell unless the slice reaches the end of the list. Every cell sets a
 * PumpPageResult and finishes, so the caller decides whether to open another page or use the
 * chosen pump. textAsBitmap draws each cell icon at runtime as text on a colored circle.
 */
package com.fenbenix.chevron.car.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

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

class SelectPumpPageScreen(
    chevContext: ChevronCarContext,
    private val pumps: List<Int>,
    val pageNumber: Int
) : BaseChevronCarScreen(chevContext) {
    override fun onGetTemplate(): Template {
        // The host's grid limit, as on the pump screen's first page.
        val pageSize = getContentLimit()
        return GridTemplate.Builder().apply {
            setHeaderAction(Action.BACK)
            setTitle(getResourceString(R.string.paySelectPump_title))
            setSingleList(
                ItemList.Builder().apply {
                    addItem(
                        GridItem.Builder().apply {
                            setImage(
                                CarIcon.Builder(
                                    IconCompat.createWithBitmap(
                                        textAsBitmap(
                                            carContext,
                                            "<"
                                        )
                                    )
                                ).build()
                            )
                            setTitle(getResourceString(R.string.previous_page))
                            // ParkedOnlyOnClickListener only fires while the car is parked, so
                            // paging and choosing a pump are blocked while driving.
                            setOnClickListener(ParkedOnlyOnClickListener.create {
                                // This screen only reports the target page number; opening that
                                // page is left to the caller.
                                setResult(PumpPageResult.SwitchPage(pageNumber - 1))
                                finish()
                            })
                        }.build()
                    )
                    // This counts the pumps to skip: the first page's pageSize - 1 pumps, plus
                    // pageSize - 2 for each earlier page here, since later pages spend two cells
                    // on arrows. For pageSize 6 and pageNumber 2, (2 - 1) * 4 + 5 = 9 pumps are
                    // dropped. If the offset passes the end of the list, drop gives an empty list.
                    val pumpRange = (pageSize - 1).let {
                        (pageNumber - 1) * (it - 1) + it
                    }.let {
                        pumps.drop(it)
                    }
                    // The rest fits when it fills no more than the pageSize - 1 cells left after
                    // the previous cell. With pageSize 6, five remaining pumps make this the last
                    // page and six do not; an empty rest also counts as last.
                    val isOnLastPage = pumpRange.size <= (pageSize - 1)
                    // A non-last page keeps one more cell for the next arrow, so it shows pageSize
                    // - 2 pumps; with pageSize 6 that is previous, four pumps, then next.
                    val pageTotal = when {
                        isOnLastPage -> pageSize - 1
                        else -> pageSize - 2
                    }
                    for (pumpNum in pumpRange.take(pageTotal)) {
                        addItem(
                            GridItem.Builder().apply {
                                setImage(
                                    CarIcon.Builder(
                                        IconCompat.createWithBitmap(
                                            textAsBitmap(
                                                carContext,
                                                pumpNum.toString()
                                            )
                                        )
                                    ).build()
                                )
                                setTitle(getFormattedString(R.string.pumpText_general, pumpNum))
                                setOnClickListener(ParkedOnlyOnClickListener.create {
                                    setResult(PumpPageResult.PumpSelected(pumpNum))
                                    finish()
                                })

                            }
                                .build()
                        )
                    }
                    when {
                        // The next cell is left off on the last page, so no page past the end of
                        // the list can be requested.
                        !isOnLastPage -> addItem(
                            GridItem.Builder().apply {
                                setImage(
                                    CarIcon.Builder(
                                        IconCompat.createWithBitmap(
                                            textAsBitmap(
                                                carContext,
                                                ">"
                                            )
                                        )
                                    ).build()
                                )
                                setTitle(getResourceString(R.string.next_page))
                                setOnClickListener(ParkedOnlyOnClickListener.create {
                                    setResult(PumpPageResult.SwitchPage(pageNumber + 1))
                                    finish()
                                })
                            }.build()
                        )
                    }
                }.build()
            )
        }.build()
    }

    override fun getScreenName(): String {
        return "paySelectPump"
    }

    override fun getScreenCategory(): String {
        return "fueling"
    }

    // Draws the text centered in white on a filled 64px circle.
    private fun textAsBitmap(context: Context, text: String): Bitmap {
        val circleColor = ContextCompat.getColor(context, R.color.car_pump_circle)
        val size = 64.0F
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The text size is 64 - 2 * 15 = 34px, which leaves a margin inside the circle.
            textSize = size - 15.0F * 2
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }
        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = circleColor
        }
        // ARGB_8888 keeps the corners outside the circle transparent.
        val bitmap = Bitmap.createBitmap(size.toInt(), size.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(size / 2, size / 2, size / 2, circlePaint)
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs sit centered. With ascent -30 and descent 8, the baseline
        // is 32 + 11 = 43.
        canvas.drawText(text, size / 2, size / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        return bitmap
    }

}
