package com.salesforce.android.service.common.ui.internal.utils;

import java.util.ArrayList;

/**
 * Color helpers for avatar branding: parses hex color codes, shifts their channels towards white or
 * black and computes their relative luminance.
 */
public class AvatarBranding {

    /**
     * Moves a 0..255 channel towards white for a positive factor and towards black otherwise. For
     * example, factor 0.5 turns 100 into 100*0.5 + 127.5, rounded to 178, and factor -0.5 turns
     * 100 into 50. A factor between -1 and 1 keeps the result within 0..255.
     */
    public static int blendChannel(double luminosityFactor, int colorChannel) {
        double negLum, colLumTarget;
        int max = 0;
        if (luminosityFactor > 0) {
            max = 255;
            negLum = (1.0 - luminosityFactor);
            colLumTarget = max * luminosityFactor;
        } else {
            negLum = (1 + luminosityFactor);
            colLumTarget = 0;
        }
        return (int) Math.round((colorChannel * negLum + colLumTarget));

    }


    /**
     * Returns red, green and blue as integers from 0 to 255. The first character is skipped
     * without being checked. Non-hex digits make parseInt throw NumberFormatException.
     */
    public static ArrayList parseHexColor(String colorHex) {
        ArrayList rgbFactors = new ArrayList();

        if (colorHex.length() == 4)// e.g. '#678'
        {

            // Each short-form digit is doubled, so '#678' gives 0x66, 0x77 and 0x88, which are
            // 102, 119 and 136.
            rgbFactors.add(Integer.parseInt(colorHex.substring(1,2)+
                    colorHex.substring(1,2),16));
            rgbFactors.add(Integer.parseInt(colorHex.substring(2,3)+
                    colorHex.substring(2,3),16));
            rgbFactors.add(Integer.parseInt(colorHex.substring(3,4)+
                    colorHex.substring(3,4),16));

        } else// e.g. '#dfe8e0'; other lengths get '00' appended
        {

            if (colorHex.length() != 7) {
                // pad values that are not of the '#rrggbb' form
                colorHex += "00";

            }
            rgbFactors.add(Integer.parseInt(colorHex.substring(1, 3), 16));
            rgbFactors.add(Integer.parseInt(colorHex.substring(3, 5), 16));
            rgbFactors.add(Integer.parseInt(colorHex.substring(5, 7), 16));
        }

        return rgbFactors;
    }


    /**
     * Reads the first three list entries as ints and pads each hex channel to two digits, so a
     * channel of 10 is written as "0a".
     */
    public static String formatHexColor(ArrayList rgbFactors, double luminosityFactor) {
        String rHex = Integer.toHexString(blendChannel(luminosityFactor, (int) rgbFactors.get(0)));
        String gHex = Integer.toHexString(blendChannel(luminosityFactor, (int) rgbFactors.get(1)));
        String bHex = Integer.toHexString(blendChannel(luminosityFactor, (int) rgbFactors.get(2)));

        return "#" + (rHex.length() == 1 ? "0" + rHex : rHex)
                + (gHex.length() == 1 ? "0" + gHex : gHex)
                + (bHex.length() == 1 ? "0" + bHex : bHex);
    }


    public static Double relativeLuminance(String histHexColor) {
        ArrayList rgbIntegers = parseHexColor(histHexColor);
        ArrayList rgbSRGBFact = new ArrayList();

        // Calculate the "sRGB factor" of each RGB value, then apply the specified
        // weight for human perceivable luminosity
        // and add up all RGB contributions.
        for(Integer thisValue : (ArrayList<Integer>)rgbIntegers)
        {
            double sRGBFact = thisValue / 255.0;
            double linearSRGBFact = sRGBFact <= 0.03938 ? sRGBFact / 12.92 : Math.pow((sRGBFact + 0.055) / 1.055, 2.4);
            rgbSRGBFact.add(linearSRGBFact);

        }
        // Weights red, green and blue by 0.2126, 0.7152 and 0.0722. Black gives 0 and white gives
        // 1, because every white channel linearizes to 1.0.
        return (0.2126 * (double) rgbSRGBFact.get(0)) + (0.7152 * (double) rgbSRGBFact.get(1)) + (0.0722 * (double) rgbSRGBFact.get(2));
    }

}
