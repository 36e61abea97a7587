/*
 * A pump page's result: either a page number to open next, or the chosen pump.
 */
package com.fenbenix.chevron.car.screens

sealed class PumpPageResult {
    class SwitchPage(val pageIndex: Int) : PumpPageResult()
    class PumpSelected(val pumpIndex: Int) : PumpPageResult()
}
