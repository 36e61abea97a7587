/*
 * Shows the in-store payment QR code for a transaction, two numbered instructions and a "how it
 * works" link. PayQRScreen collects the loyalty flag to pick its title and sends Back and
 * OpenHowItWorks through the interact callback. rememberQrBitmapPainter turns the transaction's
 * stac into a QR bitmap on Dispatchers.Default with ZXing and keeps it in Compose state. Until
 * that bitmap is ready, it returns a painter over a transparent bitmap of the same pixel size.
 * InstructionRowView draws one numbered step, and the preview runs the screen with stub data.
 */
package com.fenbenix.chevron.feature.pay.inside

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.TransactionInfo
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.utils.compose.ButtonClose
import com.fenbenix.chevron.utils.compose.MultilineMediumTopAppbar
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.utils.ui.compose.annotatedStringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Composable
fun InstructionRowView(
    modifier: Modifier = Modifier,
    number: Int,
    text: AnnotatedString,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The modifier order matters here: the background is drawn over the full 32dp box before
        // wrapContentHeight, which then centres the digit vertically inside that circle.
        Text(
            number.toString(),
            modifier = Modifier
                .size(32.dp)
                .background(AppTheme.colors.primary, shape = CircleShape)
                .wrapContentHeight(),
            color = AppTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.labelLarge,
        )
        Text(
            text,
            modifier = Modifier.padding(start = 12.dp),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.bodyLarge,
        )
    }
}

/**
 * Holds no state of its own beyond the collected loyalty flag and the QR bitmap. Every user action
 * leaves the screen as a PayQrInteractions value passed to interact.
 */
@Composable
fun PayQRScreen(
    loyaltyEnabledFlow: StateFlow<Boolean>,
    payInsideData: PayInsideViewModel.PayInsideData,
    interact: (interaction: PayQrViewModel.PayQrInteractions) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and a new value recomposes the
    // title.
    val loyaltyEnabled by loyaltyEnabledFlow.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        MultilineMediumTopAppbar(
            content = {
                ButtonClose(onClick = remember(interact) {
                    { interact(PayQrViewModel.PayQrInteractions.Back) }
                })
            },
            title = annotatedStringResource(
                if (loyaltyEnabled && payInsideData.transactionData.store.hasChevTexRewards) {
                    R.string.payment_titleScanItAndEarnPoints
                } else {
                    R.string.payment_titleScanIt
                }
            )
        )
        // The first padding is the outer margin, the container styles the area inside it, and the
        // second padding insets the content from that styled edge.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth()
                .filledContainer(AppTheme.colors.cardBackground)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 34.dp),
                contentAlignment = Alignment.Center,
            ) {
                val dimension = dimensionResource(R.dimen.payment_qrCodeSize)
                // A null stac is passed on as empty content rather than hiding the image, so the
                // image slot keeps its size.
                val stac = payInsideData.transactionInfo.stac ?: ""
                // The painter's state is keyed on stac, so a different stac discards the old
                // bitmap and starts a new encode.
                val painter = rememberQrBitmapPainter(stac, dimension)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(dimension),
                )
            }
            InstructionRowView(
                modifier = Modifier.padding(top = 24.dp),
                number = 1,
                text = annotatedStringResource(R.string.payment_firstInstruction),
            )
            InstructionRowView(
                modifier = Modifier.padding(top = 16.dp),
                number = 2,
                text = annotatedStringResource(R.string.payment_secondInstruction),
            )
        }
        // Clipping before clickable keeps the ripple inside the rounded corners. The padding after
        // clickable enlarges the touch area around the icon and text.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(
                    interactionSource = remember {
                        // Remembered so the press state survives recomposition instead of
                        // resetting on each frame.
                        MutableInteractionSource()
                    },
                    indication = ripple(),
                    role = null,
                    onClick = remember(interact) {
                        { interact(PayQrViewModel.PayQrInteractions.OpenHowItWorks) }
                    }
                )
                .padding(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_info_outline),
                contentDescription = null,
                tint = AppTheme.colors.primary,
            )
            Text(
                text = stringResource(id = R.string.generalHowItWorks),
                modifier = Modifier.padding(start = 4.dp),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.primary,
            )
        }
    }
}

