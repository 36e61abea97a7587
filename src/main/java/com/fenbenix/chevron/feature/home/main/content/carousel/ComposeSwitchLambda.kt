/*
 * Builds the composable content for several home-carousel and verification views inside one
 * callable object chosen by an integer case. The constructor stores a case number, a shared
 * MutableState<Boolean> and two untyped values; invoke casts those values to the types that case
 * needs and builds a composable lambda. Case 0 draws a carousel card or its shimmer placeholder,
 * cases 1 and 2 draw a sweepstake or offer image with a loading icon, and every other case draws a
 * read-only dropdown text field. invoke then runs the chosen lambda at once with the scope,
 * Composer and change flags it was given.
 */
package com.fenbenix.chevron.feature.home.main.content.carousel

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.ImageStateCallback
import com.fenbenix.chevron.feature.gift.add.ComposableStateLambda
import com.fenbenix.chevron.feature.gift.add.FieldEventHandler
import com.fenbenix.chevron.feature.offers.details.views.DropdownDismissAction
import com.fenbenix.chevron.feature.offers.restricted.verification.age.VerificationHandlerAction
import com.fenbenix.chevron.feature.offers.restricted.verification.more.address.FocusChangeCallback
import com.fenbenix.chevron.feature.offers.restricted.verification.more.address.labelSlot
import com.fenbenix.chevron.feature.offers.restricted.verification.more.address.trailingIconSlot
import com.fenbenix.chevron.feature.offers.restricted.verification.more.states.StatesDropDownSelector
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.ImageUrlType
import com.fenbenix.chevron.model.offer.Offer
import com.fenbenix.chevron.model.offer.sweepstake.Sweepstake
import com.fenbenix.chevron.utils.WebPGifDecoderCompat
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.buildImageUrl
import com.fenbenix.chevron.utils.compose.containerStyle
import com.fenbenix.chevron.utils.compose.customClick
import com.fenbenix.chevron.utils.compose.textFieldColors
import com.fenbenix.chevron.utils.compose.textfield.TextFieldHandler
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/**
 * Acts as a three-argument composable lambda (scope, Composer, changed flags) whose body is picked
 * by caseId at each call, so one class serves four different slot types.
 */
class ComposeSwitchLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own branches, and any other value, such
     * as 3 or -1, falls through to the text-field branch.
     */
    @JvmField val caseId: Int
    /**
     * Shared by every branch. Case 0 shows the card text only while it is true, cases 1 and 2 read
     * it as the loading flag, and the text-field branch passes it to the dropdown and its click,
     * focus and dismiss handlers.
     */
    @JvmField val expandedState: MutableState<Boolean>
    /**
     * Holds a CarouselItem (case 0), a MutableState<Boolean> (cases 1 and 2) or a TextFieldHandler
     * (other cases); a value of another type makes the cast in invoke throw ClassCastException.
     */
    @JvmField val subject: Any?
    @JvmField val payload: Any?

    constructor(expandedState: MutableState<Boolean>, subject: MutableState<Boolean>, payload: Parcelable, caseId: Int) {
        // Both constructors fill the same four fields. This one only narrows subject to a
        // MutableState<Boolean> and payload to a Parcelable, which matches the data that cases 1
        // and 2 read.
        this.caseId = caseId
        this.expandedState = expandedState
        this.subject = subject
        this.payload = payload
    }

    /**
     * Untyped form, used when subject is a CarouselItem or TextFieldHandler and payload is a
     * Shimmer or callback.
     */
    constructor(subject: Any?, expandedState: MutableState<Boolean>, payload: Any?, caseId: Int) {
        this.caseId = caseId
        this.subject = subject
        this.expandedState = expandedState
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Each branch only builds a lambda and does not draw anything yet. The lambda is run by
        // the single call at the end of invoke, so its receiver must match the scope passed as
        // first.
        val content: Any = when (caseId) {
            0 -> {
                // A null item skips the background and always leads to the shimmer placeholder.
                val item = subject as CarouselItem?
                val shimmer = payload as Shimmer

                // Draws layers in order: the background image first, then either the text column
                // or the placeholder on top of it.
                val cardContent: @Composable ColumnScope.() -> Unit = {
                    if (item != null) {
                        // The success callback is remembered once and built around expandedState,
                        // so image loading is tied to the flag that decides which column shows
                        // below.
                        if (item.hasBackground()) {
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = item.bgImageUrl,
                                    onSuccess = remember { StateCallback(expandedState, 0) }
                                ),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }

                    if (item != null && expandedState.value) {
                        // Text and icon appear only when the item exists and expandedState is
                        // true. A non-null item with a false flag still gets the placeholder bars.
                        Column(
                            modifier = Modifier.fillMaxSize().padding(16.dp),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(
                                space = 2.dp,
                                alignment = Alignment.CenterVertically
                            )
                        ) {

                            // Size is applied before the 6dp bottom padding, so the icon draws in
                            // a 50 by 44 dp area inside a 50dp slot.
                            if (item.hasIcon()) {
                                Image(
                                    painter = rememberAsyncImagePainter(item.iconImageUrl),
                                    contentDescription = null,
                                    modifier = Modifier.size(50.dp).padding(
                                        bottom = 6.dp
                                    )
                                )
                            }

                            // Empty titles and messages are omitted so that spacedBy does not
                            // reserve 2dp gaps for them.
                            if (item.title.isNotEmpty()) {
                                Text(
                                    text = item.title,
                                    color = AppTheme.colors.text,
                                    style = AppTheme.typography.title,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }

                            if (item.message.isNotEmpty()) {
                                Text(
                                    text = item.message,
                                    color = AppTheme.colors.text,
                                    style = AppTheme.typography.body,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        }
                    }
                    else Column(
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(
                            space = 2.dp,
                            alignment = Alignment.Bottom
                        )
                    ) {
                        // Padding comes before shimmer and containerStyle, so the coloured bar is
                        // narrower than the column. With 300dp of inner width, this bar is 240dp
                        // wide and the next is 204dp.
                        Box(
                            modifier = Modifier.height(height = 16.dp)
                                .fillMaxWidth()
                                .padding(end = 60.dp)
                                .shimmer(shimmer)
                                .containerStyle(containerColor = AppTheme.colors.placeholder)
                        )

                        Box(
                            modifier = Modifier.height(height = 16.dp)
                                .fillMaxWidth()
                                .padding(end = 96.dp)
                                .shimmer(shimmer)
                                .containerStyle(containerColor = AppTheme.colors.placeholder)
                        )
                    }
                }
                cardContent
            }
            1 -> {
                // Here subject is a second flag that is distinct from expandedState. The loading
                // icon needs expandedState false and this flag true.
                val expanded = subject as MutableState<Boolean>
                val item = payload as Sweepstake
                val boxContent: @Composable BoxWithConstraintsScope.() -> Unit = {
                    val loading = expandedState.value
                    if (!loading && expanded.value) {
                        // Centred under the image in source order, so it is covered once the image
                        // draws.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_loading),
                            contentDescription = null,
                            tint = AppTheme.colors.icon,
                            modifier = Modifier.size(24.dp).align(Alignment.Center)
                        )
                    }

                    val context = LocalContext.current

                    AsyncImage(
                        model = when (item.imageUrlType) {
                            // Complete URLs are used as given. Template URLs are filled with the
                            // box's maxWidth from BoxWithConstraintsScope, and a null URL or an
                            // Unknown type gives a null model.
                            ImageUrlType.Complete -> item.imageUrl
                            ImageUrlType.Template -> item.imageUrl?.let { url -> buildImageUrl(url, maxWidth) }
                            ImageUrlType.Unknown -> null
                        },
                        contentDescription = null,
                        imageLoader = ImageLoader.Builder(context)
                            .components {
                                // On API 28 and above the platform ImageDecoder handles animated
                                // formats. Older devices get the WebP compat decoder and Coil's
                                // GifDecoder, in that order.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    add(ImageDecoderDecoder.Factory())
                                } else {
                                    add(WebPGifDecoderCompat.Factory())
                                    add(GifDecoder.Factory())
                                }
                            }
                            .build(),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                        onSuccess = remember(expanded) { ImageStateCallback(expandedState, expanded, 4) },
                        onError = remember(expanded) { ImageStateCallback(expandedState, expanded, 5) }
                    )
                }
                boxContent
            }
            2 -> {
                // Same layout as case 1, but for an Offer. Its imageUrl is used without a null
                // check.
                val expanded = subject as MutableState<Boolean>
                val item = payload as Offer
                val boxContent: @Composable BoxWithConstraintsScope.() -> Unit = {
                    val loading = expandedState.value
                    if (!loading && expanded.value) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_loading),
                            contentDescription = null,
                            tint = AppTheme.colors.icon,
                            modifier = Modifier.size(24.dp).align(Alignment.Center)
                        )
                    }

                    val context = LocalContext.current

                    AsyncImage(
                        model = with(item) {
                            when (imageUrlType) {
                                ImageUrlType.Unknown -> null
                                ImageUrlType.Complete -> imageUrl
                                // Template example: the URL is built for the current maxWidth, so
                                // a wider box asks for a wider image.
                                ImageUrlType.Template -> buildImageUrl(imageUrl, maxWidth)
                            }
                        },
                        contentDescription = null,
                        imageLoader = ImageLoader.Builder(context)
                            .components {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    add(ImageDecoderDecoder.Factory())
                                } else {
                                    add(WebPGifDecoderCompat.Factory())
                                    add(GifDecoder.Factory())
                                }
                            }
                            .build(),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                        onSuccess = remember(expanded) { ImageStateCallback(expandedState, expanded, 6) },
                        onError = remember(expanded) { ImageStateCallback(expandedState, expanded, 7) }
                    )
                }
                boxContent
            }
            else -> {
                // payload must be a one-argument function. A lambda of another arity makes the
                // cast fail only when the dropdown invokes it, not here.
                val field = subject as TextFieldHandler
                val onChange = payload as (Any?) -> Unit
                // Runs inside an ExposedDropdownMenuBox, which is what makes menuAnchor available
                // on the text field.
                val menuContent: @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
                    val valueState = field.value.collectAsStateWithLifecycle()
                    val errorState = field.errorMessage.collectAsStateWithLifecycle()
                    OutlinedTextField(
                        value = valueState.value,
                        label = labelSlot,
                        trailingIcon = trailingIconSlot,
                        supportingText = if (!errorState.value.isEmpty()) {
                            { ComposableStateLambda(13, errorState).invoke(currentComposer, 0) }
                        } else {
                            // Passing null, and not an empty slot, means no supporting-text space
                            // is reserved when there is no error; isError uses the same emptiness
                            // test.
                            null
                        },
                        onValueChange = remember { FocusChangeCallback(0) },
                        readOnly = true,
                        textStyle = AppTheme.typography.textFields,
                        isError = !errorState.value.isEmpty(),
                        shape = RoundedCornerShape(8.dp),
                        colors = textFieldColors(),
                        modifier = Modifier.fillMaxWidth().menuAnchor(type = MenuAnchorType.PrimaryNotEditable).animateContentSize()
                            .customClick(remember(field) { VerificationHandlerAction(expandedState, field, 1) })
                            .onFocusChanged(remember { StateCallback(expandedState, 6) })
                    )
                    StatesDropDownSelector(
                        scope = this,
                        null,
                        expandedState,
                        onChange = remember(onChange) { FieldEventHandler(expandedState, onChange, 2) },
                        onDismissRequest = remember { DropdownDismissAction(expandedState, 4) }
                    )
                }
                // Clicks, focus changes, selection and dismissal all receive expandedState, so the
                // field and the dropdown share one open/closed flag.
                menuContent
            }
        }

        // The selected content is a composable lambda; run it with the scope, composer and change flags passed in.
        (content as Function3<Any?, Composer, Int, Unit>).invoke(first, second as Composer, third as Int)
        // invoke must return Any? to satisfy Function3, so Unit is returned after the content has
        // been composed.
        return Unit
    }
}
