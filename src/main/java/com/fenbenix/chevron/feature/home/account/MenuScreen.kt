package com.fenbenix.chevron.feature.home.account

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * Created once when the file loads, so every caller shares this one lambda instance.
 */
val menuScreenContent: ComposableLambda = composableLambdaInstance(
    -670112557,
    false,
    @Composable {
        // Filling first, then wrapping, centers the text within all available space.
        Text(
            text = "Menu",
            modifier = Modifier.fillMaxSize().wrapContentSize()
        )
    }
)
