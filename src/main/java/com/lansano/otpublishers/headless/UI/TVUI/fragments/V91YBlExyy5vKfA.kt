/*
 * Handles key events for the TV dialog fragments, picking a branch by type and casting the held
 * fragment to that branch's class. Most branches act only on the release of the back key. They
 * dismiss the dialog and, in some cases, first pass an event, invoke a callback or copy state. The
 * return value tells the dialog whether the key was consumed: only some branches return true, and
 * everything else falls through to false so default handling runs.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.content.DialogInterface
import android.view.KeyEvent

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.b
import com.lansano.otpublishers.headless.UI.Helper.j
import com.lansano.otpublishers.headless.UI.extensions.g
import com.lansano.otpublishers.headless.UI.fragment.o
import com.lansano.otpublishers.headless.UI.fragment.p
import com.lansano.otpublishers.headless.UI.fragment.w

/**
 * Back key listener for the dialog fragments of the TV UI; [type] selects the fragment kind.
 */
class V91YBlExyy5vKfA(
    val fragment: BottomSheetDialogFragment,
    val type: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // A type that does not match the fragment's class throws ClassCastException at the cast,
        // and any type above 11 goes to the else branch.
        when (type) {
            0 -> {
                val bannerCategoryDialog = fragment as e

                // Only the back key's ACTION_UP acts here; the ACTION_DOWN of the same press and
                // every other key return false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        bannerCategoryDialog.a()
                    }
                }
            }
            1 -> {
                val bannerFragment = fragment as com.lansano.otpublishers.headless.UI.fragment.c

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // When KFEQZKdPTcPo is null or isBannerBackButtonDisabled is set, the else
                        // path runs instead: it passes a b(18) event labelled Banner - Back to j
                        // and returns false.
                        if (bannerFragment.KFEQZKdPTcPo != null &&
                                !bannerFragment.KFEQZKdPTcPo!!.isBannerBackButtonDisabled
                        ) {
                            // Dismiss-UI is checked before close-banner, so with both flags set
                            // the second argument is false. With neither flag set, nothing runs
                            // and false is returned.
                            if (bannerFragment.KFEQZKdPTcPo!!.isBannerBackButtonDisMissUI) {
                                bannerFragment.e19e2FADupAvs4EmqX(
                                    "Banner - Back",
                                    false
                                )
                                return true
                            }

                            if (bannerFragment.KFEQZKdPTcPo!!.isBannerBackButtonCloseBanner) {
                                // The close-banner path passes true, and both paths return true to
                                // consume the key.
                                bannerFragment.e19e2FADupAvs4EmqX(
                                    "Banner - Close",
                                    true
                                )
                                return true
                            }
                        } else {
                            // action of back button tap
                            j.x2NwcaUdOYQNAstznCZ9SgG(
                                b(18).apply { oOlpNSLRqzb1AEV8cxfU = "Banner - Back" },
                                bannerFragment.fmbuIYzTtizwh
                            )
                        }
                    }
                }
            }
            2 -> {
                val cookieList = fragment as com.lansano.otpublishers.headless.UI.fragment.e

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // The dialog is dismissed first, and the chained call through the
                        // fragment's field runs after it.
                        cookieList.dismiss()
                        cookieList.DvS9lmtbPVZRpuG76dX6eEobb54Jj.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.qLL0vZ87qoVliVaJDVUSI3FoZBP()
                            .xBqNmFIzcjYatJbFSUrf7E()
                    }
                }
            }
            3 -> {
                val consentDetailsDialogFragment =
                    fragment as com.lansano.otpublishers.headless.UI.fragment.f

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // This dismisses on the back release but still returns false.
                        consentDetailsDialogFragment.dismiss()
                    }
                }
            }
            4 -> {
                val consentDetailsFragment =
                    fragment as com.lansano.otpublishers.headless.UI.fragment.g

                // This checks the action before the key, with the same effect as the other
                // branches; the a(4) callback runs only when the field is non-null.
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        consentDetailsFragment.dismiss()
                        consentDetailsFragment.UABhEwkUWS6QpJ6aqw39tW9mYRm?.a(4)
                    }
                }
            }
            5 -> {
                val consentFragment = fragment as com.lansano.otpublishers.headless.UI.fragment.h

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // Returning true here consumes the back release, unlike the branches that
                        // dismiss and then fall through to false.
                        j.x2NwcaUdOYQNAstznCZ9SgG(
                            b(6),
                            consentFragment.wyVPmF2DV5R9W1Bo5
                        )
                        consentFragment.m2vKFMZn6EIjJIYGseN(2, true)
                        return true
                    }
                }
            }
            6 -> {
                val vendorDetailsConsentFragment =
                    fragment as com.lansano.otpublishers.headless.UI
                        .fragment.i

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // The copy happens before dismiss, so the value is already set when
                        // dismissal runs.
                        vendorDetailsConsentFragment.z7tOJdkfZcXWMlprO =
                            vendorDetailsConsentFragment.i6VEVVjCSDPOihdI0jWxA
                        vendorDetailsConsentFragment.dismiss()
                    }
                }
            }
            7 -> {
                val savePreferenceFragment = fragment as com.lansano.otpublishers.headless.UI.fragment.j

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // Only the back release is consumed here; other events fall through to
                        // false.
                        savePreferenceFragment.a()
                        return true
                    }
                }
            }
            8 -> {
                val vendorDetailsFragment = fragment as com.lansano.otpublishers.headless.UI
                    .fragment.m

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        vendorDetailsFragment.z7tOJdkfZcXWMlprO =
                            vendorDetailsFragment.i6VEVVjCSDPOihdI0jWxA
                        vendorDetailsFragment.dismiss()
                    }
                }
            }
            9 -> {
                val vendorFragment = fragment as com.lansano.otpublishers.headless.UI
                    .fragment.n

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        vendorFragment.dismiss()
                    }
                }
                // Branches 9 and 10 return true for every key and action, not only back, so all
                // keys are consumed while those dialogs use this listener.
                return true
            }
            10 -> {
                val vendorsConsentFragment =
                    fragment as o
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // The b(6) event is passed before dismiss, and the a(6) callback runs
                        // after it only if the field is set.
                        vendorsConsentFragment.kXXENx7VTkA7YQVnjHyTTuGYzPF.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(
                            b(6)
                        )
                        vendorsConsentFragment.dismiss()
                        vendorsConsentFragment.i6VEVVjCSDPOihdI0jWxA?.a(6)
                    }
                }
                return true
            }
            11 -> {
                val legitimateInterestDetailsFragment = fragment as p

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {

                        j.x2NwcaUdOYQNAstznCZ9SgG(
                            b(13),
                            legitimateInterestDetailsFragment.ELE9E4Ynq67kr
                        )
                        legitimateInterestDetailsFragment.dismiss()

                        // The cast to a_2 throws if the stored object is of another type; the map
                        // cast below likewise throws if the result is not a MutableMap.
                        legitimateInterestDetailsFragment.VYrOG3wxfZIKbujIPoi7?.let {
                            (it as com.lansano.otpublishers.headless.UI.a_2).a(3)
                        }

                        (g.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(
                            legitimateInterestDetailsFragment.qLL0vZ87qoVliVaJDVUSI3FoZBP()
                                .GtWxDQcAZkfPGM29VfVniq4CHdP44
                        ) as MutableMap<*, *>).clear()
                        return true
                    }
                }
            }
            else -> {
                // Every type other than 0 to 11 lands here, so the fragment must be a w.
                val consentListFragment = fragment as w

                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        consentListFragment.dismiss()
                        // The chained call runs only when RAXcFyFVcMM is non-null, while dismiss
                        // happens either way.
                        consentListFragment.RAXcFyFVcMM?.let {
                            it.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.qLL0vZ87qoVliVaJDVUSI3FoZBP().xBqNmFIzcjYatJbFSUrf7E()
                        }
                    }
                }
            }
        }

        // Every branch that did not return early reaches this line, telling the dialog the key was
        // not consumed.
        return false
    }
}