/**
 * Renders [stac] as a QR code of [dimension] size in the background; until it is ready,
 * a transparent placeholder bitmap is painted.
 */
@Composable
private fun rememberQrBitmapPainter(stac: String, dimension: Dp): BitmapPainter {
    // The Dp size becomes a pixel count at the current density, for example 200dp at density 2.0
    // gives 400px. That count is used both for the encoder and for the placeholder.
    val size = LocalDensity.current.run { dimension.roundToPx() }
    // Keyed on stac: a new stac yields a fresh null state, which changes the effect key below and
    // triggers encoding.
    val bitmap = remember(stac) { mutableStateOf<Bitmap?>(null) }
    // The effect restarts whenever the bitmap changes, including right after the coroutine stores
    // its result. The early return stops that restart from encoding again.
    LaunchedEffect(bitmap.value) {
        if (bitmap.value != null) return@LaunchedEffect
        // Runs as a child of the effect's scope, so the encode and pixel loop stay off the main
        // thread.
        launch(Dispatchers.Default) {
            // A margin of 0 drops the quiet zone, so the modules fill the whole matrix. Level M
            // sets the error-correction strength for the encoded contents.
            val hashMap = linkedMapOf<EncodeHintType, Any>(
                EncodeHintType.MARGIN to 0,
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            )

            // On WriterException or IllegalArgumentException (such as empty contents) the matrix is
            // null and a plain white square of the requested size is drawn.
            val bitMatrix = try {
                // ZXing scales the code to fit the requested width and height. The resulting
                // matrix can be larger than requested when the code needs more modules.
                QRCodeWriter().encode(
                    stac,
                    BarcodeFormat.QR_CODE,
                    size,
                    size,
                    hashMap,
                )
            } catch (e: WriterException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }

            // The matrix's own dimensions are used when it exists, so no module is cut off;
            // otherwise the bitmap uses the requested size.
            val bitmapWidth = bitMatrix?.width ?: size
            val bitmapHeight = bitMatrix?.height ?: size
            val qrBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            // Each pixel is written one by one, so a 400×400 bitmap takes 160,000 setPixel calls.
            // A null matrix makes every get check false, so every pixel is white.
            for (x in 0 until bitmapWidth) {
                for (y in 0 until bitmapHeight) {
                    qrBitmap.setPixel(x, y, if (bitMatrix?.get(x, y) == true) Color.BLACK else Color.WHITE)
                }
            }
            // Writing the snapshot state from the background dispatcher is allowed; it changes the
            // remember key below and recomposes with the finished QR.
            bitmap.value = qrBitmap
        }
    }
    // A new painter is built only when the bitmap changes. Until then, the placeholder is a
    // size×size ARGB bitmap erased to 0, which is fully transparent, so layout and spacing stay
    // stable.
    return remember(bitmap.value) {
        val bitmapValue = bitmap.value
        BitmapPainter(
            (bitmapValue ?: Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(0) })
                .asImageBitmap()
        )
    }
}

/**
 * Loyalty is forced on here, so the title shown depends only on Store.STUB's hasChevTexRewards.
 * The non-empty stac produces a real QR code in the preview.
 */
@Preview
@Composable
fun PayQRScreenPreview() {
    PayQRScreen(
        loyaltyEnabledFlow = MutableStateFlow(true),
        payInsideData = PayInsideViewModel.PayInsideData(
            transactionData = TransactionData(Store.STUB),
            transactionInfo = TransactionInfo(
                transactionId = "id",
                transactionStatus = null,
                stac = "123456789",
            )
        ),
        interact = {},
    )
}
