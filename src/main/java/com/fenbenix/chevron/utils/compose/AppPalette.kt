/*
 * Holds one set of brand colours for Compose screens: 28 colours come in through the constructor,
 * five fixed colours are stored on every instance, and many getter properties give role names to
 * those colours. Each role getter reads its colour when it is accessed, so a palette built with
 * other constructor values changes every role that points at that colour. equals, hashCode and
 * toString are written by hand over the same 33 stored colours in the same order, so they agree
 * with each other. The getters and green take no part in them.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class AppPalette(
    val main: Color,
    val secondary: Color,
    val light: Color,
    val lightDisabled: Color,
    val lightDisabled2: Color,
    val inputBorder: Color,
    val background: Color,
    val placeholderBackground: Color,
    val placeholderItem: Color,
    val homeBackground: Color,
    val accentPrimary: Color,
    val accentPrimary2: Color,
    val accentPrimaryLight: Color,
    val accentPrimaryLight2: Color,
    val accentPrimaryDark: Color,
    val accentPrimaryDark2: Color,
    val accentPrimaryDark3: Color,
    val accentSecondary: Color,
    val accentSecondaryDark: Color,
    val accentWarning: Color,
    val accentWalletLabel: Color,
    val accentWalletLabel2: Color,
    val checkLabel: Color,
    val progress: Color,
    val brandedHeaderGradientEnd: Color,
    val brandedHeaderGradientHomeMiddle: Color,

    val homePayButtonsGradientStart: Color,
    val homePayButtonsGradientEnd: Color,
) {
    /**
     * These five colours are not constructor parameters, so they are identical in every palette
     * and can never make two palettes compare unequal.
     */
    val black = Color.Black
    val white = Color.White
    val grey = Color(0xFFCCCCCC)
    val divider = Color(0xFFE8E8E8)
    val transparent = Color.Transparent

    /**
     * The roles that the composables read, each one of the palette's colors above.
     */
    val primary get() = main
    /**
     * Text on the primary colour stays white whatever main is set to.
     */
    val onPrimary get() = white
    val onSecondary get() = white
    val accent get() = accentPrimary
    val highlight get() = accentPrimaryDark
    val surface get() = light
    val surfaceVariant get() = placeholderBackground
    val onSurface get() = main
    val muted get() = lightDisabled
    val disabled get() = lightDisabled2
    val outline get() = inputBorder
    /**
     * error, notice and warningColor all resolve to accentSecondary, so changing that one colour
     * recolours every error and warning role together.
     */
    val error get() = accentSecondary
    val gradientStart get() = homePayButtonsGradientStart
    val gradientEnd get() = homePayButtonsGradientEnd

    // Text and icons on light surfaces.
    val textPrimary get() = main
    /**
     * Each getter in this group returns main, so they differ in name only, and none of them can be
     * given its own colour without a new constructor parameter.
     */
    val primaryText get() = main
    val text get() = main
    val textColor get() = main
    val titleColor get() = main
    val bodyColor get() = main
    val title get() = main
    val primaryLargeText get() = main
    val contentPrimary get() = main
    val defaultContent get() = main
    val defaultColor get() = main
    val iconPrimary get() = main
    val dark get() = main
    val charcoal get() = main
    val pointsText get() = main
    val phoneColor get() = main
    val pumpNumber get() = main
    val onLevel3 get() = main

    // Secondary text and icons.
    val textSecondary get() = secondary
    val secondaryText get() = secondary
    val subtitle get() = secondary
    val contentSecondary get() = secondary
    val iconSecondary get() = secondary
    val secondaryIconTint get() = secondary
    /**
     * neutral600 and neutral800 both return secondary, so the numbers in their names do not give
     * two different shades.
     */
    val neutral600 get() = secondary
    val neutral800 get() = secondary
    val labelColor get() = secondary
    val mish get() = secondary

    // Hints, placeholders and inactive items.
    val placeholder get() = lightDisabled
    val placeholderColor get() = lightDisabled
    val hintColor get() = lightDisabled
    val onSurfaceVariant get() = lightDisabled
    val neutral get() = lightDisabled
    /**
     * icon, iconColor and iconTint fall back to the muted lightDisabled colour, while iconPrimary
     * above returns main, so the plain icon roles draw lighter than iconPrimary.
     */
    val icon get() = lightDisabled
    val iconColor get() = lightDisabled
    val iconTint get() = lightDisabled
    val navIconTint get() = lightDisabled
    val inactive get() = lightDisabled
    val inactiveColor get() = lightDisabled
    val loadingTint get() = lightDisabled
    val tertiary get() = lightDisabled

    // Cards, bars and containers.
    val navBackground get() = white
    val cardBackground get() = white
    val cardColor get() = white
    val containerColor get() = white
    val bannerSurface get() = white
    val headerBackground get() = white
    val availableCardBackground get() = white
    val activeCardColor get() = white
    /**
     * level1 to level4 step through white, light, background and placeholderItem, so code that
     * picks a level by number gets these four colours in that order.
     */
    val level1 get() = white

    // Backgrounds.
    val uiBackground get() = background
    val defaultBackground get() = background
    /**
     * background feeds both uiBackground and level3, so those two roles always match.
     */
    val level3 get() = background

    // Quiet containers.
    val containerBackground get() = light
    val cardBackgroundAlt get() = light
    val containerUnselected get() = light
    val inactiveContainerColor get() = light
    /**
     * light also backs surface and cardBackgroundAlt, so quiet containers and surfaces share one
     * colour.
     */
    val level2 get() = light

    // Tracks, borders and loading shapes.
    val progressTrack get() = placeholderItem
    val track get() = placeholderItem
    val shimmerPlaceholder get() = placeholderItem
    /**
     * placeholderItem serves as the progress track and the shimmer shape, while progressActive
     * below uses accentPrimary, so a filled bar shows the accent over this track colour.
     */
    val level4 get() = placeholderItem

    // Borders.
    val border get() = inputBorder

    // Disabled cards.
    val disabledCardBackground get() = lightDisabled2

    // The brand's accent.
    val accentColor get() = accentPrimary
    val brandPrimary get() = accentPrimary
    val brand get() = accentPrimary
    val highlightColor get() = accentPrimary
    val highlightText get() = accentPrimary
    val activeColor get() = accentPrimary
    val selected get() = accentPrimary
    val progressActive get() = accentPrimary
    val pointer get() = accentPrimary
    val bannerIcon get() = accentPrimary
    val bannerIconTint get() = accentPrimary
    /**
     * pulseStart and pulseEnd give the two ends of a pulse as accentPrimary and
     * accentPrimaryLight, and pulseBackground uses accentPrimaryLight2 behind them.
     */
    val pulseStart get() = accentPrimary

    // Accent surfaces.
    val accentSurface get() = accentPrimaryLight
    val highlightBackground get() = accentPrimaryLight
    val badgeBackground get() = accentPrimaryLight
    val pointsBackground get() = accentPrimaryLight
    val burnedBackground get() = accentPrimaryLight
    /**
     * A selected container uses accentPrimaryLight while containerUnselected uses light, so the
     * two states depend on those two constructor colours.
     */
    val containerSelected get() = accentPrimaryLight
    val activeContainerColor get() = accentPrimaryLight
    val pulseEnd get() = accentPrimaryLight

    // Accent surfaces, second shade.
    val pulseBackground get() = accentPrimaryLight2

    // Dark accent text.
    val burnedText get() = accentPrimaryDark

    // Second accent.
    val alternateA get() = accentWalletLabel

    // Notices and warnings.
    val notice get() = accentSecondary
    val warningColor get() = accentSecondary

    // Notice backgrounds.
    val noticeBackground get() = accentWarning

    // Text on the brand colour and on the header gradient.
    val onBrandPrimary get() = white
    val onBrand get() = white
    val onHeaderGradientStart get() = white
    val onHeaderGradientMiddle get() = white
    /**
     * All three header gradient roles return white, so text stays white across the whole gradient
     * whichever gradient colours a palette is given.
     */
    val onHeaderGradientEnd get() = white

    // Success marks (no brand colour holds a green).
    val green = Color(0xFF2E7D32)
    val greenColor get() = green


    /**
     * Compares two palettes colour by colour and returns false at the first difference. A palette
     * equals only another AppPalette, never a subclass check or another type.
     */
    override fun equals(other: Any?): Boolean {
        // Returning early when both references point to the same palette skips the 33 colour
        // comparisons.
        if (this === other) return true
        if (other !is AppPalette) return false

        if (main != other.main) return false
        if (secondary != other.secondary) return false
        if (light != other.light) return false
        if (lightDisabled != other.lightDisabled) return false
        if (lightDisabled2 != other.lightDisabled2) return false
        if (inputBorder != other.inputBorder) return false
        if (background != other.background) return false
        if (placeholderBackground != other.placeholderBackground) return false
        if (placeholderItem != other.placeholderItem) return false
        if (homeBackground != other.homeBackground) return false
        if (accentPrimary != other.accentPrimary) return false
        if (accentPrimary2 != other.accentPrimary2) return false
        if (accentPrimaryLight != other.accentPrimaryLight) return false
        if (accentPrimaryLight2 != other.accentPrimaryLight2) return false
        if (accentPrimaryDark != other.accentPrimaryDark) return false
        if (accentPrimaryDark2 != other.accentPrimaryDark2) return false
        if (accentPrimaryDark3 != other.accentPrimaryDark3) return false
        if (accentSecondary != other.accentSecondary) return false
        if (accentSecondaryDark != other.accentSecondaryDark) return false
        if (accentWarning != other.accentWarning) return false
        if (accentWalletLabel != other.accentWalletLabel) return false
        if (accentWalletLabel2 != other.accentWalletLabel2) return false
        // These five fixed colours always match between palettes, so comparing them cannot change
        // the result.
        if (black != other.black) return false
        if (white != other.white) return false
        if (grey != other.grey) return false
        if (divider != other.divider) return false
        if (checkLabel != other.checkLabel) return false
        if (progress != other.progress) return false
        if (transparent != other.transparent) return false
        if (brandedHeaderGradientEnd != other.brandedHeaderGradientEnd) return false
        if (brandedHeaderGradientHomeMiddle != other.brandedHeaderGradientHomeMiddle) return false
        if (homePayButtonsGradientStart != other.homePayButtonsGradientStart) return false
        if (homePayButtonsGradientEnd != other.homePayButtonsGradientEnd) return false

        return true
    }

    /**
     * Folds the same 33 colours that equals compares, in the same order, so two palettes that are
     * equal always get the same hash. Each step multiplies the running value by 31 and adds the
     * next colour's hash, letting Int arithmetic wrap on overflow. With two colours whose hashes
     * are 2 and 5, the result is 31 * 2 + 5 = 67, while swapping them gives 31 * 5 + 2 = 157, so
     * the position of a colour affects the hash.
     */
    override fun hashCode(): Int {
        var result = main.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + light.hashCode()
        result = 31 * result + lightDisabled.hashCode()
        result = 31 * result + lightDisabled2.hashCode()
        result = 31 * result + inputBorder.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + placeholderBackground.hashCode()
        result = 31 * result + placeholderItem.hashCode()
        result = 31 * result + homeBackground.hashCode()
        result = 31 * result + accentPrimary.hashCode()
        result = 31 * result + accentPrimary2.hashCode()
        result = 31 * result + accentPrimaryLight.hashCode()
        result = 31 * result + accentPrimaryLight2.hashCode()
        result = 31 * result + accentPrimaryDark.hashCode()
        result = 31 * result + accentPrimaryDark2.hashCode()
        result = 31 * result + accentPrimaryDark3.hashCode()
        result = 31 * result + accentSecondary.hashCode()
        result = 31 * result + accentSecondaryDark.hashCode()
        result = 31 * result + accentWarning.hashCode()
        result = 31 * result + accentWalletLabel.hashCode()
        result = 31 * result + accentWalletLabel2.hashCode()
        // The fixed colours add the same amount to every palette's hash, so only the constructor
        // colours make two palettes hash differently.
        result = 31 * result + black.hashCode()
        result = 31 * result + white.hashCode()
        result = 31 * result + grey.hashCode()
        result = 31 * result + divider.hashCode()
        result = 31 * result + checkLabel.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + transparent.hashCode()
        result = 31 * result + brandedHeaderGradientEnd.hashCode()
        result = 31 * result + brandedHeaderGradientHomeMiddle.hashCode()
        result = 31 * result + homePayButtonsGradientStart.hashCode()
        result = 31 * result + homePayButtonsGradientEnd.hashCode()
        return result
    }

    /**
     * Lists the 33 stored colours as name=value pairs in the order equals checks them. The role
     * getters and green are not printed, so a role's colour can be read from the field it returns.
     */
    override fun toString(): String {
        return "AppPalette(main=$main, " +
                "secondary=$secondary, " +
                "light=$light, " +
                "lightDisabled=$lightDisabled, " +
                "lightDisabled2=$lightDisabled2, " +
                "inputBorder=$inputBorder, " +
                "background=$background, " +
                "placeholderBackground=$placeholderBackground, " +
                "placeholderItem=$placeholderItem, " +
                "homeBackground=$homeBackground, " +
                "accentPrimary=$accentPrimary, " +
                "accentPrimary2=$accentPrimary2, " +
                "accentPrimaryLight=$accentPrimaryLight, " +
                "accentPrimaryLight2=$accentPrimaryLight2, " +
                "accentPrimaryDark=$accentPrimaryDark, " +
                "accentPrimaryDark2=$accentPrimaryDark2, " +
                "accentPrimaryDark3=$accentPrimaryDark3, " +
                "accentSecondary=$accentSecondary, " +
                "accentSecondaryDark=$accentSecondaryDark, " +
                "accentWarning=$accentWarning, " +
                "accentWalletLabel=$accentWalletLabel, " +
                "accentWalletLabel2=$accentWalletLabel2, " +
                "black=$black, " +
                "white=$white, " +
                "grey=$grey, " +
                "divider=$divider, " +
                "checkLabel=$checkLabel, " +
                "progress=$progress, " +
                "transparent=$transparent, " +
                "brandedHeaderGradientEnd=$brandedHeaderGradientEnd, " +
                "brandedHeaderGradientHomeMiddle=$brandedHeaderGradientHomeMiddle, " +
                "homePayButtonsGradientStart=$homePayButtonsGradientStart, " +
                "homePayButtonsGradientEnd=$homePayButtonsGradientEnd" +
                ")"
    }
}
