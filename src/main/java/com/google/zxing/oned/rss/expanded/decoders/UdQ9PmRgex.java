/*
 * Puts one key with the given DataLength and two keys with fresh default DataLength objects into
 * the map, then returns another fresh default DataLength.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import java.util.HashMap;

public abstract class UdQ9PmRgex {
  public static FieldParser.DataLength wST6vN92AveYnL25BxEon(HashMap dataLengths, String singleDigitKey, FieldParser.DataLength singleDigitValue, String bothDigitsKey0, String bothDigitsKey1) {
    dataLengths.put(singleDigitKey, singleDigitValue);
    dataLengths.put(bothDigitsKey0, new FieldParser.DataLength());
    dataLengths.put(bothDigitsKey1, new FieldParser.DataLength());
    return new FieldParser.DataLength();
  }
}
