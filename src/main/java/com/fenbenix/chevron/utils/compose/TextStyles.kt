package com.fenbenix.chevron.utils.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun BodyStrong(text: String, color: Color) {
    // Same size and line height as body; only the weight differs, so swapping them keeps layout
    // height unchanged.
    Text(
        text,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        ),
        color = color
    )
}

@Composable
fun body(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        ),
        color = color
    )
}

@Composable
fun BoldHeading(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp
        ),
        color = color
    )
}

@Composable
fun Heading(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp
        ),
        color = color
    )
}


@Composable
fun Dynamic(text: String, color: Color) {
    // Each line takes 72sp of height, so two lines need 144sp, and sp grows with the user's font
    // scale.
    Text(
        text,
        style = TextStyle(
            fontSize = 64.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 72.sp
        ),
        color = color
    )
}

@Composable
fun Accent(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 5.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 15.sp
        ),
        color = color
    )
}

@Composable
fun ThemeText(modifier: Modifier = Modifier) {
    val text = "What's the capital of France?"
    Text(modifier = modifier, text = text)
}
